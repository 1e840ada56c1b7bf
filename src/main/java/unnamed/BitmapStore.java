package unnamed;

import android.graphics.Bitmap;

/**
 * Where bitmaps are handed back when a resource is recycled, and taken from when one is needed.
 */
public interface BitmapStore {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
