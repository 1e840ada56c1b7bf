/*
 * Loads the next page of received messages of one type, tags each with that type, saves them, and
 * reports whether a full page came back.
 */
package unnamed

import com.dornenex.yanju.data.datas.ReceivedMessagesData

internal class ReceivedMessagesPager(
    private val repository: MessageRepository,
    private val type: Int,
    private val pageSize: Int
) {

    suspend fun load(): Boolean {
        val dao = repository.getDao()
        val count = dao.count(type)
        // The page follows the rows already stored: 45 saved with pageSize 20 gives 45 / 20 + 1 =
        // page 3.
        val page = count / pageSize + 1
        val messages = AppHelpers.repeatWithDelay(
            3,
            { PagesLoadContinuation(type, repository, page, pageSize)() }
        ) as List<ReceivedMessagesData>
        messages.forEach { it.sortOrder = type }
        dao.save(messages)
        return messages.size >= pageSize
    }
}
