package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction

class HomeStickerCategoryCountCheck(private val repository: StickerDatabase, private val pageSize: Int) : suspend () -> Boolean {
    /** The form Java callers use (ProviderFunction case 5); a lambda object needs no completion. */
    constructor(
        repository: StickerDatabase,
        pageSize: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, pageSize)

    /** Loads the page that follows the stored categories, saves it and tells whether that page was full. */
    override suspend fun invoke(): Boolean = check()

    public suspend fun check(): Boolean {
        val countDao = repository.categoryDao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeStickerCategory", 0)
        val cancellationSignal = createCancellationSignal()
        val count: Int = (CoroutinesRoom.execute(countDao.database, false, cancellationSignal, HomeStickerQuery(countDao, query, 1)) as Number?)?.toInt() ?: 0
        // pageSize must be non-zero. The requested page follows the stored rows; for example, 45
        // categories with pageSize 20 gives 45 / 20 + 1 = 3.
        val categories = AppHelpers.repeatWithDelay(3) { repository.remoteService.value.getCategories(count / pageSize + 1, pageSize) }
        val dao = repository.categoryDao
        dao.database.withTransaction { repository.insertCategories(categories) }
        // A page shorter than pageSize means no further page is expected.
        return categories.size >= pageSize
    }

}
