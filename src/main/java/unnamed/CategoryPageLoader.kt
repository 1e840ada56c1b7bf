package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.room.withTransaction

class CategoryPageLoader(
    val source: FlowSource,
    val categoryId: Long,
    val pageSize: Int
) {

    suspend operator fun invoke(): Boolean {
        val dao = source.getHomeWallpaperDao()
        // Rows already cached for the category set the next page. For example, 45 rows with
        // pageSize 20 gives 45/20+1 = 3. A pageSize of 0 throws.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeWallpaper WHERE categoryId = ?", 1)
        query.bindLong(1, categoryId)
        // The signal lets the count query be cancelled along with the calling coroutine.
        val signal = DBUtil.createCancellationSignal()
        val offset = (CoroutinesRoom.execute(
            dao.database,
            false,
            signal,
            HomeWallpaperDaoCallable(dao, query, 3)
        ) as Number).toInt()
        val block = HomeWallpaperCategoryLoader(
            source = source,
            categoryId = categoryId,
            pageNumber = offset / pageSize + 1,
            pageSize = pageSize
        )
        val data = CoroutineHelper.repeatWithDelay(3, block)
        val transactionDao = source.getHomeWallpaperDao()
        transactionDao.database.withTransaction(HomeWallpaperDaoBlock(transactionDao, categoryId, data, 4))
        // A full page means more may remain. A short or empty page stops loading.
        return data.size >= pageSize
    }

}
