package com.dornenex.yanju.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.RipeValue
import unnamed.ScheduleParams

/**
 * The preload the launch destination of the main graph waits for: brings the launch config up to
 * date (TokenStore, config/launch) and, once that worked, the pro state (its flags decide the launch
 * ad and the widget templates). The TokenStore answer goes to [LaunchViewModel.result]: RipeValue
 * lets the fragment go on to the main screen, FailureResult offers a retry.
 * The second constructor argument is the unused completion slot of the launch call sites.
 */
class PreloadTask(
    private val viewModel: LaunchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.refresh()
        if (result is RipeValue) {
            // Best effort: a failed pro-state request is asked again at the next launch.
            viewModel.settings.execute(ScheduleParams(false))
        }
        // viewModelScope runs on the main thread.
        viewModel.mutableResult.value = result
    }
}
