package unnamed

import com.dornenex.yanju.app.profile.AccountViewModel
import com.github.lantedor.tools.arch.Event

internal class AccountLoader(
    private val viewModel: AccountViewModel,
    private val userId: String,
) {
    suspend fun load() {
        // Renames the user to userId (UserLookupCall) and publishes the outcome, wrapped in an Event.
        viewModel.editableName.value = Event(viewModel.backgroundRepository.execute(userId))
    }
}
