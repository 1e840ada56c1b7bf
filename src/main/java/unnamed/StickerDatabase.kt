package unnamed

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import com.dornenex.yanju.data.datas.HomeStickerCategoryData
import com.dornenex.yanju.data.datas.HomeStickerData
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The sticker tab's repository: the sticker packs (HomeStickerCategory rows) and the paged
 * stickers of one pack (HomeSticker rows, categoryId = the pack's packageId; Long.MIN_VALUE holds
 * the recommended stickers), fetched from the server (sticker/...) through [remoteService].
 * The screens observe the tables through [categoryDao] (HomeStickerQuery kinds 0 packs, 2 stickers).
 */
class StickerDatabase(
    @JvmField val dispatcher: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    @JvmField val preferences: SharedPreferences,
    database: YanJuDatabase,
) {
    /** The sticker API, created on first use. */
    val remoteService: Lazy<RemoteService> = lazy { serviceFactory.create(RemoteService::class.java) }

    private val categoryDaoLazy = lazy { database.getHomeStickerCategoryDao() }

    /** Access to the HomeStickerCategory and HomeSticker tables. */
    @get:JvmName("categoryDao")
    val categoryDao: HomeStickerCategoryDao
        get() = categoryDaoLazy.value

    /** Number of stored sticker packs. */
    suspend fun countCategories(): Int {
        val dao = categoryDao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeStickerCategory", 0)
        val count = CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), HomeStickerQuery(dao, query, 1))
        return (count as Number?)?.toInt() ?: 0
    }

    /** Number of stored stickers of one pack. */
    suspend fun countStickers(categoryId: Long): Int {
        val dao = categoryDao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeSticker WHERE categoryId = ?", 1)
        query.bindLong(1, categoryId)
        val count = CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), HomeStickerQuery(dao, query, 1))
        return (count as Number?)?.toInt() ?: 0
    }

    /**
     * Fetches the page of packs after the stored ones and stores it; true when the page was full,
     * so more may follow.
     */
    suspend fun loadCategoryPage(pageSize: Int): Boolean {
        val page = countCategories() / pageSize + 1
        val categories = AppHelpers.repeatWithDelay(3) {
            remoteService.value.getCategories(page, pageSize)
        }
        val dao = categoryDao
        dao.database.withTransaction { insertCategories(categories) }
        return categories.size >= pageSize
    }

    /**
     * Fetches the page of stickers after the stored ones of a pack (Long.MIN_VALUE: the
     * recommendations), each with localId = categoryId; nothing is stored.
     */
    suspend fun loadStickers(categoryId: Long, pageSize: Int = STICKER_PAGE_SIZE): List<HomeStickerData> {
        val page = countStickers(categoryId) / pageSize + 1
        val stickers = if (categoryId == Long.MIN_VALUE) {
            remoteService.value.getRecommendations(page, pageSize)
        } else {
            remoteService.value.getStickers(categoryId, page, pageSize)
        }
        return stickers.onEach { it.localId = categoryId }
    }

    /**
     * Fetches the next page of stickers of a pack and stores it; true when the page was full, so
     * more may follow.
     */
    suspend fun loadStickerPage(categoryId: Long, pageSize: Int = STICKER_PAGE_SIZE): Boolean {
        val stickers = AppHelpers.repeatWithDelay(3) { loadStickers(categoryId, pageSize) }
        categoryDao.database.withTransaction { insertStickers(stickers, categoryId) }
        return stickers.size >= pageSize
    }

    /** Inserts packs; Room gives the row ids. Call inside a transaction. */
    fun insertCategories(categories: List<HomeStickerCategoryData>) {
        val dao = categoryDao
        val statement = dao.database.compileStatement(
            "INSERT INTO `HomeStickerCategory` (`packageId`,`name`,`previewList`) VALUES (?,?,?)"
        )
        try {
            for (category in categories) {
                statement.bindLong(1, category.packageId)
                statement.bindString(2, category.name)
                statement.bindString(3, dao.encodePreviewList(category.previewList) ?: "[]")
                statement.executeInsert()
            }
        } finally {
            statement.close()
        }
    }

    /** Inserts the stickers of one pack under categoryId. Call inside a transaction. */
    fun insertStickers(stickers: List<HomeStickerData>, categoryId: Long) {
        val statement = categoryDao.database.compileStatement(
            "INSERT INTO `HomeSticker` (`picId`,`thumb`,`preview`,`image`,`origin`,`classify`,`userAvatar`,`userNickname`,`categoryId`) VALUES (?,?,?,?,?,?,?,?,?)"
        )
        try {
            for (sticker in stickers) {
                statement.bindLong(1, sticker.picId)
                statement.bindString(2, sticker.thumb)
                statement.bindString(3, sticker.preview)
                statement.bindString(4, sticker.image)
                statement.bindString(5, sticker.origin)
                statement.bindString(6, sticker.classify)
                statement.bindString(7, sticker.userAvatar)
                statement.bindString(8, sticker.userNickname)
                statement.bindLong(9, categoryId)
                statement.executeInsert()
            }
        } finally {
            statement.close()
        }
    }

    /** Deletes every stored pack and sticker. Call inside a transaction. */
    fun deleteAll() {
        val dao = categoryDao
        val packs = dao.clearStatement
        val stmt = packs.acquire()
        try {
            stmt.executeUpdateDelete()
        } finally {
            packs.release(stmt)
        }
        val stickers = dao.database.compileStatement("DELETE FROM HomeSticker")
        try {
            stickers.executeUpdateDelete()
        } finally {
            stickers.close()
        }
    }

    companion object {
        const val CATEGORY_PAGE_SIZE = 20
        const val STICKER_PAGE_SIZE = 30
        const val HAS_MORE_CATEGORIES = "has_more_home_sticker_categories"
        const val HAS_MORE_STICKERS = "has_more_home_stickers"
    }
}
