package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction

class HomeStickerCategoryCountCheck(private val repository: StickerDatabase, private val pageSize: Int) {
    /** Loads the page that follows the stored categories, saves it and tells whether that page was full. */
    public suspend fun check(): Boolean {
        val countDao = repository.stickerDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeStickerCategory", 0)
        val cancellationSignal = createCancellationSignal()
        val count: Int = CoroutinesRoom.execute(countDao.db, false, cancellationSignal, StickerDaoCallable(countDao, query, 1))
        // pageSize must be non-zero. The requested page follows the stored rows; for example, 45
        // categories with pageSize 20 gives 45 / 20 + 1 = 3.
        val categories = repeatWithDelay(3, PagedLoadCoroutine(repository, count / pageSize + 1, pageSize, null))
        val dao = repository.stickerDao()
        dao.db.withTransaction(StickerDaoTransaction(dao, categories, 2))
        // A page shorter than pageSize means no further page is expected.
        return categories.size >= pageSize
    }

}
