package unnamed

import android.content.SharedPreferences
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import com.dornenex.yanju.data.datas.ReceivedMessagesData
import com.dornenex.yanju.data.db.YanJuDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The messages other users left on the user's posts: received likes (type 0) and favourites
 * (type 1). Pages come from the server (user/liked, user/collected) into the ReceivedMessages
 * table, and the screens observe that table.
 */
class MessageRepository(
    val ioDispatcher: CoroutineDispatcher,
    serviceFactory: ServiceFactory,
    private val preferences: SharedPreferences,
    private val database: YanJuDatabase,
) {
    val userMessageService: Lazy<UserMessageService> = lazy {
        serviceFactory.create(UserMessageService::class.java)
    }

    private val daoLazy = lazy { database.getYanJuDaoHolder() }

    fun getDao(): YanJuDaoHolder = daoLazy.value

    /**
     * The paged list of received likes (liked = true) or favourites. The paging lives as long as
     * the flow is collected.
     */
    fun getMessages(liked: Boolean): Flow<PaginationEntity> = channelFlow {
        send(observeMessages(this, if (liked) TYPE_LIKED else TYPE_COLLECTED))
        awaitClose()
    }

    fun observeMessages(scope: CoroutineScope, type: Int): PaginationEntity {
        val dao = getDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ReceivedMessages WHERE type = ? ORDER BY id", 1)
        query.bindLong(1, type.toLong())
        val items = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("ReceivedMessages"),
            ReceivedMessagesCallable(dao, query, 0)
        ).map { rows -> (rows as List<*>).map { receivedMessageOf(it as ReceivedMessagesData) } }
        return PagingStateFactory.create(
            scope,
            ioDispatcher,
            preferences,
            hasMoreKey(type),
            { dao.count(type) > 0 },
            { ReceivedMessagesPager(this, type, PAGE_SIZE).load() },
            items
        )
    }

    /** Drops the stored messages of both kinds and forgets where their paging stopped. */
    suspend fun clearMessageCache() {
        withContext(ioDispatcher) {
            val dao = getDao()
            database.withTransaction {
                dao.deleteByType(TYPE_LIKED)
                dao.deleteByType(TYPE_COLLECTED)
            }
            preferences.edit()
                .remove(hasMoreKey(TYPE_LIKED))
                .remove(hasMoreKey(TYPE_COLLECTED))
                .apply()
        }
    }

    private fun hasMoreKey(type: Int): String = ToStringHelper.keyFor("has_more_received_messages", type.toLong())

    companion object {
        const val TYPE_LIKED = 0
        const val TYPE_COLLECTED = 1
        const val PAGE_SIZE = 20
    }
}

/** The list item of a stored message; ts is "yyyy-MM-dd HH:mm" (null time when it is not). */
fun receivedMessageOf(data: ReceivedMessagesData): ReceivedMessageEntity {
    val time = try {
        java.time.LocalDateTime.parse(data.ts, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
    } catch (e: java.time.format.DateTimeParseException) {
        null
    }
    return ReceivedMessageEntity(data.id, data.sortOrder, data.userAvatar, data.userNickname, time, data.thumb)
}

/** Number of stored messages of one type. */
suspend fun YanJuDaoHolder.count(type: Int): Int {
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ReceivedMessages WHERE type = ?", 1)
    query.bindLong(1, type.toLong())
    val signal = createCancellationSignal()
    val count: Int? = CoroutinesRoom.execute(database, false, signal, ReceivedMessagesCallable(this, query, 1) as Callable<Int?>)
    return count ?: 0
}

/** Stores fetched messages; each one's sortOrder is the type column. */
suspend fun YanJuDaoHolder.save(messages: List<ReceivedMessagesData>) {
    // In a transaction, as Room's generated DAOs do: its end tells the observers of the table.
    CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { entityDao.insert(messages) } })
}

/** Deletes the stored messages of one type. */
fun YanJuDaoHolder.deleteByType(type: Int) {
    val statement = queryDao.acquire()
    try {
        statement.bindLong(1, type.toLong())
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    } finally {
        queryDao.release(statement)
    }
}
