/*
 * Describes an animatable size whose x and y parts animate on their own. createValue builds one
 * SplitPathAnimation from each dimension's animation, and the pair counts as static only when both
 * dimensions are.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionAnimatableValue implements AnimatableSize
{
    public final FloatAnimatable xDimension;
    public final FloatAnimatable yDimension;

    public SplitDimensionAnimatableValue(FloatAnimatable xDimension, FloatAnimatable yDimension) {
        super();
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final ValueAnimation createValue() {
        // Each dimension's createValue must return a RoundnessAnimation, or the cast throws.
        return new SplitPathAnimation((RoundnessAnimation) this.xDimension.createValue(), (RoundnessAnimation) this.yDimension.createValue());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes belong to the two dimensions, not to the pair, so a combined list is refused.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
