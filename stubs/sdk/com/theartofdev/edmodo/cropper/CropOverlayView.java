// Stand-in for the unserved edmodo Android-Image-Cropper library: draws the crop window over the
// image and lets the user move it or resize it from its corners, keeping the aspect ratio when fixed.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    /** Drawn area of the image, in view coordinates; the window never leaves it. */
    final RectF imageBounds = new RectF();
    /** The crop window, in view coordinates. */
    final RectF window = new RectF();
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    boolean fixedAspectRatio;
    /** When true the window is reset to the largest centred window whenever the image bounds change. */
    public boolean O;
    Runnable onWindowChanged;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchSlop;
    private final float minSize;
    private int dragMode;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
        dimPaint.setColor(0x99000000);
        touchSlop = 24 * density;
        minSize = 42 * density;
    }

    public void setAspectRatioX(int x) {
        if (x <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        aspectRatioX = x;
        resetWindow();
    }

    public void setAspectRatioY(int y) {
        if (y <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        aspectRatioY = y;
        resetWindow();
    }

    public int getAspectRatioX() {
        return aspectRatioX;
    }

    public int getAspectRatioY() {
        return aspectRatioY;
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    void setImageBounds(RectF bounds) {
        boolean changed = !imageBounds.equals(bounds);
        imageBounds.set(bounds);
        if (changed && (O || window.isEmpty())) {
            resetWindow();
        } else {
            clampWindow();
            invalidate();
        }
    }

    /** The largest window of the current ratio, centred in the image. */
    void resetWindow() {
        if (imageBounds.isEmpty()) {
            window.setEmpty();
            invalidate();
            return;
        }
        float w = imageBounds.width();
        float h = imageBounds.height();
        if (fixedAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = imageBounds.centerX();
        float cy = imageBounds.centerY();
        window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
        notifyChanged();
    }

    void setWindow(RectF rect) {
        window.set(rect);
        clampWindow();
        invalidate();
    }

    private void clampWindow() {
        if (imageBounds.isEmpty()) {
            return;
        }
        if (window.width() > imageBounds.width() || window.height() > imageBounds.height()) {
            resetWindow();
            return;
        }
        float dx = 0;
        float dy = 0;
        if (window.left < imageBounds.left) dx = imageBounds.left - window.left;
        if (window.right > imageBounds.right) dx = imageBounds.right - window.right;
        if (window.top < imageBounds.top) dy = imageBounds.top - window.top;
        if (window.bottom > imageBounds.bottom) dy = imageBounds.bottom - window.bottom;
        window.offset(dx, dy);
    }

    private void notifyChanged() {
        if (onWindowChanged != null) {
            onWindowChanged.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the dimmed surround and a plain border are drawn here; the library's overlay also
        // draws guidelines and corner marks on the window.
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageBounds, Path.Direction.CW);
        outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || window.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 0) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != 0) {
                    dragMode = 0;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    notifyChanged();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** 0: outside, 1: move, 2..5: corner top-left, top-right, bottom-left, bottom-right. */
    private int hitTest(float x, float y) {
        boolean nearLeft = Math.abs(x - window.left) < touchSlop;
        boolean nearRight = Math.abs(x - window.right) < touchSlop;
        boolean nearTop = Math.abs(y - window.top) < touchSlop;
        boolean nearBottom = Math.abs(y - window.bottom) < touchSlop;
        if (nearLeft && nearTop) return 2;
        if (nearRight && nearTop) return 3;
        if (nearLeft && nearBottom) return 4;
        if (nearRight && nearBottom) return 5;
        return window.contains(x, y) ? 1 : 0;
    }

    private void drag(float dx, float dy) {
        if (dragMode == 1) {
            window.offset(dx, dy);
            clampWindow();
            return;
        }
        RectF next = new RectF(window);
        boolean left = dragMode == 2 || dragMode == 4;
        boolean top = dragMode == 2 || dragMode == 3;
        if (left) next.left += dx; else next.right += dx;
        if (top) next.top += dy; else next.bottom += dy;
        if (fixedAspectRatio) {
            // The width leads; the height follows the ratio from the fixed opposite edge.
            float height = next.width() * aspectRatioY / (float) aspectRatioX;
            if (top) next.top = next.bottom - height; else next.bottom = next.top + height;
        }
        if (next.width() < minSize || next.height() < minSize
                || next.left < imageBounds.left - 0.5f || next.top < imageBounds.top - 0.5f
                || next.right > imageBounds.right + 0.5f || next.bottom > imageBounds.bottom + 0.5f) {
            return;
        }
        window.set(next);
    }
}
