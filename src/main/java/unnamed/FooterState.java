package unnamed;

/**
 * Load state of a paged list that has loaded its last page: the footer stays, with neither
 * progress nor retry.
 */
public final class FooterState implements LoadState {

    public static final FooterState INSTANCE = new FooterState();

    private FooterState() {
    }

    @Override
    public String toString() {
        return "FooterState";
    }
}
