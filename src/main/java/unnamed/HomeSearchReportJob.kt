package unnamed

import com.dornenex.yanju.app.home.search.HomeSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a post from the search results (content type 1 with the chosen reason); the caller
 * (CalendarUpdater kind 8) launches it NonCancellable, so the report is sent even when the screen
 * closes. The last constructor argument is the completion of the generated call form and is not
 * needed.
 */
class HomeSearchReportJob(
    private val viewModel: HomeSearchViewModel,
    private val request: ReportRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.runWithContext(request)
    }
}
