package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.dornenex.yanju.data.db.YanJuDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The user's saved widgets (table UserWidget). Rows are turned into UserWidgetState and back by
 * converter; every call runs on dispatcher. appWidgetIds holds the comma-separated ids of the
 * home-screen widgets that show a row, and an app widget id belongs to at most one row.
 */
class WidgetEventSource(
    @JvmField val context: Context,
    @JvmField val database: YanJuDatabase,
    @JvmField val converter: UserWidgetConfigConverter,
    @JvmField val scope: CoroutineDispatcher
) {

    private fun read(cursor: Cursor): UserWidgetState {
        val data = UserWidgetData(
            cursor.getLong(cursor.getColumnIndexOrThrow("id")),
            cursor.getString(cursor.getColumnIndexOrThrow("name")),
            cursor.getInt(cursor.getColumnIndexOrThrow("type")),
            cursor.getInt(cursor.getColumnIndexOrThrow("size")),
            cursor.getString(cursor.getColumnIndexOrThrow("preview")),
            cursor.getString(cursor.getColumnIndexOrThrow("url")),
            cursor.getString(cursor.getColumnIndexOrThrow("config")),
            cursor.getString(cursor.getColumnIndexOrThrow("appWidgetIds"))
        )
        return converter.decode(data) as UserWidgetState
    }

    private fun queryList(sql: String, vararg args: Any): List<UserWidgetState> {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg ->
            when (arg) {
                is Long -> query.bindLong(index + 1, arg)
                is Int -> query.bindLong(index + 1, arg.toLong())
                else -> query.bindString(index + 1, arg.toString())
            }
        }
        val cursor = database.query(query, null)
        try {
            val result = ArrayList<UserWidgetState>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Every saved widget, newest first; emits again whenever the table changes. */
    fun observeUserWidgets(): Flow<List<UserWidgetState>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("UserWidget"), Callable {
            queryList("SELECT * FROM UserWidget ORDER BY id DESC")
        })

    /** Saved widgets of one size (1 small, 2 medium, 3 large), newest first. */
    fun observeUserWidgets(size: Int): Flow<List<UserWidgetState>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("UserWidget"), Callable {
            queryList("SELECT * FROM UserWidget WHERE size = ? ORDER BY id DESC", size)
        })

    suspend fun allUserWidgets(): List<UserWidgetState> = withContext(scope) {
        queryList("SELECT * FROM UserWidget ORDER BY id DESC")
    }

    /** The saved widget with this id, or null. */
    suspend fun loadUserWidget(id: Long): UserWidgetState? = withContext(scope) {
        queryList("SELECT * FROM UserWidget WHERE id = ? LIMIT 1", id).firstOrNull()
    }

    /** The saved widget shown by this home-screen widget, or null. */
    suspend fun getUserWidget(appWidgetId: Int): UserWidgetState? = withContext(scope) {
        queryList(
            "SELECT * FROM UserWidget WHERE ',' || appWidgetIds || ',' LIKE ? LIMIT 1",
            "%,$appWidgetId,%"
        ).firstOrNull()
    }

    /** Inserts or replaces the row of state; returns the row id. */
    suspend fun saveUserWidget(state: UserWidgetState): Long = withContext(scope) {
        val data = converter.toData(state)
        val values = ContentValues()
        if (data.id != 0L) {
            values.put("id", data.id)
        }
        values.put("name", data.title)
        values.put("type", data.columnSpan)
        values.put("size", data.rowSpan)
        values.put("preview", data.imageName)
        values.put("url", data.description)
        values.put("config", data.configJson)
        values.put("appWidgetIds", data.ids)
        database.runInTransaction(Callable {
            database.openHelper.writableDatabase.insert("UserWidget", SQLiteDatabase.CONFLICT_REPLACE, values)
        })
    }

    suspend fun deleteUserWidget(id: Long) {
        withContext(scope) {
            database.runInTransaction {
                database.openHelper.writableDatabase.delete("UserWidget", "id = ?", arrayOf<Any>(id))
            }
        }
    }

    /**
     * Makes userWidgetId the widget shown by appWidgetId: the id is taken off any other row first.
     * Returns the updated state, or null when no row has userWidgetId.
     */
    suspend fun linkAppWidget(userWidgetId: Long, appWidgetId: Int): UserWidgetState? = withContext(scope) {
        database.runInTransaction(Callable {
            unlink(intArrayOf(appWidgetId))
            val state = queryList("SELECT * FROM UserWidget WHERE id = ? LIMIT 1", userWidgetId).firstOrNull()
                ?: return@Callable null
            val linked = state.copy(ids = state.ids + appWidgetId)
            writeIds(linked)
            linked
        })
    }

    /** Forgets removed home-screen widgets. */
    suspend fun unlinkAppWidgets(appWidgetIds: IntArray) {
        withContext(scope) {
            database.runInTransaction { unlink(appWidgetIds) }
        }
    }

    private fun unlink(appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val holders = queryList(
                "SELECT * FROM UserWidget WHERE ',' || appWidgetIds || ',' LIKE ?",
                "%,$appWidgetId,%"
            )
            for (holder in holders) {
                writeIds(holder.copy(ids = holder.ids - appWidgetId))
            }
        }
    }

    private fun writeIds(state: UserWidgetState) {
        val values = ContentValues()
        values.put("appWidgetIds", state.ids.joinToString(","))
        database.openHelper.writableDatabase.update(
            "UserWidget", SQLiteDatabase.CONFLICT_REPLACE, values, "id = ?", arrayOf<Any>(state.id)
        )
    }
}
