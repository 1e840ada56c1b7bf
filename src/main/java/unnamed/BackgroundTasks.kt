package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Work that outlives the screen it starts from: the report of a discover post (CalendarUpdater
 * kind 6) is sent to its end even when the list is left at once.
 */
object BackgroundTasks {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    @JvmName("launch")
    internal fun launch(job: HomeDiscoverLoadJob): Job = GlobalScope.launch { job.load() }
}
