package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reports a post from the my-content screen (content type 1 with the chosen reason); the caller
 * launches it NonCancellable, so the report is sent even when the screen closes. The last
 * constructor argument is the completion of the generated call form and is not needed.
 */
class MyContentReportJob(
    private val viewModel: MyContentViewModel,
    private val request: ReportRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.runWithContext(request)
    }
}
