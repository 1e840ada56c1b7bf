package unnamed;

/**
 * Holder that keeps the PaginationEntity it was built with.
 */
public final class HolderBase extends BaseHolder {
    public final PaginationEntity source;

    public HolderBase(PaginationEntity source) {
        this.source = source;
    }
}
