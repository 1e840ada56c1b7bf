/*
 * Keyframe of points that also builds a Path from its start point to its end point, used for
 * curved motion.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
    public final Keyframe sourceKeyframe;
    public Path path;

    public PathKeyframe(DrawableContext drawableContext, Keyframe keyframe) {
        // Copies the source keyframe's points, frames, interpolator and progress, and keeps the
        // source for its control points.
        super(drawableContext, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.startFrame, keyframe.endFrame, keyframe.interpolator, keyframe.startProgress, keyframe.endProgress);
        this.sourceKeyframe = keyframe;
        updatePath();
    }

    public final void updatePath() {
        // No path is built when the start and end points coincide.
        boolean z = false;
        if (this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y)) {
            z = true;
        }
        // If either point is missing or both coincide, path keeps its previous value, which is
        // null on construction.
        if (this.startValue == null || this.endValue == null || z) {
            return;
        }
        PointF pointF = (PointF) this.startValue;
        PointF pointF2 = (PointF) this.endValue;
        Keyframe keyframe = this.sourceKeyframe;
        PointF pointF3 = keyframe.cp1;
        PointF pointF4 = keyframe.cp2;
        PointFCache pointFCache = PointFCacheHolder.cache;
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        // cp1 is relative to the start point and cp2 to the end point. For start (0,0), end
        // (10,0), cp1 (2,5) and cp2 (-2,5), the curve is cubicTo(2,5, 8,5, 10,0). If both controls
        // are zero-length or either is null, a straight line is drawn.
        if (pointF3 != null && pointF4 != null && (pointF3.length() != 0.0f || pointF4.length() != 0.0f)) {
            path.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
        } else {
            path.lineTo(pointF2.x, pointF2.y);
        }
        this.path = path;
    }
}
