/*
 * Immutable pair of a bitmap and the callback that recycles it, compared and hashed on both
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;

public final class BitmapResult {

    public final Bitmap bitmap;
    /**
     * Held as a plain Function0, so equality relies on the callback instance's own equals.
     */
    public final Function0 recycle;

    public BitmapResult(Bitmap bitmap, RecycleCallback recycle) {
        this.bitmap = bitmap;
        this.recycle = recycle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmapResult)) return false;

        BitmapResult that = (BitmapResult) other;
        if (!ObjectUtils.areEqual(this.bitmap, that.bitmap)) return false;
        if (!ObjectUtils.areEqual(this.recycle, that.recycle)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: the bitmap's hash times 31, plus the callback's hash.
        int result = bitmap.hashCode();
        result = 31 * result + recycle.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GlideBitmap(bitmap=" + this.bitmap + ", recycle=" + this.recycle + ')';
    }
}
