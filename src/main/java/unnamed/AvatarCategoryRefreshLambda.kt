package unnamed

import kotlin.coroutines.Continuation

/**
 * The avatar category pager's "has items" check: true when categories are stored. The second
 * constructor argument is the completion of the generated call form and is not needed.
 */
class AvatarCategoryRefreshLambda(
    private val repository: HomeAvatarRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = repository.countCategories() > 0
}
