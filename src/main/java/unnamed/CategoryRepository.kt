package unnamed

/**
 * A repository whose categories the server hands out in pages (the wallpaper tab's, [FlowSource]).
 */
interface CategoryRepository {
    /** Fetches one page (1-based) of categories from the server; nothing is stored. */
    suspend fun loadCategories(page: Int, pageSize: Int = CATEGORY_PAGE_SIZE): List<*>

    companion object {
        /** The wallpaper tab's category page (DispatchingLambda case 8 pages by 10). */
        const val CATEGORY_PAGE_SIZE = 10
    }
}
