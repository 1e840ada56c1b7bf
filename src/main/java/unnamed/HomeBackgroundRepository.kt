package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's backgrounds: the banner, the categories and the paged backgrounds of one
 * category, cached in the HomeBackground tables. Implemented by [StateHolder].
 */
interface HomeBackgroundRepository {
    /** Paged backgrounds of one category, observed from the database while scope lives. */
    fun observeBackgrounds(scope: CoroutineScope, categoryId: Long): PaginationEntity

    /** Paged background categories (HomeBackgroundCategoryEntity), observed while scope lives. */
    fun observeCategories(scope: CoroutineScope): PaginationEntity

    /** Drops the stored banner, categories and backgrounds and their has-more flags. */
    suspend fun clearBackgroundCache()

    /** Loads the banner (stored copy first); RipeValue with it, or FailureResult. */
    suspend fun refreshBackgrounds(): Result
}
