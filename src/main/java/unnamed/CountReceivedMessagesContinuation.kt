/*
 * Reports whether the DAO holds at least one stored message of messageType.
 */
package unnamed

class CountReceivedMessagesContinuation(private val repository: MessageRepository, private val messageType: Int) {
    suspend operator fun invoke(): Boolean {
        return repository.getDao().count(messageType) > 0
    }
}
