package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the wallpaper category screen pages from: the wallpaper cache of one category (source) or
 * the wallpaper search results of a tag (paginationSource).
 */
public final class HomeWallpaperRepository {
    public final FlowSource source;
    public final HomeSearchRepository paginationSource;

    public HomeWallpaperRepository(FlowSource source, HomeSearchRepository paginationSource) {
        this.source = source;
        this.paginationSource = paginationSource;
    }

    public final DatabaseDaos getWallpaperDao() {
        return source.getDao();
    }

    /** The paged wallpaper search results of tag, loaded while scope lives. */
    public final PaginationEntity createTagPagination(CoroutineScope scope, String tag) {
        return (PaginationEntity) (Object) paginationSource.searchWallpapers(scope, tag);
    }
}
