package unnamed;

/**
 * Holds one ShowcaseSource, fixed at construction and never reassigned.
 */
public final class DelegatingHolder extends BaseHolder {

    public final ShowcaseSource delegate;

    public DelegatingHolder(ShowcaseSource delegate) {
        this.delegate = delegate;
    }

}
