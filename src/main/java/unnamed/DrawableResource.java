/*
 * Wraps a Drawable as a cached resource in one of two modes chosen by type. Type 0 handles any
 * drawable; every other value treats the drawable as a GifDrawable. getResourceClass, getSize,
 * recycle and initialize each switch on type. In GIF mode they reach through the drawable's state
 * into its frame loader and frame decoder. Those cached buffers, bitmaps and frame targets are
 * what size estimates and what recycle gives back.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableResource extends DrawableResourceBase {
    public final int type;
    public DrawableResource(Drawable drawable, int i) {
        super(drawable);
        this.type = i;
    }

    @Override
    public Class getResourceClass() {
        // Case 1 shares the default branch, so any type other than 0 reports GifDrawable.
        switch (type) {
            case 0:
                return drawable.getClass();
            case 1:
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public int getSize() {
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Type 0 estimates 4 bytes per pixel of intrinsic size: 100 by 50 gives 20000. A
                // zero or negative product, such as one dimension reported as -1, is clamped up to
                // 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            case 1:
            default:
                // GIF mode casts without checking, so a non-GIF drawable created with a type other
                // than 0 throws ClassCastException here.
                GifDrawable gifDrawable = (GifDrawable) drawable;
                FrameLoader frameLoader = gifDrawable.n.a;
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                // The byte cost adds the raw data limit, the pixel buffer length, 4 bytes per
                // scratch int and the first frame size. For example, limit 1000, 400 pixels, 100
                // scratch ints and firstFrameSize 2000 give 1000 + 400 + 400 + 2000 = 3800.
                int byteSize = decoder.rawData.limit() + decoder.pixels.length;
                return decoder.scratch.length * 4 + byteSize + frameLoader.firstFrameSize;
        }
    }

    @Override
    public void recycle() {
        Drawable drawable = this.drawable;
        switch (type) {
            case 0:
                break;
            case 1:
            default:
                GifDrawable gifDrawable = (GifDrawable) drawable;
                // Playback is stopped before the loader is torn down, so no frame is requested
                // from a loader whose buffers are being returned.
                gifDrawable.stop();
                gifDrawable.q = true;
                FrameLoader frameLoader = gifDrawable.n.a;
                // Clearing the callbacks means no listener is told about frames after recycling.
                frameLoader.callbacks.clear();
                Bitmap bitmap2 = frameLoader.firstFrame;
                if (bitmap2 != null) {
                    // The first frame goes back to the bitmap pool and the loader drops its
                    // reference, so the pool can reuse it.
                    frameLoader.bitmapPool.put(bitmap2);
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                FrameTarget currentTarget = frameLoader.current;
                ImageRequestBuilder imageRequestBuilder = frameLoader.requestManager;
                // Each of the current, next and pending targets is cleared through the request
                // manager and then nulled, ending their loads and releasing their bitmaps.
                if (currentTarget != null) {
                    imageRequestBuilder.clear(currentTarget);
                    frameLoader.current = null;
                }
                FrameTarget nextTarget = frameLoader.next;
                if (nextTarget != null) {
                    imageRequestBuilder.clear(nextTarget);
                    frameLoader.next = null;
                }
                FrameTarget pendingTarget = frameLoader.pending;
                if (pendingTarget != null) {
                    imageRequestBuilder.clear(pendingTarget);
                    frameLoader.pending = null;
                }
                FrameDecoder decoder = (FrameDecoder) frameLoader.decoder;
                decoder.header = null;
                // The decoder's pixel, scratch and work buffers are only returned when both the
                // buffer and the provider's array pool are present.
                byte[] bArr = decoder.pixels;
                FieldList fieldList = decoder.provider;
                if (bArr != null) {
                    ByteArrayPool byteArrayPool = (ByteArrayPool) fieldList.arrayPool;
                    if (byteArrayPool != null) {
                        byteArrayPool.put(bArr);
                    }
                }
                int[] iArr = decoder.scratch;
                if (iArr != null) {
                    ByteArrayPool byteArrayPool2 = (ByteArrayPool) fieldList.arrayPool;
                    if (byteArrayPool2 != null) {
                        byteArrayPool2.put(iArr);
                    }
                }
                Bitmap bitmap = decoder.previousImage;
                if (bitmap != null) {
                    ((BitmapPool) fieldList.bitmapPool).put(bitmap);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.frameData = null;
                byte[] bArr2 = decoder.workBuffer;
                if (bArr2 != null) {
                    ByteArrayPool byteArrayPool3 = (ByteArrayPool) fieldList.arrayPool;
                    if (byteArrayPool3 != null) {
                        byteArrayPool3.put(bArr2);
                    }
                }
                // The loader is marked cleared only after all pools have been given back their
                // buffers and bitmaps.
                frameLoader.cleared = true;
                return;
        }
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        switch (type) {
            // For GIF mode, the first frame is prepared. Bitmap.prepareToDraw lets the platform
            // build its drawing caches before the first draw.
            case 1:
                ((GifDrawable) drawable).n.a.firstFrame.prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                // Type 0 prepares a BitmapDrawable's bitmap or a GifDrawable's first frame. Any
                // other drawable is left untouched.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (!(drawable instanceof GifDrawable)) {
                        return;
                    }
                    bitmap = ((GifDrawable) drawable).n.a.firstFrame;
                }
                bitmap.prepareToDraw();
                return;
        }
    }
}
