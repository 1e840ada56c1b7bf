/*
 * Loads one page of received messages. Offset 0 fetches liked messages and offset 1 collected
 * ones, passing limit and pageSize through.
 */
package unnamed

import com.dornenex.yanju.data.datas.ReceivedMessagesData

class PagesLoadContinuation(
    private val offset: Int,
    private val repository: MessageRepository,
    private val limit: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(): List<ReceivedMessagesData> {
        return if (offset != 0) {
            if (offset != 1) {
                // Any other offset throws, with no message.
                throw IllegalArgumentException()
            }
            val userMessageService = repository.userMessageService.value
            userMessageService.fetchCollectedMessages(limit, pageSize)
        } else {
            val userMessageService = repository.userMessageService.value
            userMessageService.fetchLikedMessages(limit, pageSize)
        }
    }
}
