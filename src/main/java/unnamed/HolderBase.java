package unnamed;

/**
 * Holder that keeps the ShowcaseSource it was built with.
 */
public final class HolderBase extends BaseHolder {
    public final ShowcaseSource source;

    public HolderBase(ShowcaseSource source) {
        this.source = source;
    }
}
