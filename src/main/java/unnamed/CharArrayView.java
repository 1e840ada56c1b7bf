/*
 * Exposes the public chars array as a CharSequence covering the whole array; only subSequence
 * copies, building a new String from startIndex up to endIndex.
 */
package unnamed;

public final class CharArrayView implements CharSequence {

    public char[] chars;

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return new String(this.chars, startIndex, endIndex - startIndex);
    }

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

}
