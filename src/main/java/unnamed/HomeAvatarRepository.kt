package unnamed

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import com.dornenex.yanju.data.datas.HomeAvatarData
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * The home screen's avatars: categories and the paged avatars of one category (Long.MIN_VALUE is
 * the recommended list), fetched from the server (avatar/...) into the HomeAvatarCategory and
 * HomeAvatar tables, which the screens observe.
 */
class HomeAvatarRepository(
    @JvmField val scope: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    @JvmField val prefs: SharedPreferences,
    database: YanJuDatabase,
) {
    /** The avatar API, created on first use. */
    val remoteSource: Lazy<HomeAvatarApi> = lazy { serviceFactory.create(HomeAvatarApi::class.java) }

    private val avatarDaoLazy = lazy { database.getPlaceholderDao() }

    fun getAvatarDao(): AvatarDaoWrapper = avatarDaoLazy.value

    /**
     * Paged avatars of one category as HomeAvatarEntity lists; pages are fetched while the stored
     * rows run out and scope lives.
     */
    fun observeHomeAvatars(scope: CoroutineScope, categoryId: Long): PaginationEntity {
        val dao = getAvatarDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM HomeAvatar WHERE categoryId = ? ORDER BY id", 1)
        query.bindLong(1, categoryId)
        val rows = CoroutinesRoom.createFlow(dao.database, false, arrayOf("HomeAvatar"), HomeAvatarQueryCallable(dao, query, 2))
        val items = rows.map { list ->
            (list as List<*>).map { toEntity(it as HomeAvatarData) }
        }
        return PagingStateFactory.create(
            scope,
            this.scope,
            prefs,
            ToStringHelper.keyFor(HAS_MORE_AVATARS, categoryId),
            HomeAvatarCountCheck(this, categoryId),
            { loadAvatarPage(categoryId, PAGE_SIZE) },
            items
        )
    }

    /** Number of stored categories. */
    suspend fun countCategories(): Int {
        val dao = getAvatarDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeAvatarCategory", 0)
        val count = CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), HomeAvatarQueryCallable(dao, query, 1))
        return (count as Number?)?.toInt() ?: 0
    }

    /** Number of stored avatars of one category. */
    suspend fun countAvatars(categoryId: Long): Int {
        val dao = getAvatarDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeAvatar WHERE categoryId = ?", 1)
        query.bindLong(1, categoryId)
        val count = CoroutinesRoom.execute(dao.database, false, createCancellationSignal(), HomeAvatarQueryCallable(dao, query, 1))
        return (count as Number?)?.toInt() ?: 0
    }

    /**
     * Fetches the page after the stored avatars of the category and stores it; true when the page
     * was full, so more may follow.
     */
    suspend fun loadAvatarPage(categoryId: Long, pageSize: Int): Boolean {
        val page = countAvatars(categoryId) / pageSize + 1
        val avatars = HomeAvatarLoader(categoryId, this, page, pageSize).invoke()
        val dao = getAvatarDao()
        dao.database.withTransaction {
            dao.avatarInsertAdapter.insert(avatars)
        }
        return avatars.size >= pageSize
    }

    /** Drops the stored categories and avatars and forgets where their paging stopped. */
    suspend fun clearHomeAvatarCache() {
        val dao = getAvatarDao()
        dao.database.withTransaction {
            runDelete(dao, dao.clearAvatarsStatement)
            runDelete(dao, dao.clearCategoriesStatement)
        }
        // The per-category flags are the prefix followed by the category id.
        val editor = prefs.edit().remove(HAS_MORE_CATEGORIES)
        for (key in prefs.all.keys) {
            if (key.startsWith(HAS_MORE_AVATARS)) editor.remove(key)
        }
        editor.apply()
    }

    private fun runDelete(dao: AvatarDaoWrapper, statement: HomeAvatarDeleteStatement) {
        val stmt = statement.acquire()
        try {
            stmt.executeUpdateDelete()
        } finally {
            statement.release(stmt)
        }
    }

    private fun toEntity(data: HomeAvatarData): HomeAvatarEntity =
        HomeAvatarEntity(
            data.picId,
            data.thumb,
            data.preview,
            data.image,
            HomeUploaderEntity(data.userNickname, data.userAvatar, data.origin, data.classify),
            HomeAvatarCategory(data.categoryId, data.categoryName, null)
        )

    companion object {
        const val PAGE_SIZE = 21
        const val HAS_MORE_AVATARS = "has_more_home_avatars"
        const val HAS_MORE_CATEGORIES = "has_more_home_avatar_categories"
    }
}
