package unnamed;

public abstract class CounterHolder {

    public static volatile PrimaryCache primaryCache;
    public static volatile SecondaryCache secondaryCache;
    public static int refCount;

    /**
     * Decrements the counter without letting it drop below zero.
     */
    public static void decrementRefCount() {
        // A call at zero is ignored, e.g. two calls starting from 1 leave 0, not -1.
        if (refCount > 0) {
            refCount--;
        }
    }
}
