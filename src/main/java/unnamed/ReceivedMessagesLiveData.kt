/*
 * When the saved state flag invalidate_cache is true, clears the message cache on the repository's
 * IO dispatcher. It then emits the read or unread count LiveData chosen by sourceType.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.profile.ReceivedMessagesViewModel
import kotlinx.coroutines.withContext

class ReceivedMessagesLiveData(private val viewModel: ReceivedMessagesViewModel, private val sourceType: Int) {
    public suspend fun emitSource(source: LiveDataScope<PaginationEntity>) {
        if (viewModel.savedStateHandle.get<Boolean>("invalidate_cache") == true) {
            val receivedMessageRepository = viewModel.receivedMessageRepository
            withContext(receivedMessageRepository.ioDispatcher) { receivedMessageRepository.clearMessageCache() }
            // Reset after the clear so later calls skip it; a missing key counts as false.
            viewModel.savedStateHandle.set("invalidate_cache", false)
        }
        // Only 0 and 1 are valid; any other value throws.
        val value = when (sourceType) {
            0 -> viewModel.readCount.value
            1 -> viewModel.unreadCount.value
            else -> throw IllegalArgumentException()
        }
        source.emitSource(value)
    }

}
