package unnamed

import com.dornenex.yanju.app.profile.AccountViewModel

internal class AccountLoader(
    private val viewModel: AccountViewModel,
    private val userId: String,
) {
    suspend fun load() {
        // Publishes the background loaded for userId, wrapped in an Event.
        viewModel.avatarUpdate.value = Event(viewModel.backgroundRepository.loadBackground(userId))
    }
}
