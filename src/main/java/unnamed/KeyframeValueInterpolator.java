/*
 * Interpolates between a keyframe's start and end values for one of three value kinds fixed at
 * construction: type 1 is a point, type 2 a scale pair, and any other type a gradient of positions
 * and colours. Each instance allocates one result object up front and overwrites it on every call,
 * so a returned value changes on the next interpolation and must be copied if kept. For points and
 * scales a registered value callback may supply the result instead; a null answer falls back to
 * linear interpolation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueInterpolator extends BaseKeyframeAnimator {
    public final int type;
    public final Object value;

    public KeyframeValueInterpolator(List list, int i) {
        super(list);
        this.type = i;
        if (i != 1) {
            if (i != 2) {
                // The gradient buffers are sized from the first keyframe's start colours, so the
                // list must be non-empty; a null start value gives length 0.
                KeyframeEntry first = (KeyframeEntry) list.get(0);
                int length = 0;
                GradientValue startValue = (GradientValue) first.startValue;
                if (startValue != null) {
                    length = startValue.colors.length;
                }
                this.value = new GradientValue(new float[length], new int[length]);
                return;
            }
            this.value = new ScaleFactor();
        } else {
            this.value = new PointF();
        }
    }

    @Override
    public final Object getValue(KeyframeEntry keyframe, float f) {
        Object endValue;
        Object callbackValue;
        int i = 0;
        Object startValue = keyframe.startValue;
        switch (this.type) {
            case 0:
                GradientValue result = (GradientValue) this.value;
                GradientValue start = (GradientValue) startValue;
                GradientValue end = (GradientValue) keyframe.endValue;
                int[] startColors = start.colors;
                int length = startColors.length;
                int[] endColors = end.colors;
                // Start and end gradients must have the same number of colours; otherwise an
                // IllegalArgumentException naming both lengths is thrown.
                if (length == endColors.length) {
                    while (i < startColors.length) {
                        result.positions[i] = MathHelpers.lerp(end.positions[i], start.positions[i], f, start.positions[i]);
                        result.colors[i] = AppHelpers.blendColor(f, start.colors[i], endColors[i]);
                        i++;
                    }
                    return result;
                }
                throw new IllegalArgumentException(StringHelpers.appendAndBuild(new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                        .append(start.colors.length).append(" vs "), endColors.length, ")"));
            case 1:
                // A point passes the same fraction for both x and y.
                return interpolatePoint(keyframe, f, f, f);
            default:
                // Scale values need both ends; a missing start or end throws
                // IllegalStateException.
                if (startValue != null && (endValue = keyframe.endValue) != null) {
                    ScaleFactor scaleFactor = (ScaleFactor) startValue;
                    ScaleFactor scaleFactor2 = (ScaleFactor) endValue;
                    KeyframeValueCallback valueCallback = this.valueCallback;
                    // The callback receives the frame range, both values, the raw fraction and the
                    // progress values; a non-null result is returned as is.
                    if (valueCallback != null && (callbackValue = valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, scaleFactor, scaleFactor2, f, getValueCallbackProgress(), this.cachedProgress)) != null) {
                        return (ScaleFactor) callbackValue;
                    }
                    Object scale = this.value;
                    ((ScaleFactor) scale).scaleX = MathHelpers.lerp(scaleFactor2.scaleX, scaleFactor.scaleX, f, scaleFactor.scaleX);
                    ((ScaleFactor) scale).scaleY = MathHelpers.lerp(scaleFactor2.scaleY, scaleFactor.scaleY, f, scaleFactor.scaleY);
                    return (ScaleFactor) scale;
                }
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public final Object interpolate(KeyframeEntry keyframe, float f, float f2, float f3) {
        switch (this.type) {
            case 1:
                return interpolatePoint(keyframe, f, f2, f3);
            default:
                super.interpolate(keyframe, f, f2, f3);
                throw null;
        }
    }

    public final PointF interpolatePoint(KeyframeEntry keyframe, float f, float f2, float f3) {
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                PointF start = (PointF) startValue;
                PointF end = (PointF) endValue;
                KeyframeValueCallback valueCallback = this.valueCallback;
                if (valueCallback != null) {
                    PointF callbackPoint = (PointF) valueCallback.resolve(keyframe.startFrame, keyframe.endFrame, start, end, f, getValueCallbackProgress(), this.cachedProgress);
                    if (callbackPoint != null) {
                        return callbackPoint;
                    }
                }
                Object point = this.value;
                PointF result = (PointF) point;
                // x and y take separate fractions f2 and f3; y is computed inline, e.g. start.y
                // 10, end.y 20, f3 0.25 gives 12.5.
                float x = MathHelpers.lerp(end.x, start.x, f2, start.x);
                result.set(x, ((end.y - start.y) * f3) + start.y);
                return (PointF) point;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
