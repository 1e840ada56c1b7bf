/*
 * Identifies a pooled bitmap by width, height and Bitmap.Config, and offer hands the key back to
 * the pool it was built with. The fields are public and mutable, so the hash changes when they are
 * set; a key must not be changed while it sits in a hash-based collection.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements PoolableKey {
    
    public final ShapeType pool;
    
    public int width;
    
    public int height;
    
    public Bitmap.Config config;

    public BitmapKey(final ShapeType pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        final BitmapKey bitmapKey = (BitmapKey)o;
        return this.width == bitmapKey.width && this.height == bitmapKey.height && this.config == bitmapKey.config;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give (2*31+3)*31 = 2015. The config hash is then added, or
        // 0 when config is null, which matches equals comparing config by reference.
        int n = (this.width * 31 + this.height) * 31;
        int hashCode;
        if (this.config != null) {
            hashCode = this.config.hashCode();
        } else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    public final String toString() {
        return FieldList.describeBitmap(this.width, this.height, this.config);
    }
}
