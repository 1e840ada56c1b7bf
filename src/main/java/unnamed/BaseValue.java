package unnamed;

/**
 * Base of the marker values; each says whether it stands for a negative (removed) entry.
 */
public abstract class BaseValue {
    public abstract boolean isNegative();
}
