/*
 * Keyframe animator producing points along a path: a keyframe without a path yields its start
 * value, a value callback may supply the result, and otherwise the point lies at the progress
 * fraction of the path's length.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Places a point along the current keyframe's path according to the progress, or yields the
 * keyframe's start value when it has no path.
 */
public final class PathKeyframeInterpolator extends KeyframeAnimator {

    public final PointF tempPoint = new PointF();
    public final float[] tempTangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    /**
     * Keyframe whose path pathMeasure currently holds, compared by identity so setPath runs only
     * when the keyframe changes.
     */
    public PathKeyframe lastPath;

    public PathKeyframeInterpolator(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;

        Path path = pathKeyframe.path;
        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        LottieValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            PointF value = (PointF) valueCallback.resolveValue(
                    pathKeyframe.startFrame,
                    pathKeyframe.endFrame,
                    pathKeyframe.startValue,
                    pathKeyframe.endValue,
                    linearProgress(),
                    keyframeProgress,
                    progress
            );
            if (value != null) {
                return value;
            }
        }

        if (lastPath != pathKeyframe) {
            pathMeasure.setPath(path, false);
            lastPath = pathKeyframe;
        }

        float pathLength = pathMeasure.getLength();
        // Example: a path of length 200 at progress 0.25 gives distance 50.
        float distance = keyframeProgress * pathLength;

        // The position lands in tempTangent; the tangent output is skipped by passing null.
        pathMeasure.getPosTan(distance, tempTangent, null);
        tempPoint.set(tempTangent[0], tempTangent[1]);

        // The same PointF is returned on every call, so callers must copy it before the next
        // getValue.
        return tempPoint;
    }
}
