package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the paging of a Room-cached list. Items come from [items] (a Room flow); pages are fetched
 * by [loadPage], which stores them and answers whether more may follow. That answer is kept in the
 * preference [hasMoreKey], so a list that reached its end does not ask again until a refresh.
 *
 * The load state goes: [DefaultInstanceHolder.instance] while the first page loads,
 * [ErrorState] when it failed, [LoadingState] while a further page loads, [DefaultMarker] when
 * that failed, [FooterState] once the end is reached and null when idle.
 */
object PagingStateFactory {

    /** Payload for notifyItemChanged that asks for a partial rebind. */
    @JvmField
    val CHANGE_PAYLOAD: PagingStateFactory = this

    /**
     * [refreshPage], when given, is what a refresh runs instead of [loadPage]: it fetches the first
     * page again and puts it in place of the stored rows (loadPage only appends after them).
     */
    @JvmStatic
    @JvmOverloads
    fun create(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        preferences: SharedPreferences,
        hasMoreKey: String,
        hasItems: suspend () -> Boolean,
        loadPage: suspend () -> Boolean,
        items: Flow<*>,
        refreshPage: (suspend () -> Boolean)? = null,
    ): PaginationEntity {
        val state = MutableStateFlow<Any?>(null)
        var job: Job? = null

        // Set when the rows go away (sign-in, sign-out) while a page is loading: that page's
        // end marker is then stale, and the list starts over once it is done.
        var cleared = false
        // Set when a page of this list wrote that the end is reached. If the rows are then seen
        // gone, a clear removed them after that page and the marker is stale.
        var ended = false

        suspend fun pass(restart: Boolean) {
            if (restart) {
                preferences.edit { putBoolean(hasMoreKey, true) }
            }
            val cached = withContext(dispatcher) { hasItems() }
            if (!preferences.getBoolean(hasMoreKey, true)) {
                state.value = FooterState.INSTANCE
                return
            }
            state.value = if (cached && !restart) LoadingState else DefaultInstanceHolder.instance
            try {
                val hasMore = withContext(dispatcher) { if (restart && refreshPage != null) refreshPage() else loadPage() }
                preferences.edit { putBoolean(hasMoreKey, hasMore) }
                ended = !hasMore
                state.value = if (hasMore) null else FooterState.INSTANCE
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = if (cached && !restart) DefaultMarker() else ErrorState(e)
            }
        }

        fun load(restart: Boolean, emptied: Boolean = false) {
            if (job?.isActive == true) {
                if (!restart) return
                job?.cancel()
            }
            // Dispatched, never run on the spot: load more is asked for while a list binds its rows,
            // and a state set then would change the footer adapter in the middle of the layout.
            job = scope.launch(Dispatchers.Main) {
                // emptied: the rows were seen gone after this list reached its end, so it starts
                // over if they still are.
                cleared = emptied
                if (!emptied) pass(restart)
                while (cleared) {
                    cleared = false
                    if (withContext(dispatcher) { hasItems() }) break
                    pass(true)
                }
            }
        }

        val loadMore: () -> Unit = { load(false) }
        val refresh: () -> Unit = { load(true) }
        // The first page is fetched whenever nothing is cached: at once, and again after the
        // cache is cleared (sign-in, sign-out), also when a page fetched during the clear wrote
        // its end marker back.
        scope.launch {
            items.collect {
                if (!withContext(dispatcher) { hasItems() }) {
                    if (job?.isActive == true) cleared = true else load(false, emptied = ended)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return PaginationEntity(items as Flow<Any?>, state, loadMore, refresh)
    }

    @JvmStatic
    fun createSource(
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        preferences: SharedPreferences,
        hasMoreKey: String,
        hasItems: suspend () -> Boolean,
        loadPage: suspend () -> Boolean,
        items: Flow<*>,
    ): PaginationEntity = create(scope, dispatcher, preferences, hasMoreKey, hasItems, loadPage, items)
}
