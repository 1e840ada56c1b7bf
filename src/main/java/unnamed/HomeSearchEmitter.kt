package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.home.search.HomeSearchViewModel

class HomeSearchEmitter(
    private val viewModel: HomeSearchViewModel
) {
    suspend fun invoke(scope: LiveDataScope<List<*>>) {
        val searchResult = viewModel.searchRepository.fetchSearchResults()
        // A result that is not a RipeValue, or one with null data, emits an empty list.
        val items = (searchResult as? RipeValue)?.data as List<*>? ?: emptyList<Any?>()

        scope.emit(items)
    }
}
