package unnamed;

public final class BindingPair {
    public final StickerStore stickerStore;
    public final HomeSearchRepository searchRepository;

    /**
     * Stores both references as given; neither is checked for null.
     */
    public BindingPair(StickerStore stickerStore, HomeSearchRepository homeSearchRepository) {
        this.stickerStore = stickerStore;
        this.searchRepository = homeSearchRepository;
    }
}
