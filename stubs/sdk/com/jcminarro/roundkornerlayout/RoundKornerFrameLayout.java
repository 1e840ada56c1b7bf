// Stand-in for the unserved RoundKornerLayout library (com.jcminarro.roundkornerlayout): a
// FrameLayout that clips its drawing to rounded corners with a Path.
package com.jcminarro.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Clips its own drawing and its children to a rounded-rectangle Path, rebuilt on each size change
 * or setCornerRadius call; with no radius above zero it draws as a plain FrameLayout. The
 * constructors pass the attribute set only to FrameLayout, so here radii come only from
 * setCornerRadius, unlike the library, which also reads them from XML.
 */
public class RoundKornerFrameLayout extends FrameLayout {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;

    public RoundKornerFrameLayout(Context context) {
        super(context);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
    }

    private boolean hasCorners() {
        return topLeft > 0 || topRight > 0 || bottomRight > 0 || bottomLeft > 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!hasCorners()) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!hasCorners()) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    /** The library's internal accessor for the unclipped FrameLayout draw. */
    public static void a(RoundKornerFrameLayout layout, Canvas canvas) {
        layout.superDraw(canvas);
    }

    /** The library's internal accessor for the unclipped FrameLayout dispatchDraw. */
    public static void b(RoundKornerFrameLayout layout, Canvas canvas) {
        layout.superDispatchDraw(canvas);
    }

    private void superDraw(Canvas canvas) {
        super.draw(canvas);
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
