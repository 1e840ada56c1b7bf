package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.data.datas.HomeDiscoverData
import com.dornenex.yanju.data.db.YanJuDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The signed-in user's own content (the "my content" screen): type 0 their uploads, 1 the posts
 * they liked, 2 their favourites (server user/content, types 1 to 3). The pages are kept in the
 * HomeDiscover table under categoryId [MY_CONTENT_CATEGORY] + type, so the like, favourite and
 * delete updates of LikeRepository (by discoverId) reach these lists too.
 */
class DiscoverRepository(
    @JvmField val dispatcher: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    @JvmField val preferences: SharedPreferences,
    database: YanJuDatabase,
) {
    /** The user/content API, created on first use. */
    val userService: UserService by lazy { serviceFactory.create(UserService::class.java) }

    /** The HomeDiscover table. */
    @JvmField
    val dao: DaoHolder = database.getHomeDao()

    /**
     * One content type as DiscoverItem lists, read from its stored rows; pages are fetched while
     * scope lives. The has-more flag is the preference "has_more_my_content_<type>".
     */
    fun observeMyContent(scope: CoroutineScope, type: Int): PaginationEntity {
        val categoryId = MY_CONTENT_CATEGORY + type
        val query = RoomSQLiteQuery.acquire("SELECT * FROM HomeDiscover WHERE categoryId = ? ORDER BY id", 1)
        query.bindLong(1, categoryId)
        val items = CoroutinesRoom.createFlow(dao.database, false, arrayOf("HomeDiscover"), HomeDiscoverQuery(dao, query))
            .map { rows -> (rows as List<*>).map { discoverItemOf(it as HomeDiscoverData) } }
        return PagingStateFactory.create(
            scope,
            dispatcher,
            preferences,
            HAS_MORE_KEY + type,
            { countMyContent(type) > 0 },
            { loadMyContentPage(type, PAGE_SIZE) },
            items,
        )
    }

    /** Number of stored rows of a content type. */
    suspend fun countMyContent(type: Int): Int = withContext(dispatcher) {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeDiscover WHERE categoryId = ?", 1)
        query.bindLong(1, MY_CONTENT_CATEGORY + type)
        try {
            val cursor = dao.database.query(query)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
            }
        } finally {
            query.release()
        }
    }

    /**
     * Fetches the page after the stored rows of a content type and stores it; true when the page
     * was full, so more may follow. Needs a signed-in user (the server answers 401 otherwise).
     */
    suspend fun loadMyContentPage(type: Int, pageSize: Int): Boolean {
        require(type in 0..2) { "Unknown content type $type" }
        val page = countMyContent(type) / pageSize + 1
        val posts: List<HomeDiscoverData> = AppHelpers.repeatWithDelay(3) {
            loadAvatarListPage(type, page, pageSize)
        }
        posts.forEach { it.categoryId = MY_CONTENT_CATEGORY + type }
        withContext(dispatcher) {
            dao.database.runInTransaction { dao.insertAdapter.insert(posts) }
        }
        return posts.size >= pageSize
    }

    /** Forgets the stored content of every type and its has-more flags. */
    suspend fun clearMyContentCache() {
        withContext(dispatcher) {
            dao.database.runInTransaction {
                val statement = dao.database.compileStatement("DELETE FROM HomeDiscover WHERE categoryId >= ?")
                statement.bindLong(1, MY_CONTENT_CATEGORY)
                statement.executeUpdateDelete()
                statement.close()
            }
        }
        preferences.edit {
            for (type in 0..2) remove(HAS_MORE_KEY + type)
        }
    }

    companion object {
        /** categoryId of the stored uploads; likes and favourites follow it. The feeds use 1 and 2. */
        const val MY_CONTENT_CATEGORY = 100L
        const val HAS_MORE_KEY = "has_more_my_content_"
        const val PAGE_SIZE = 20
    }
}

/** The list item of a discover post (feed, search results, my content). */
fun discoverItemOf(data: HomeDiscoverData): DiscoverItem {
    val uploader = HomeUploaderEntity(data.userNickname, data.userAvatar, null, null)
    // resType: 1 avatar, 2 sticker pack (packageId), 3 wallpaper, 4 background.
    val type: ContentCategory = when (data.resType) {
        1 -> SharedAdapter.DIGEST_HELPER
        2 -> StickerKey(data.packageId)
        4 -> SharedAdapter.CONNECTION_HELPER
        else -> SharedAdapter.CACHE_HELPER
    }
    val images = data.picList.map {
        DiscoverImageEntity(it.picId, it.thumb, it.preview, it.image, HomeUploaderEntity(it.userNickname, it.userAvatar, it.origin, it.classify))
    }
    return DiscoverItem(data.discoverId, uploader, data.likeNum, data.isLike == 1, data.collectNum, data.isCollect == 1, type, images)
}
