package unnamed

import kotlin.coroutines.Continuation

/**
 * The wallpaper tab's "categories stored?" check for its paging state (DispatchingLambda case 8):
 * true once a wallpaper category is in the database (WallpaperCategoryCountCheck).
 */
class CategoryFetcher(source: FlowSource) : suspend () -> Boolean {
    private val check = WallpaperCategoryCountCheck(source)

    /** The form Java callers use; the completion is not needed by a lambda object. */
    constructor(source: FlowSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(source)

    override suspend fun invoke(): Boolean = check()
}
