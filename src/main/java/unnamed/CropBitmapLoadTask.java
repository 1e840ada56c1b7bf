/*
 * Loads an image URI for a CropImageView on a background thread and hands the result back on the
 * main thread. doInBackground decodes a sampled bitmap capped at maxWidth by maxHeight and reads
 * the EXIF orientation from a second stream. It packs the bitmap, sample mode and angle into a
 * BitmapLoadResult, or the caught exception into an error result. onPostExecute applies the result
 * to the view and notifies its CropImageActivity listener only if the task was not cancelled and
 * the view is still reachable through the weak reference; otherwise it recycles the bitmap. The
 * constructor fixes the size caps from the display metrics.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import androidx.exifinterface.media.ExifInterface;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class CropBitmapLoadTask extends AsyncTask {
    public final Context appContext;
    public final int maxHeight;
    public final int maxWidth;
    public final Uri uri;
    /**
     * Weak so that the pending task does not keep the view alive; a cleared reference means the
     * result is dropped.
     */
    public final WeakReference viewRef;

    @Override
    public final Object doInBackground(Object[] params) {
        Context context = this.appContext;
        Uri uri = this.uri;
        Object result = null;
        try {
            // Cancellation is checked before and after decoding; a cancelled task returns null,
            // which onPostExecute ignores.
            if (!isCancelled()) {
                BitmapCompressTransform cropResult = CropBitmapUtils.decodeSampledBitmap(context, uri, this.maxWidth, this.maxHeight);
                if (!isCancelled()) {
                    Bitmap oriented = (Bitmap) cropResult.value;
                    ExifInterface ei = null;
                    try {
                        // Any failure opening the stream or parsing EXIF leaves ei null and the
                        // angle at 0.
                        InputStream is = context.getContentResolver().openInputStream(uri);
                        if (is != null) {
                            ei = new ExifInterface(is);
                            try {
                                is.close();
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        // no orientation data available
                    }
                    BitmapCompressTransform rotated;
                    if (ei != null) {
                        int degreesRotated = 0;
                        // A missing tag reads as 1. Only 3, 6 and 8 give 180, 90 and 270 degrees;
                        // every other value stays 0.
                        switch (ei.getAttributeInt("Orientation", 1)) {
                            case 3:
                                degreesRotated = 180;
                                break;
                            case 6:
                                degreesRotated = 90;
                                break;
                            case 8:
                                degreesRotated = 270;
                                break;
                        }
                        rotated = new BitmapCompressTransform(degreesRotated, oriented);
                    } else {
                        rotated = new BitmapCompressTransform(0, oriented);
                    }
                    result = new BitmapLoadResult(uri, (Bitmap) rotated.value, cropResult.mode, rotated.mode);
                }
            }
        } catch (Exception e) {
            // Exceptions from decoding become an error result, so the view side sees the failure
            // instead of a crash.
            result = new BitmapLoadResult(uri, e);
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        BitmapLoadResult result2 = (BitmapLoadResult) result;
        if (result2 != null) {
            // Marks that the view took the result, which decides whether the bitmap is recycled at
            // the end.
            boolean completeCalled = false;
            if (!isCancelled()) {
                CropImageView cropImageView = (CropImageView) this.viewRef.get();
                if (cropImageView != null) {
                    completeCalled = true;
                    cropImageView.V = null;
                    cropImageView.h();
                    if (result2.error == null) {
                        cropImageView.w = result2.degreesRotated;
                        // Only a successful result reaches the view's image; an error still goes
                        // to the listener below.
                        cropImageView.f(result2.bitmap, 0, result2.uri, result2.sampleSize, result2.degreesRotated);
                    }
                    ImageLoadListener crop = cropImageView.K;
                    if (crop != null) {
                        // The listener is cast to CropImageActivity, and its saved crop options in
                        // p are reapplied.
                        CropImageActivity cropImageActivity = (CropImageActivity) crop;
                        if (result2.error == null) {
                            Rect rect = cropImageActivity.p.Y;
                            if (rect != null) {
                                cropImageActivity.n.setCropRect(rect);
                            }
                            int rotation = cropImageActivity.p.Z;
                            // A rotation of -1 or less means no stored angle, so the loaded one is
                            // kept.
                            if (rotation > -1) {
                                cropImageActivity.n.setRotatedDegrees(rotation);
                            }
                        } else {
                            cropImageActivity.l(null, result2.error, 1);
                        }
                    }
                }
            }
            // A bitmap that no view received is recycled at once to free its pixel memory.
            if (result2.bitmap != null && !completeCalled) {
                result2.bitmap.recycle();
            }
        }
    }

    public CropBitmapLoadTask(CropImageView cropImageView, Uri uri) {
        this.uri = uri;
        this.viewRef = new WeakReference(cropImageView);
        this.appContext = cropImageView.getContext();
        DisplayMetrics metrics = cropImageView.getResources().getDisplayMetrics();
        // On screens denser than 1 the caps shrink by the density: 1080 by 2340 pixels at density
        // 3 give maxWidth 360 and maxHeight 780. A density of 1 or less keeps full pixels.
        double density = metrics.density > 1.0F ? 1.0F / metrics.density : 1.0d;
        this.maxHeight = (int) (metrics.heightPixels * density);
        this.maxWidth = (int) (metrics.widthPixels * density);
    }
}
