package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

suspend fun StickerDatabase.hasStickersInCategory(categoryId: Long): Boolean {
    val dao = this.dao
    // The second argument is the number of bind slots; indexes start at 1.
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeSticker WHERE categoryId = ?", 1)
    query.bindLong(1, categoryId)
    val signal = DBUtil.createCancellationSignal()
    val count = CoroutinesRoom.execute(dao.db, false, signal, HomeStickerQueryImpl(dao, query, 3))
    // True when the category holds one or more stickers.
    return count > 0
}
