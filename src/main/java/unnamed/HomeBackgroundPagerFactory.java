package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the background category screen pages from: the stored backgrounds of one category
 * (repository) or the background search results of a tag (searchRepository).
 */
public class HomeBackgroundPagerFactory {
    public final HomeBackgroundRepository repository;
    public final HomeSearchRepository searchRepository;

    public HomeBackgroundPagerFactory(HomeBackgroundRepository repository, HomeSearchRepository searchRepository) {
        this.repository = repository;
        this.searchRepository = searchRepository;
    }

    /** The paged backgrounds of one category, loaded while scope lives. */
    public final PaginationEntity createCategoryPager(CoroutineScope scope, long categoryId) {
        return repository.observeBackgrounds(scope, categoryId);
    }

    /** The paged background search results of tag, loaded while scope lives. */
    public final PaginationEntity createTagPager(CoroutineScope scope, String tag) {
        return (PaginationEntity) (Object) searchRepository.searchBackgrounds(scope, tag);
    }
}
