/*
 * Crops an image off the UI thread and hands the outcome back to a CropImageView. The task is
 * built either from a source Uri or from an in-memory Bitmap. It crops with BitmapCropper and
 * scales the result, then either returns the bitmap or writes it to outputUri and returns that
 * Uri. doInBackground wraps every outcome, exceptions included, in a CropResult. onPostExecute
 * passes it to the view and its listener only if the task was not cancelled and the view still
 * exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.OutputStream;
import java.lang.ref.WeakReference;

public final class CropAndSaveTask extends AsyncTask {

    /**
     * Held weakly so a pending task does not keep the view reachable; it may be cleared by the
     * time onPostExecute runs.
     */
    public final WeakReference cropViewRef;
    /**
     * Captured from the view at construction, so doInBackground never needs the view itself.
     */
    public final Context context;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final Uri sourceUri;
    public final int sampleSize;
    public final int reqWidth;
    public final int reqHeight;
    public final boolean fixAspectRatio;
    public final int aspectX;
    public final int aspectY;
    public final int maxWidth;
    public final int maxHeight;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    public final int reqQuality;
    /**
     * When null, the cropped bitmap is returned in memory. Otherwise it is compressed into this
     * Uri with outputFormat and outputQuality.
     */
    public final Uri outputUri;
    public final Bitmap.CompressFormat outputFormat;
    public final int outputQuality;

    /**
     * Uri source: the image is cropped from sourceUri with reqWidth and reqHeight, and bitmap is
     * set to null.
     */
    public CropAndSaveTask(
            CropImageView cropImageView,
            Uri sourceUri,
            float[] cropPoints,
            int sampleSize,
            int reqWidth,
            int reqHeight,
            boolean fixAspectRatio,
            int aspectX,
            int aspectY,
            int maxWidth,
            int maxHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            int reqQuality,
            Uri outputUri,
            Bitmap.CompressFormat outputFormat,
            int outputQuality) {
        this.cropViewRef = new WeakReference(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = sourceUri;
        this.cropPoints = cropPoints;
        this.sampleSize = sampleSize;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.reqQuality = reqQuality;
        this.outputUri = outputUri;
        this.outputFormat = outputFormat;
        this.outputQuality = outputQuality;
        this.bitmap = null;
    }

    /**
     * Bitmap source: sourceUri is null, which sends doInBackground down the cropFromBitmap path.
     * reqWidth and reqHeight are fixed at 0 because that path does not take them.
     */
    public CropAndSaveTask(
            CropImageView cropImageView,
            Bitmap bitmap,
            float[] cropPoints,
            int sampleSize,
            boolean fixAspectRatio,
            int aspectX,
            int aspectY,
            int maxWidth,
            int maxHeight,
            boolean flipHorizontally,
            boolean flipVertically,
            int reqQuality,
            Uri outputUri,
            Bitmap.CompressFormat outputFormat,
            int outputQuality) {
        this.cropViewRef = new WeakReference(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.sourceUri = null;
        this.sampleSize = sampleSize;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.reqQuality = reqQuality;
        this.outputUri = outputUri;
        this.outputFormat = outputFormat;
        this.outputQuality = outputQuality;
        this.reqWidth = 0;
        this.reqHeight = 0;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        OutputStream outputStream = null;
        try {
            // A task cancelled before it starts returns null, which onPostExecute ignores.
            if (!isCancelled()) {
                Uri uri = this.sourceUri;
                CropInMemResult cropInMemResult;
                // sourceUri takes priority; bitmap is consulted only when sourceUri is null.
                if (uri != null) {
                    cropInMemResult =
                            BitmapCropper.cropFromUri(
                                    this.context,
                                    uri,
                                    this.cropPoints,
                                    this.sampleSize,
                                    this.reqWidth,
                                    this.reqHeight,
                                    this.fixAspectRatio,
                                    this.aspectX,
                                    this.aspectY,
                                    this.maxWidth,
                                    this.maxHeight,
                                    this.flipHorizontally,
                                    this.flipVertically);
                } else {
                    // With neither source present, the result carries no bitmap and mode 1 rather
                    // than an exception.
                    if (this.bitmap == null) {
                        return new CropResult((Bitmap) null, 1);
                    }
                    cropInMemResult =
                            BitmapCropper.cropFromBitmap(
                                    this.bitmap,
                                    this.cropPoints,
                                    this.sampleSize,
                                    this.fixAspectRatio,
                                    this.aspectX,
                                    this.aspectY,
                                    this.flipHorizontally,
                                    this.flipVertically);
                }
                // Both crop paths meet here, so maxWidth, maxHeight and reqQuality are applied to
                // the cropped bitmap whichever source it came from.
                Bitmap resultBitmap =
                        BitmapCropper.scaleBitmap(
                                (Bitmap) cropInMemResult.value,
                                this.maxWidth,
                                this.maxHeight,
                                this.reqQuality);
                Uri outputUri = this.outputUri;
                // The crop result's mode is carried into the CropResult on both the in-memory
                // return and the Uri return.
                int mode = cropInMemResult.mode;
                if (outputUri == null) {
                    return new CropResult(resultBitmap, mode);
                }
                try {
                    outputStream = this.context.getContentResolver().openOutputStream(outputUri);
                    resultBitmap.compress(
                            this.outputFormat, this.outputQuality, outputStream);
                } finally {
                    // closeQuietly sits in finally so the stream is closed even when compress
                    // throws; the exception itself still reaches the outer catch.
                    BitmapCropper.closeQuietly(outputStream);
                }
                // After writing, only the Uri is handed back, so the bitmap is recycled here.
                resultBitmap.recycle();
                return new CropResult(outputUri, mode);
            }
            return null;
        } catch (Exception e) {
            return new CropResult(e);
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        boolean handled;
        CropResult cropResult = (CropResult) obj;
        // A null result comes from a task cancelled before it began and leads to no action.
        if (cropResult != null) {
            CropImageView cropImageView = null;
            if (isCancelled()) {
                handled = false;
            } else {
                handled = false;
                // handled becomes true only when the task is not cancelled and the view has not
                // been collected.
                cropImageView = (CropImageView) this.cropViewRef.get();
                if (cropImageView != null) {
                    handled = true;
                    // The view's W field is cleared and h() is called before its listener is
                    // notified.
                    cropImageView.W = null;
                    cropImageView.h();
                    CropListener cropListener = cropImageView.L;
                    if (cropListener != null) {
                        cropImageView.getCropPoints();
                        cropImageView.getCropRect();
                        cropImageView.getWholeImageRect();
                        cropImageView.getRotatedDegrees();
                        // The listener must be a CropImageActivity; any other CropListener fails
                        // this cast with ClassCastException.
                        CropImageActivity cropImageActivity = (CropImageActivity) cropListener;
                        int sampleSize = cropResult.sampleSize;
                        // The activity receives the Uri, the error and the sampleSize from the
                        // result.
                        cropImageActivity.l(cropResult.uri, cropResult.error, sampleSize);
                    }
                }
            }
            // The bitmap is only released when no view took the result
            if (!handled && cropResult.bitmap != null) {
                cropResult.bitmap.recycle();
            }
        }
    }
}
