/*
 * Holds the progress state of one animated property and turns it into a value. setProgress clamps
 * and stores a progress, and notifies the registered Content listeners when the progress changes
 * and the range's containsExclusive accepts it. getValue then maps that progress through the
 * current keyframe's interpolation into a value computed by the subclass, reusing the last value
 * when allowed. Subclasses supply getValueInternal, and they override getSplitValue if their
 * keyframes carry separate x and y interpolators. Bounds and the last value are cached in fields,
 * with -1 marking a bound not yet read.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseKeyframeAnimation {
    public LottieValueCallback valueCallback;

    /**
     * Listeners are called through onValueChanged in the order they were added; a listener added
     * twice is called twice.
     */
    public final ArrayList listeners = new ArrayList(1);
    /**
     * When true, getLinearProgress reports 0 whatever the stored progress is.
     */
    public boolean isFrozen = false;
    public float progress = 0.0F;
    public final FloatRange keyframes;
    public Object cachedValue = null;
    /**
     * -1 means not yet read. setProgress fills it from keyframes.getEndInclusive() on first use
     * and then uses it as the lower clamp.
     */
    public float startProgress = -1.0F;
    /**
     * -1 means not yet read. getEndProgress fills it from keyframes.getStart() on first use, and
     * it serves as the upper clamp.
     */
    public float endProgress = -1.0F;

    public BaseKeyframeAnimation(List keyframes) {
        // An empty list gets an EmptyFloatRange, a single keyframe gets a KeyframeValueProvider,
        // and two or more keyframes get a MultiFloatRange.
        this.keyframes = keyframes.isEmpty() ? new EmptyFloatRange() : (keyframes.size() == 1 ? new KeyframeValueProvider(keyframes) : new MultiFloatRange(keyframes));
    }

    public final void addUpdateListener(Content listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float value) {
        // With no keyframes the call does nothing, and progress keeps its old value.
        if (!this.keyframes.isEmpty()) {
            if (this.startProgress == -1.0F) {
                this.startProgress = this.keyframes.getEndInclusive();
            }

            // Clamps the value into [startProgress, getEndProgress()]; with bounds 0.2 and 0.8, an
            // input of 0.9 is stored as 0.8.
            if (value < this.startProgress) {
                if (this.startProgress == -1.0F) {
                    this.startProgress = this.keyframes.getEndInclusive();
                }

                value = this.startProgress;
            } else if (value > this.getEndProgress()) {
                value = this.getEndProgress();
            }

            // An unchanged value neither stores nor notifies, so repeated frames at the same
            // progress trigger no listener calls.
            if (value != this.progress) {
                this.progress = value;
                if (this.keyframes.containsExclusive(value)) {
                    this.notifyListeners();
                }

            }
        }
    }

    public void notifyListeners() {
        for(int index = 0; index < this.listeners.size(); ++index) {
            ((Content)this.listeners.get(index)).onValueChanged();
        }

    }

    public float getEndProgress() {
        if (this.endProgress == -1.0F) {
            this.endProgress = this.keyframes.getStart();
        }

        return this.endProgress;
    }

    public final Keyframe getCurrentKeyframe() {
        Keyframe keyframe = this.keyframes.getRange();
        CounterHolder.decrementRefCount();
        return keyframe;
    }

    public final float getLinearProgress() {
        if (this.isFrozen) {
            return 0.0F;
        } else {
            Keyframe keyframe = this.getCurrentKeyframe();
            // Returns the fraction of the way through the current keyframe. For a keyframe from
            // 0.2 to 0.6 at progress 0.3, this is (0.3-0.2)/(0.6-0.2) = 0.25. A static keyframe
            // gives 0.
            return keyframe.isStatic() ? 0.0F : (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        }
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = this.getCurrentKeyframe();
        // Runs the linear progress through the keyframe's interpolator. A missing or static
        // keyframe gives 0.
        return keyframe != null && !keyframe.isStatic() ? keyframe.interpolator.getInterpolation(this.getLinearProgress()) : 0.0F;
    }

    public Object getValue() {
        float linearProgress = this.getLinearProgress();
        // Without a value callback, the cached value is returned whenever the range's
        // containsValue accepts the linear progress, which skips recomputation.
        if (this.valueCallback == null && this.keyframes.containsValue(linearProgress)) {
            return this.cachedValue;
        } else {
            Keyframe keyframe = this.getCurrentKeyframe();
            TimeInterpolator xInterpolator = keyframe.xInterpolator;
            TimeInterpolator yInterpolator;
            Object value;
            // When both per-axis interpolators are present, each is applied to the linear progress
            // and the pair goes to getSplitValue. Otherwise a single interpolated fraction goes to
            // getValueInternal.
            if (xInterpolator != null && (yInterpolator = keyframe.yInterpolator) != null) {
                value = this.getSplitValue(keyframe, linearProgress, xInterpolator.getInterpolation(linearProgress), yInterpolator.getInterpolation(linearProgress));
            } else {
                value = this.getValueInternal(keyframe, this.getInterpolatedProgress());
            }

            this.cachedValue = value;
            return value;
        }
    }

    /**
     * This default is reached only when a keyframe has both x and y interpolators, so subclasses
     * whose keyframes never carry both can leave it alone.
     */
    public Object getSplitValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract Object getValueInternal(Keyframe keyframe, float frac);

    public final void setValueCallback(LottieValueCallback callback) {
        if (this.valueCallback != null) {
            Objects.requireNonNull(this.valueCallback);
        }

        // A non-null callback disables the cached-value shortcut in getValue.
        this.valueCallback = callback;
    }
}
