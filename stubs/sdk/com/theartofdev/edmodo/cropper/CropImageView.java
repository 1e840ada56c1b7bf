// Stand-in for the unserved edmodo Android-Image-Cropper library: shows an image with a crop
// window over it and really crops the loaded bitmap to the chosen rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends FrameLayout {
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public interface OnSetCropWindowChangeListener {
        void onCropWindowChanged();
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Outcome of a crop: the cropped bitmap or the error, with the crop rectangle used. */
    public static class CropResult {
        public final Bitmap bitmap;
        public final Uri originalUri;
        public final Exception error;
        public final Rect cropRect;

        public CropResult(Bitmap bitmap, Uri originalUri, Exception error, Rect cropRect) {
            this.bitmap = bitmap;
            this.originalUri = originalUri;
            this.error = error;
            this.cropRect = cropRect;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    private final ImageView imageView;
    /** The overlay drawing the crop window. */
    public final CropOverlayView o;
    /** Listener told when the image from setImageUriAsync is loaded (or failed). */
    public OnSetImageUriCompleteListener K;
    /** Listener told when getCroppedImageAsync finishes. */
    public OnCropImageCompleteListener L;
    /** Pending image load, cleared when it completes. */
    public Object V;
    /** Pending crop, cleared when it completes. */
    public Object W;
    /** Rotation of the loaded image in degrees. */
    public int w;

    private Bitmap bitmap;
    private Uri imageUri;
    /** Loaded bitmap pixels per original image pixel (below 1 when the image was sampled down). */
    private int sampleSize = 1;
    private Rect pendingCropRect;
    private OnSetCropWindowChangeListener cropWindowChangeListener;
    private int loadGeneration;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        o = new CropOverlayView(context);
        addView(o, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        o.onWindowChanged = () -> {
            if (cropWindowChangeListener != null) {
                cropWindowChangeListener.onCropWindowChanged();
            }
        };
    }

    public void setFixedAspectRatio(boolean fixed) {
        o.setFixedAspectRatio(fixed);
    }

    public void setAspectRatio(int x, int y) {
        o.setAspectRatioX(x);
        o.setAspectRatioY(y);
        o.setFixedAspectRatio(true);
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        cropWindowChangeListener = listener;
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        K = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        L = listener;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public int getRotatedDegrees() {
        return w;
    }

    /** Loads the image off the main thread, sampled down to at most twice the view size. */
    public void setImageUriAsync(Uri uri) {
        if (uri == null) {
            return;
        }
        final int generation = ++loadGeneration;
        final Context context = getContext().getApplicationContext();
        final int maxSize = Math.max(1, 2 * Math.max(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels));
        final Handler main = new Handler(Looper.getMainLooper());
        V = uri;
        LOADER.execute(() -> {
            Bitmap loaded = null;
            int sample = 1;
            Exception error = null;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                while (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    loaded = BitmapFactory.decodeStream(in, null, options);
                }
                if (loaded == null) {
                    error = new IllegalStateException("Failed to decode image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final int resultSample = sample;
            final Exception resultError = error;
            main.post(() -> {
                if (generation != loadGeneration) {
                    return;
                }
                V = null;
                if (result != null) {
                    f(result, 0, uri, resultSample, 0);
                }
                if (K != null) {
                    K.onSetImageUriComplete(this, uri, resultError);
                }
            });
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        f(bitmap, 0, null, 1, 0);
    }

    /** Shows a loaded bitmap; sampleSize tells how much it was scaled down from the original. */
    public void f(Bitmap bitmap, int imageResource, Uri uri, int sampleSize, int degreesRotated) {
        this.bitmap = bitmap;
        this.imageUri = uri;
        this.sampleSize = Math.max(1, sampleSize);
        this.w = degreesRotated;
        imageView.setImageBitmap(bitmap);
        h();
    }

    /** Recomputes where the image is drawn and places the crop window on it. */
    public void h() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float drawnW = bitmap.getWidth() * scale;
        float drawnH = bitmap.getHeight() * scale;
        float left = (getWidth() - drawnW) / 2f;
        float top = (getHeight() - drawnH) / 2f;
        o.setImageBounds(new RectF(left, top, left + drawnW, top + drawnH));
        if (pendingCropRect != null) {
            Rect rect = pendingCropRect;
            pendingCropRect = null;
            setCropRect(rect);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            h();
        }
    }

    private float viewScale() {
        return o.imageBounds.width() / bitmap.getWidth();
    }

    /** The crop window in original-image pixels, or null while no image is shown. */
    public Rect getCropRect() {
        if (bitmap == null || o.window.isEmpty() || o.imageBounds.isEmpty()) {
            return null;
        }
        float toImage = sampleSize / viewScale();
        RectF window = o.window;
        RectF bounds = o.imageBounds;
        Rect rect = new Rect(
                Math.round((window.left - bounds.left) * toImage),
                Math.round((window.top - bounds.top) * toImage),
                Math.round((window.right - bounds.left) * toImage),
                Math.round((window.bottom - bounds.top) * toImage));
        rect.intersect(0, 0, bitmap.getWidth() * sampleSize, bitmap.getHeight() * sampleSize);
        return rect;
    }

    /** Places the crop window on the given original-image rectangle; null resets it. */
    public void setCropRect(Rect rect) {
        if (rect == null) {
            o.resetWindow();
            return;
        }
        if (bitmap == null || o.imageBounds.isEmpty()) {
            pendingCropRect = new Rect(rect);
            return;
        }
        float toView = viewScale() / sampleSize;
        RectF bounds = o.imageBounds;
        o.setWindow(new RectF(bounds.left + rect.left * toView, bounds.top + rect.top * toView,
                bounds.left + rect.right * toView, bounds.top + rect.bottom * toView));
    }

    public Rect getWholeImageRect() {
        if (bitmap == null) {
            return null;
        }
        return new Rect(0, 0, bitmap.getWidth() * sampleSize, bitmap.getHeight() * sampleSize);
    }

    /** Corners of the crop rectangle (x0, y0, x1, y0, x1, y1, x0, y1) in original-image pixels. */
    public float[] getCropPoints() {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /** The loaded bitmap cut to the crop window, or null while no image is shown. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.isEmpty()) {
            return null;
        }
        return cropBitmap(bitmap, new Rect(rect.left / sampleSize, rect.top / sampleSize,
                rect.right / sampleSize, rect.bottom / sampleSize), w);
    }

    /** Crops on the main thread and reports through the listener set with setOnCropImageCompleteListener. */
    public void getCroppedImageAsync() {
        Bitmap cropped = null;
        Exception error = null;
        try {
            cropped = getCroppedImage();
            if (cropped == null) {
                error = new IllegalStateException("No image to crop");
            }
        } catch (Exception e) {
            error = e;
        }
        W = null;
        if (L != null) {
            L.onCropImageComplete(this, new CropResult(cropped, imageUri, error, getCropRect()));
        }
    }

    /** Cuts rect (in the bitmap's own pixels) out of the bitmap, then rotates by degrees. */
    public static Bitmap cropBitmap(Bitmap source, Rect rect, int degrees) {
        Rect bounded = new Rect(rect);
        if (!bounded.intersect(0, 0, source.getWidth(), source.getHeight()) || bounded.isEmpty()) {
            throw new IllegalArgumentException("Crop rectangle outside the image: " + rect);
        }
        Matrix matrix = null;
        if (degrees % 360 != 0) {
            matrix = new Matrix();
            matrix.postRotate(degrees);
        }
        return Bitmap.createBitmap(source, bounded.left, bounded.top, bounded.width(), bounded.height(), matrix, true);
    }
}
