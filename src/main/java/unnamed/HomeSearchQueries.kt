/*
 * The avatar, background, sticker and wallpaper tables each get three functions built on the
 * private helpers. The first is a Flow of one keyword's rows in id order that updates when its
 * table changes. The second is a suspending count of those rows. The third is a replace that goes
 * through replaceRows with the DAO's own statement and insert adapter. The discover table instead
 * wraps its DAO's own queries. It adds a listing over every keyword and a replace that runs in one
 * transaction. The closing functions tag parsed rows with their keyword and turn stored rows into
 * list items.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.dornenex.yanju.data.datas.HomeDiscoverData
import com.dornenex.yanju.data.datas.HomeSearchAvatarData
import com.dornenex.yanju.data.datas.HomeSearchBackgroundData
import com.dornenex.yanju.data.datas.HomeSearchDiscoverData
import com.dornenex.yanju.data.datas.HomeSearchStickerData
import com.dornenex.yanju.data.datas.HomeSearchWallpaperData
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

/*
 * The queries of the search result tables (HomeSearchAvatar, HomeSearchBackground,
 * HomeSearchSticker, HomeSearchWallpaper, HomeSearchDiscover), each keyed by the keyword in column
 * search, and the search/other calls per result type (resType 1 avatar, 2 sticker, 3 wallpaper,
 * 4 background).
 */

private fun searchQuery(sql: String, search: String): RoomSQLiteQuery {
    // Takes a pooled query with one bind slot; the keyword fills argument 1, the single ? in every
    // SQL text passed here.
    val query = RoomSQLiteQuery.acquire(sql, 1)
    query.bindString(1, search)
    return query
}

/**
 * Room's createFlow re-runs callable whenever the named table is invalidated, so collectors get a
 * new list after each insert or delete; false means the read is not wrapped in a transaction, and
 * the cast only restores the element type the callable produces.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> observeRows(database: androidx.room.RoomDatabase, table: String, callable: Callable<*>): Flow<List<T>> =
    CoroutinesRoom.createFlow(database, false, arrayOf(table), callable) as Flow<List<T>>

/**
 * Runs the count callable once, cancellable along with the calling coroutine; a null result reads
 * as 0 instead of failing.
 */
private suspend fun countRows(database: androidx.room.RoomDatabase, callable: Callable<*>): Int =
    (CoroutinesRoom.execute(database, false, createCancellationSignal(), callable) as Number?)?.toInt() ?: 0

/** Deletes the stored copy of each row (search, picId) and inserts the rows anew. */
private fun replaceRows(
    deleteStatement: SharedSQLiteStatement,
    insertAdapter: EntityInsertAdapter,
    search: String,
    picIds: List<Long>,
    rows: List<*>,
) {
    // One delete per incoming row, keyed by keyword and picId together, so the same picture stored
    // under another keyword stays, and rows of this keyword missing from the page are kept too.
    for (picId in picIds) {
        // The shared statement comes from Room's cache and goes back through release in finally
        // even when the delete throws, so the next acquire can reuse it.
        val statement = deleteStatement.acquire()
        try {
            statement.bindString(1, search)
            // Example: search "cat" with picIds 5 and 9 runs the delete twice, binding ("cat", 5)
            // and then ("cat", 9).
            statement.bindLong(2, picId)
            statement.executeUpdateDelete()
        } finally {
            deleteStatement.release(statement)
        }
    }
    // The insert comes after all deletes, so a page that repeats a stored picture of this keyword
    // replaces that row rather than adding a second copy.
    insertAdapter.insert(rows)
}

/**
 * Each table's callable class serves both reads: it is built with 0 alongside the SELECT * query
 * and with 1 alongside the COUNT(*) query.
 */
fun HomeAvatarDao.searchAvatars(search: String): Flow<List<HomeSearchAvatarData>> =
    observeRows(database, "HomeSearchAvatar",
        HomeAvatarQuery(this, searchQuery("SELECT * FROM HomeSearchAvatar WHERE search = ? ORDER BY id", search), 0))

suspend fun HomeAvatarDao.getAvatarsCount(search: String): Int =
    countRows(database, HomeAvatarQuery(this, searchQuery("SELECT COUNT(*) FROM HomeSearchAvatar WHERE search = ?", search), 1))

/**
 * The picIds are mapped from the rows themselves, so each inserted row first has its stored copy
 * deleted.
 */
suspend fun HomeAvatarDao.replaceAvatars(search: String, rows: List<HomeSearchAvatarData>) =
    replaceRows(deleteStatement, insertAdapter, search, rows.map { it.picId }, rows)

fun HomeBackgroundDao.searchBackgrounds(search: String): Flow<List<HomeSearchBackgroundData>> =
    observeRows(database, "HomeSearchBackground",
        HomeSearchBackgroundQueryCallable(this, searchQuery("SELECT * FROM HomeSearchBackground WHERE search = ? ORDER BY id", search), 0))

suspend fun HomeBackgroundDao.getBackgroundsCount(search: String): Int =
    countRows(database, HomeSearchBackgroundQueryCallable(this, searchQuery("SELECT COUNT(*) FROM HomeSearchBackground WHERE search = ?", search), 1))

suspend fun HomeBackgroundDao.replaceBackgrounds(search: String, rows: List<HomeSearchBackgroundData>) =
    replaceRows(deleteStatement, insertAdapter, search, rows.map { it.picId }, rows)

fun HomeSearchStickerDao.searchStickers(search: String): Flow<List<HomeSearchStickerData>> =
    observeRows(database, "HomeSearchSticker",
        SearchStickerQuery(this, searchQuery("SELECT * FROM HomeSearchSticker WHERE search = ? ORDER BY id", search), 0))

suspend fun HomeSearchStickerDao.getStickersCount(search: String): Int =
    countRows(database, SearchStickerQuery(this, searchQuery("SELECT COUNT(*) FROM HomeSearchSticker WHERE search = ?", search), 1))

suspend fun HomeSearchStickerDao.replaceStickers(search: String, rows: List<HomeSearchStickerData>) =
    replaceRows(selectAdapter, insertAdapter, search, rows.map { it.picId }, rows)

/** The HomeSearchWallpaper DAO (its class is named HomeStickerDao). */
fun HomeStickerDao.searchWallpapers(search: String): Flow<List<HomeSearchWallpaperData>> =
    observeRows(database, "HomeSearchWallpaper",
        HomeSearchWallpaperQuery(this, searchQuery("SELECT * FROM HomeSearchWallpaper WHERE search = ? ORDER BY id", search), 0))

suspend fun HomeStickerDao.getWallpapersCount(search: String): Int =
    countRows(database, HomeSearchWallpaperQuery(this, searchQuery("SELECT COUNT(*) FROM HomeSearchWallpaper WHERE search = ?", search), 1))

suspend fun HomeStickerDao.replaceWallpapers(search: String, rows: List<HomeSearchWallpaperData>) =
    replaceRows(deleteStatement, insertAdapter, search, rows.map { it.picId }, rows)

/** The stored discover results of one keyword. */
@Suppress("UNCHECKED_CAST")
fun HomeSearchDiscoverDao.searchDiscover(search: String): Flow<List<HomeSearchDiscoverData>> =
    getAllBySearch(search) as Flow<List<HomeSearchDiscoverData>>

/** Number of stored discover results of one keyword. */
suspend fun HomeSearchDiscoverDao.countDiscover(search: String): Int =
    (countBySearch(search) as Number?)?.toInt() ?: 0

/** Every stored discover result, of all keywords. */
suspend fun HomeSearchDiscoverDao.getAll(): List<HomeSearchDiscoverData> {
    // Reads the distinct keywords first and closes cursor and query before any Flow is collected,
    // then takes one snapshot per keyword, so the result is grouped by keyword with each group in
    // id order.
    val rows = ArrayList<HomeSearchDiscoverData>()
    val query = RoomSQLiteQuery.acquire("SELECT DISTINCT search FROM HomeSearchDiscover", 0)
    val keywords = ArrayList<String>()
    try {
        val cursor = database.query(query)
        try {
            // Column 0 is the only column; stored rows for "cat", "cat", "dog" yield the keywords
            // "cat" and "dog".
            while (cursor.moveToNext()) keywords.add(cursor.getString(0))
        } finally {
            cursor.close()
        }
    } finally {
        query.release()
    }
    for (keyword in keywords) {
        // first() takes the current list and stops collecting, so each keyword costs one query and
        // leaves no observer open.
        val found = searchDiscover(keyword).first()
        // The keyword is set on each row after reading, so every returned row tells which search
        // it belongs to.
        found.forEach { it.query = keyword }
        rows.addAll(found)
    }
    return rows
}

/** Stores one fetched page of discover results of a keyword, replacing stored copies. */
fun HomeSearchDiscoverDao.commit(rows: List<HomeSearchDiscoverData>, search: String) {
    // All deletes and the insert run in one transaction, so an insert that throws rolls the
    // deletes back instead of leaving the keyword's page half removed.
    database.runInTransaction {
        // Variant 4 of the DAO's statements (its field selectStatement): DELETE ... WHERE search = ?
        // AND discoverId = ?.
        for (row in rows) {
            val statement = selectStatement.acquire()
            try {
                statement.bindString(1, search)
                // Example: search "cat" with rows of discoverId 3 and 7 deletes ("cat", 3) and
                // ("cat", 7), then inserts both rows.
                statement.bindLong(2, row.discoverId)
                statement.executeUpdateDelete()
            } finally {
                selectStatement.release(statement)
            }
        }
        insertAdapter.insert(rows)
    }
}

/**
 * Each wrapper fixes only the second argument of searchOther; keyword, index and count pass
 * through untouched, so the paging arithmetic stays with the callers.
 */
suspend fun SearchApi.getSearchAvatars(keyword: String, index: Int, count: Int): ResponseBody =
    searchOther(keyword, 1, index, count)

suspend fun SearchApi.getSearchStickers(keyword: String, index: Int, count: Int): ResponseBody =
    searchOther(keyword, 2, index, count)

suspend fun SearchApi.getSearchWallpapers(keyword: String, index: Int, count: Int): ResponseBody =
    searchOther(keyword, 3, index, count)

suspend fun SearchApi.getSearchBackgrounds(keyword: String, index: Int, count: Int): ResponseBody =
    searchOther(keyword, 4, index, count)

/** Writes the keyword into a parsed search row before it is stored. */
internal fun tagSearchRow(row: Any, search: String) {
    // Wallpaper rows take the keyword in note, the other types in query; a row of any other type
    // is left unchanged with no error.
    when (row) {
        is HomeSearchAvatarData -> row.query = search
        is HomeSearchBackgroundData -> row.query = search
        is HomeSearchStickerData -> row.query = search
        is HomeSearchWallpaperData -> row.note = search
        is HomeSearchDiscoverData -> row.query = search
    }
}

/**
 * The list item of a stored search row: avatars become HomeAvatarEntity, backgrounds
 * BackgroundItem, stickers StickerImageItem, wallpapers WallpaperItem, discover posts DiscoverItem.
 */
internal fun searchItemOf(row: Any): Any = when (row) {
    is HomeSearchAvatarData -> HomeAvatarEntity(row.picId, row.thumb, row.preview, row.image,
        HomeUploaderEntity(row.userNickname, row.userAvatar, row.origin, row.classify))
    is HomeSearchBackgroundData -> BackgroundItem(row.picId, row.thumb, row.preview, row.image,
        HomeUploaderEntity(row.userNickname, row.userAvatar, row.origin, row.classify))
    is HomeSearchStickerData -> StickerImageItem(row.picId, row.thumb, row.preview, row.image,
        HomeUploaderEntity(row.userNickname, row.userAvatar, row.origin, row.classify))
    is HomeSearchWallpaperData -> WallpaperItem(row.picId, row.thumb, row.preview, row.image,
        HomeUploaderEntity(row.userNickname, row.userAvatar, row.origin, row.classify))
    is HomeSearchDiscoverData -> discoverItemOf(
        HomeDiscoverData(row.id, row.discoverId, row.userAvatar, row.userNickname, row.likeNum, row.isLike,
            row.collectNum, row.isCollect, row.resType, row.packageId, row.picList))
    else -> throw IllegalArgumentException("Not a search row: $row")
}
