/*
 * Reports whether the HomeWallpaperCategory table has any rows by counting them through Room; the
 * class itself is a suspend function type.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

class WallpaperCategoryCountCheck(
    private val repository: FlowSource
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = repository.getWallpaperDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM HomeWallpaperCategory", 0)
        val signal = createCancellationSignal()
        val count = CoroutinesRoom.execute(dao.database, false, signal, HomeWallpaperQuery(dao, query, 1))
        // An empty table counts 0, which gives false.
        return (count as Number).toInt() > 0
    }
}
