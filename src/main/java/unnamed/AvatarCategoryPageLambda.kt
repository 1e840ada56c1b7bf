package unnamed

import kotlin.coroutines.Continuation

/**
 * The avatar category pager's page load: fetches the next pageSize categories (avatar/category),
 * stores them, and answers whether the page was full. The last constructor argument is the
 * completion of the generated call form and is not needed.
 */
class AvatarCategoryPageLambda(
    private val repository: HomeAvatarRepository,
    private val pageSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = repository.hasEnoughAvatarCategories(pageSize)
}
