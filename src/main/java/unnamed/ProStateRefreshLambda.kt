/*
 * When invoked, runs the view model's settings action with ScheduleParams(true); the scope passed
 * in is ignored.
 */
package unnamed

import com.dornenex.yanju.app.pro.ProViewModel
import kotlinx.coroutines.CoroutineScope

class ProStateRefreshLambda(
    val viewModel: ProViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.execute(ScheduleParams(true))
    }

}
