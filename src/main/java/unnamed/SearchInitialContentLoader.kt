/*
 * Loads the trending keywords for the idle search screen and emits them as a list, with an empty
 * list when the repository throws.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.home.search.HomeSearchViewModel

class SearchInitialContentLoader(
    private val viewModel: HomeSearchViewModel
) : suspend (LiveDataScope<List<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<*>>) {
        val searchResult = try { RipeValue(viewModel.searchRepository.loadTrending()) } catch (e: Exception) { FailureResult(e) }
        // A FailureResult or null data falls back to the empty list.
        val items = (searchResult as? RipeValue)?.data as List<*>? ?: emptyList<Any?>()

        scope.emit(items)
    }
}
