package unnamed;

/**
 * State of one delete-account sheet: whether the first tap already armed the deletion, so the
 * second tap performs it.
 */
public final class DeleteState {
    public boolean confirmed;
}
