/*
 * Wraps a PaginationEntity as a BaseHolder and exposes it through the final delegate field.
 */
package unnamed;

public final class DelegatingHolder extends BaseHolder {

    public final PaginationEntity delegate;

    public DelegatingHolder(PaginationEntity delegate) {
        this.delegate = delegate;
    }

}
