/*
 * When clearCache is set, runs one Room write on the discover DAO and then one on the history DAO.
 * Each write gets 1 when not appending and 0 when appending. Each write is awaited before the next
 * step, and then timedAction runs through repeatWithDelay with 3.
 */
package unnamed

import androidx.room.CoroutinesRoom

class CategoryCacheUpdater(private val clearCache: Boolean, private val append: Boolean, private val database: LikeRepository, private val timestamp: Long) {
    public suspend fun update() {
        if (clearCache) {
            // The statement variant depends on whether new data is appended
            if (!append) {
                val categoryDao = database.getDiscoverDao()
                CoroutinesRoom.execute(categoryDao.database, true, RoomStatementCallable(categoryDao, timestamp, 1))
                val itemDao = database.getHistoryDao()
                CoroutinesRoom.execute(itemDao.database, true, DeleteByIdCallable(itemDao, timestamp, 1))
            } else {
                val categoryDao = database.getDiscoverDao()
                CoroutinesRoom.execute(categoryDao.database, true, RoomStatementCallable(categoryDao, timestamp, 0))
                val itemDao = database.getHistoryDao()
                CoroutinesRoom.execute(itemDao.database, true, DeleteByIdCallable(itemDao, timestamp, 0))
            }
        }
        // Runs whether or not clearCache was set.
        AppHelpers.repeatWithDelay(3) { timedAction(append, database, timestamp) }
    }

}
