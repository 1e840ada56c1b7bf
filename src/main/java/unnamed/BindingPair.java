/*
 * Immutable pair that keeps a StickerDatabase and a HomeSearchRepository, stored as given in two
 * public final fields.
 */
package unnamed;

public final class BindingPair {
    public final StickerDatabase stickerStore;
    public final HomeSearchRepository searchRepository;

    public BindingPair(StickerDatabase stickerStore, HomeSearchRepository homeSearchRepository) {
        this.stickerStore = stickerStore;
        this.searchRepository = homeSearchRepository;
    }
}
