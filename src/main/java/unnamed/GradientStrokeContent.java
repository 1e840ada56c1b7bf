/*
 * Draws a stroke whose paint uses a linear or radial gradient, with the gradient's start point,
 * end point and colors animated by keyframes. The constructor builds three animations and
 * registers this object as their update listener. It also hands them to the layer so they advance
 * with it. On each draw, a hash of the three animations' bucketed progress selects a cached Shader
 * or builds a new one. That shader is set on the inherited paint before the base stroke draw runs.
 * A GRADIENT_COLOR value callback can replace the colors through a fixed-value animator that
 * resolveColors reads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

public final class GradientStrokeContent extends BaseStrokeContent {
    public final BaseKeyframeAnimation endPoint;
    public final int gradientType;
    public final boolean hidden;
    public final BaseKeyframeAnimation startPoint;
    public final BaseKeyframeAnimation gradientColors;
    public FixedValueAnimator colorCallbackAnimation;

    public final String name;
    /**
     * Shaders keyed by getGradientHash(), one cache per gradient type, so a type never receives a
     * shader of the other class.
     */
    public final LongSparseArray linearGradientCache = new LongSparseArray();
    public final LongSparseArray radialGradientCache = new LongSparseArray();
    public final RectF bounds = new RectF();
    public final int cacheSteps;

    public GradientStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        super(lottieDrawable, baseLayer, lineCap(shapeStroke.lineCapType), lineJoin(shapeStroke.lineJoinType), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPatterns, shapeStroke.dashOffset);
        this.name = shapeStroke.name;
        this.gradientType = shapeStroke.gradientType;
        this.hidden = shapeStroke.hidden;
        // One step per 32 ms, truncated to int. For example, a 3-second composition gives 93
        // steps. Under 32 ms it gives 0, so every progress rounds to 0, the hash stays 17, and one
        // shader serves the whole animation.
        this.cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32.0f);
        BaseKeyframeAnimation gradientColor = shapeStroke.gradientColors.createAnimation();
        this.gradientColors = gradientColor;
        gradientColor.addUpdateListener(this);
        // Adding the animation to the layer lets the layer drive its progress; the listener alone
        // only reacts to changes.
        baseLayer.addAnimation(this.gradientColors);
        BaseKeyframeAnimation startPoint = shapeStroke.startPoint.createAnimation();
        this.startPoint = startPoint;
        startPoint.addUpdateListener(this);
        baseLayer.addAnimation(this.startPoint);
        BaseKeyframeAnimation endPoint = shapeStroke.endPoint.createAnimation();
        this.endPoint = endPoint;
        endPoint.addUpdateListener(this);
        baseLayer.addAnimation(this.endPoint);
    }

    @Override 
    public final void addValueCallback(LottieValueCallback lottieValueCallback, Object obj) {
        super.addValueCallback(lottieValueCallback, obj);
        if (obj == LottieProperty.GRADIENT_COLOR) {
            FixedValueAnimator fixedValueAnimator = this.colorCallbackAnimation;
            BaseLayer baseLayer = this.layer;
            if (fixedValueAnimator != null) {
                baseLayer.removeAnimation(fixedValueAnimator);
            }
            if (lottieValueCallback == null) {
                this.colorCallbackAnimation = null;
                return;
            }
            FixedValueAnimator fixedValueAnimator2 = new FixedValueAnimator(lottieValueCallback, null);
            this.colorCallbackAnimation = fixedValueAnimator2;
            fixedValueAnimator2.addUpdateListener(this);
            baseLayer.addAnimation(this.colorCallbackAnimation);
        }
    }

    @Override 
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Shader radialGradient;
        if (this.hidden) {
            return;
        }
        // Refreshes the shared bounds rectangle for the current matrix before the shader is
        // chosen.
        applyBounds(this.bounds, matrix, false);
        int i2 = this.gradientType;
        BaseKeyframeAnimation baseKeyframeAnimation = this.gradientColors;
        BaseKeyframeAnimation baseKeyframeAnimation2 = this.endPoint;
        BaseKeyframeAnimation baseKeyframeAnimation3 = this.startPoint;
        // Type 1 builds a LinearGradient; every other value is drawn as radial.
        if (i2 == 1) {
            long gradientHash = getGradientHash();
            radialGradient = (LinearGradient) this.linearGradientCache.get(gradientHash);
            if (radialGradient == null) {
                PointF pointF = (PointF) baseKeyframeAnimation3.getValue();
                PointF pointF2 = (PointF) baseKeyframeAnimation2.getValue();
                GradientColor gradientColor = (GradientColor) baseKeyframeAnimation.getValue();
                // The gradient runs from the start point to the end point, and CLAMP extends the
                // edge colors beyond them.
                radialGradient = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors(gradientColor.colors), gradientColor.positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(gradientHash, radialGradient);
            }
        } else {
            long gradientHash2 = getGradientHash();
            radialGradient = (RadialGradient) this.radialGradientCache.get(gradientHash2);
            if (radialGradient == null) {
                PointF pointF3 = (PointF) baseKeyframeAnimation3.getValue();
                PointF pointF4 = (PointF) baseKeyframeAnimation2.getValue();
                GradientColor gradientColor2 = (GradientColor) baseKeyframeAnimation.getValue();
                // The radius is the distance from start to end; for start (0,0) and end (3,4) it
                // is 5.
                float hypot = (float) Math.hypot(pointF4.x - pointF3.x, pointF4.y - pointF3.y);
                // Android's RadialGradient rejects a radius that is not positive, so coincident
                // points get the smallest positive float instead.
                if (hypot <= 0.0f) {
                    hypot = Float.MIN_VALUE;
                }
                radialGradient = new RadialGradient(pointF3.x, pointF3.y, hypot, resolveColors(gradientColor2.colors), gradientColor2.positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(gradientHash2, radialGradient);
            }
        }
        // Uses the draw matrix as the shader's local matrix, so gradient coordinates transform
        // like the stroked path.
        radialGradient.setLocalMatrix(matrix);
        this.paint.setShader(radialGradient);
        // The base class strokes with this.paint, which now carries the chosen shader.
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Progress is bucketed by cacheSteps so nearby frames share one cached shader.
    public final int getGradientHash() {
        // Example with cacheSteps 93: start progress 0.5 rounds to 47, end progress 0 rounds to 0,
        // and color progress 1.0 rounds to 93. That gives 527*47 = 24769; the zero term is skipped
        // so it cannot zero the product; then 24769*31*93 = 71409027.
        float f = this.startPoint.progress;
        int i = this.cacheSteps;
        int round = Math.round(f * i);
        int round2 = Math.round(this.endPoint.progress * i);
        int round3 = Math.round(this.gradientColors.progress * i);
        int i2 = 17;
        if (round != 0) {
            i2 = 527 * round;
        }
        if (round2 != 0) {
            i2 = i2 * 31 * round2;
        }
        return round3 != 0 ? i2 * 31 * round3 : i2;
    }

    /**
     * Maps 1 to BUTT, 2 to ROUND and any other nonzero value to SQUARE; 0 throws a
     * NullPointerException.
     */
    private static Paint.Cap lineCap(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        return i2 != 0 ? i2 != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    /**
     * Maps 1 to MITER, 2 to ROUND and 3 to BEVEL; other nonzero values yield null, and 0 throws a
     * NullPointerException.
     */
    private static Paint.Join lineJoin(int i) {
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 != 0) {
            return i2 != 1 ? i2 != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND;
        }
        return Paint.Join.MITER;
    }

    /**
     * With no color callback, the input array is returned unchanged.
     */
    public final int[] resolveColors(int[] iArr) {
        FixedValueAnimator fixedValueAnimator = this.colorCallbackAnimation;
        if (fixedValueAnimator != null) {
            Integer[] numArr = (Integer[]) fixedValueAnimator.getValue();
            // With equal lengths, the callback colors are written into the passed array itself,
            // which is the GradientColor's own colors array. With different lengths, a new array
            // sized to the callback is returned.
            if (iArr.length == numArr.length) {
                for (int i = 0; i < iArr.length; i++) {
                    iArr[i] = numArr[i].intValue();
                }
            } else {
                iArr = new int[numArr.length];
                for (int i2 = 0; i2 < numArr.length; i2++) {
                    iArr[i2] = numArr[i2].intValue();
                }
            }
        }
        return iArr;
    }
}
