package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

/**
 * Loads the next page of a wallpaper category into the HomeWallpaper table; true when the page
 * was full, so more may follow.
 */
class CategoryPageLoader(
    val source: FlowSource,
    val categoryId: Long,
    val pageSize: Int
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        val dao = source.getDao()
        // Rows already cached for the category set the next page. For example, 45 rows with
        // pageSize 20 gives 45/20+1 = 3. A pageSize of 0 throws.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeWallpaper WHERE categoryId = ?", 1)
        query.bindLong(1, categoryId)
        // The signal lets the count query be cancelled along with the calling coroutine.
        val signal = createCancellationSignal()
        val offset = (CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            HomeWallpaperQuery(dao, query, 3)
        ) as Number?)?.toInt() ?: 0
        val block = HomeWallpaperCategoryLoader(
            source,
            categoryId,
            offset / pageSize + 1,
            pageSize
        )
        val data = AppHelpers.repeatWithDelay(3) { block.invoke() }
        source.getDao().insertWallpapers(data)
        // A full page means more may remain. A short or empty page stops loading.
        return data.size >= pageSize
    }

}
