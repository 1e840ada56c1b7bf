/*
 * Holder that keeps one PaginationEntity as its unchanging state.
 */
package unnamed;

public final class StateHolder3 extends BaseHolder {
    public final PaginationEntity state;

    public StateHolder3(PaginationEntity state) {
        this.state = state;
    }
}
