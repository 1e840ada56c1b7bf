/*
 * View that draws its bitmap scaled to the view's width at the bitmap's aspect ratio and paints
 * color over the area below it. It falls back to the theme's surface color when neither was drawn.
 * onSizeChanged computes offset, the scaled image height, together with the matrix, and onDraw
 * uses both. The paint smooths the scaled bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.google.android.material.R;

public final class RoundedBitmapView extends View {
    public int color;
    public Bitmap image;
    public float offset;
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();

    public RoundedBitmapView(Context context) {
        super(context, null);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // z records whether the bitmap or the color fill was drawn, which decides whether the
        // surface fallback is needed.
        boolean z = false;
        Bitmap image = this.image;
        if (image != null) {
            z = false | true;
            canvas.drawBitmap(image, this.matrix, this.paint);
        }
        int i = color;
        // A color of 0 skips the fill, as does an image that reaches or passes the bottom edge.
        // Otherwise the fill is clipped to the band from offset down to the bottom, and the
        // save/restore undoes the clip.
        if (i != 0 && offset < getHeight()) {
            z |= true;
            int top = (int) this.offset;
            int width = getWidth();
            int height = getHeight();
            int save = canvas.save();
            canvas.clipRect(0, top, width, height);
            try {
                canvas.drawColor(i);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        if (!z) {
            canvas.drawColor(Analytics.getThemeColor(R.attr.colorSurface, getContext()));
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        Bitmap bitmap = this.image;
        // In this class offset and matrix are only recomputed here. A zero width, an unchanged
        // width or a missing bitmap leaves them as they were.
        if (i <= 0 || i == i3 || bitmap == null) {
            return;
        }
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float f = i;
        float f2 = width / height;
        // A 200 by 100 bitmap in a view 400 wide has ratio 2, so offset is 200 and both axes scale
        // by 2. The image then covers 400 by 200, and color fills from y 200 down.
        this.offset = f / f2;
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.postScale(f / width, this.offset / height);
    }
}
