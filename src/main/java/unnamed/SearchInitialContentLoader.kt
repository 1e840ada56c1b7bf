package unnamed

import androidx.lifecycle.LiveDataScope
import com.dornenex.yanju.app.home.search.HomeSearchViewModel
import kotlinx.coroutines.CancellationException

/**
 * Emits the trending keywords shown before a search (search/hotkeyword, cached): RipeValue of the
 * list, or FailureResult when they could not be loaded.
 */
class SearchInitialContentLoader(
    private val viewModel: HomeSearchViewModel,
) : suspend (LiveDataScope<Result>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result>) {
        val result: Result = try {
            RipeValue(viewModel.searchRepository.loadTrending())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FailureResult(e)
        }
        scope.emit(result)
    }
}
