package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the avatar category screen pages from: the stored avatars of one category (repository) or
 * the avatar search results of a tag (searchRepository).
 */
public final class HomeAvatarPagerFactory {
    public final HomeAvatarRepository repository;
    public final HomeSearchRepository searchRepository;

    public HomeAvatarPagerFactory(HomeAvatarRepository repository, HomeSearchRepository searchRepository) {
        this.repository = repository;
        this.searchRepository = searchRepository;
    }

    /** The paged avatars of one category, loaded while scope lives. */
    public final PaginationEntity createCategoryPager(CoroutineScope scope, long categoryId) {
        return repository.observeHomeAvatars(scope, categoryId);
    }

    /** The paged avatar search results of tag, loaded while scope lives. */
    public final PaginationEntity createTagPager(CoroutineScope scope, String tag) {
        return (PaginationEntity) (Object) searchRepository.searchAvatars(scope, tag);
    }
}
