/*
 * Presents one keyframe, taken from the list's first element, as a float range from its start
 * progress to its end progress.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueProvider implements FloatRange {

    public final Keyframe keyframe;
    public float lastValue = -1.0f;

    public KeyframeValueProvider(List keyframes) {
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean containsValue(float value) {
        // Returns true only when the value equals the one from the previous call. Otherwise it
        // stores the new value and returns false. The starting value of -1 means a first call with
        // -1 returns true.
        if (lastValue == value) {
            return true;
        }
        this.lastValue = value;
        return false;
    }

    @Override
    public final Keyframe getRange() {
        return this.keyframe;
    }

    @Override
    public final boolean containsExclusive(float value) {
        Keyframe keyframe = this.keyframe;
        // True exactly when the keyframe is not static.
        return true ^ keyframe.isStatic();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEndInclusive() {
        return this.keyframe.getEndProgress();
    }
}
