/*
 * Loads the pro state on the repository's dispatcher, then publishes it as the view model's
 * selected index.
 */
package unnamed

import com.dornenex.yanju.app.pro.ProViewModel
import kotlinx.coroutines.withContext

class ProLiveDataLoader(
    private val viewModel: ProViewModel
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        viewModel.mutableSelectedIndex.value = withContext(repository.dispatcher) {
            repository.loadProState()
        }
    }
}
