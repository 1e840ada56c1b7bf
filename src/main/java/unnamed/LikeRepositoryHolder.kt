package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The discover content store: the paged feeds and the server calls on one post. Each call returns
 * true when the server accepted it; false means it should be retried later by a worker.
 */
interface LikeRepositoryHolder {
    val context: Context

    /** Paged feed in the given scope; type 1 is the hot feed, 2 the newest posts. */
    fun getPager(scope: CoroutineScope, type: Int): PaginationEntity

    suspend fun changeLike(id: Long, like: Boolean): Boolean

    suspend fun changeFavorite(id: Long, favorite: Boolean): Boolean

    suspend fun report(contentId: Long, contentType: Int, reportType: Int): Boolean

    suspend fun delete(id: Long): Boolean
}
