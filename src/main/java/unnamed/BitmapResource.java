/*
 * Pooled resource with two modes chosen by the constructor. Kind 0 holds a Bitmap plus the
 * BitmapStore it goes back to. Kind 1 holds Resources plus another pooled resource, whose object
 * is shown as a BitmapDrawable. Every method switches on kind, so subject and value must be read
 * with the types that kind implies. In kind 1, size, initialization and recycling all go through
 * the wrapped resource.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements PooledResource, InitializableResource {
    public final Object subject;
    public final Object value;
    /**
     * 0 for bitmap mode, where subject is the Bitmap and value the BitmapStore; 1 for drawable
     * mode, where subject is Resources and value the wrapped PooledResource.
     */
    public final int kind;

    public BitmapResource(Resources resources, PooledResource resource) {
        this.kind = 1;
        ObjectUtils.checkNotNull(resources);
        this.subject = resources;
        ObjectUtils.checkNotNull(resource);
        this.value = resource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.subject;
            default:
                // A new BitmapDrawable is built on each call, and the wrapped resource's object
                // must be a Bitmap or the cast throws.
                return new BitmapDrawable((Resources) this.subject, (Bitmap) ((PooledResource) value).get());
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return HexChars.byteSize((Bitmap) this.subject);
            default:
                // Kind 1 reports the wrapped resource's size, because the drawable is built around
                // that resource's bitmap.
                return ((PooledResource) value).getSize();
        }
    }

    @Override
    public final void initialize() {
        switch (this.kind) {
            case 0:
                ((Bitmap) this.subject).prepareToDraw();
                break;
            default:
                Object wrapped = value;
                // Wrapped resources that do not implement InitializableResource are left
                // untouched.
                if (wrapped instanceof InitializableResource)
                    ((InitializableResource) wrapped).initialize();
                break;
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                ((BitmapStore) value).put((Bitmap) this.subject);
                break;
            default:
                ((PooledResource) value).recycle();
        }
    }

    public BitmapResource(Bitmap bitmap, BitmapStore bitmapStore) {
        this.kind = 0;
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        } else {
            this.subject = bitmap;
            if (bitmapStore == null) {
                throw new NullPointerException("BitmapPool must not be null");
            } else {
                this.value = bitmapStore;
            }
        }
    }

    /**
     * A null bitmap gives null instead of the constructor's NullPointerException; a non-null
     * bitmap still needs a non-null store.
     */
    public static BitmapResource ofNullable(Bitmap bitmap, BitmapStore bitmapStore) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapStore);
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }
}
