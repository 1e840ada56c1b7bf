package unnamed

import android.content.SharedPreferences

internal class PreferenceSync(
    private val block: suspend () -> Boolean,
    private val dataStore: StateHolder,
    private val preferences: SharedPreferences,
    private val key: String,
    private val onFalse: () -> Unit
) {

    suspend fun run() {
        val result = block()
        // An unset preference counts as enabled; disabled wins whatever the block returned.
        val state = if (preferences.getBoolean(key, true)) {
            if (result) LoadingState else DefaultInstanceHolder.instance
        } else {
            DisabledState
        }
        (dataStore as MutableState).setState(state)
        // Also runs when the preference is disabled.
        if (!result) {
            onFalse()
        }
    }
}
