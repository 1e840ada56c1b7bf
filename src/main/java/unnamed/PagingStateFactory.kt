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
            // Set while the page loads: a clear (sign-in, sign-out) removes it, and the answer of a
            // page fetched before that clear is then not kept.
            preferences.edit { putBoolean(hasMoreKey, true) }
            try {
                val hasMore = withContext(dispatcher) { if (restart && refreshPage != null) refreshPage() else loadPage() }
                if (preferences.contains(hasMoreKey)) preferences.edit { putBoolean(hasMoreKey, hasMore) }
                state.value = if (hasMore) null else FooterState.INSTANCE
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = if (cached && !restart) DefaultMarker() else ErrorState(e)
            }
        }

        fun load(restart: Boolean) {
            if (job?.isActive == true) {
                if (!restart) return
                job?.cancel()
            }
            // Dispatched, never run on the spot: load more is asked for while a list binds its rows,
            // and a state set then would change the footer adapter in the middle of the layout.
            job = scope.launch(Dispatchers.Main) {
                cleared = false
                pass(restart)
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
        // cache is cleared (sign-in, sign-out).
        scope.launch {
            items.collect {
                if (!withContext(dispatcher) { hasItems() }) {
                    if (job?.isActive == true) cleared = true else load(false)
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
