/*
 * Publishes a state built from a suspend check and a boolean preference, then calls onFalse when
 * the check fails.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

internal class PreferenceSync(
    private val block: suspend () -> Boolean,
    private val dataStore: MutableStateFlow<Any?>,
    private val preferences: SharedPreferences,
    private val key: String,
    private val onFalse: () -> Unit
) {

    suspend fun run() {
        val result = block()
        // A missing key counts as true; when the preference is false, the footer state wins
        // whatever block returned.
        val state = if (preferences.getBoolean(key, true)) {
            if (result) LoadingState else DefaultInstanceHolder.instance
        } else {
            FooterState.INSTANCE
        }
        dataStore.value = state
        if (!result) {
            onFalse()
        }
    }
}
