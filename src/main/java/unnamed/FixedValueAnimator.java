/*
 * A keyframe animation with an empty keyframe list, whose value always comes from the value
 * callback. The callback receives the fixed target object as both the start and end value, and the
 * current progress for every progress argument. Listeners are notified only when a callback is
 * set.
 */
package unnamed;

import java.util.Collections;

public final class FixedValueAnimator extends BaseKeyframeAnimation {
    public final Object target;
 @Override
    public final Object getValue() {
        return this.valueCallback.resolveValue(0.0f, 0.0f, target, target, this.progress, this.progress, this.progress);
    }

    @Override
    public final void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    /**
     * Only stores the progress; listeners are not notified here, and getValue picks up the new
     * progress the next time it is called.
     */
    @Override
    public final void setProgress(float progress2) {
        this.progress = progress2;
    }
    public FixedValueAnimator(LottieValueCallback callback, Object obj) {
        super(Collections.emptyList());
        setValueCallback(callback);
        this.target = obj;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValueInternal(Keyframe keyframe, float f) {
        return this.getValue();
    }
}
