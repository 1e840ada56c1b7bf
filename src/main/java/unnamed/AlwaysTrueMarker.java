package unnamed;

/**
 * 恒真标记
 */
public final class AlwaysTrueMarker
    extends BaseValue
    implements InnerValue {

    /**
     * Answers are constant: never negative, always active, and getMarker returns this same instance.
     */
    @Override
    public boolean isNegative() {
        return false;
    }
    @Override
    public AlwaysTrueMarker getMarker() {
        return this;
    }
    @Override
    public boolean isActive() {
        return true;
    }
    @Override
    public String toString() {
        return super.toString();
    }
}
