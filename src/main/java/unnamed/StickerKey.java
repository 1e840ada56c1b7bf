/*
 * Value key for a sticker category: two keys are equal exactly when their long categoryId matches.
 * The hash and the Sticker(categoryId=…) string both come from that one field.
 */
package unnamed;

public final class StickerKey implements ContentCategory {
    public final long categoryId;

    public StickerKey(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickerKey)) return false;
        StickerKey other = (StickerKey) obj;
        return this.categoryId == other.categoryId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.categoryId);
    }

    @Override
    public String toString() {
        return "Sticker(categoryId=" + this.categoryId + ")";
    }
}
