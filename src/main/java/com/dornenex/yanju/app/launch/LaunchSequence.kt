package com.dornenex.yanju.app.launch

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.RipeValue
import unnamed.TokenStore
import unnamed.ResultWrapper
import kotlin.time.Duration.Companion.seconds

class LaunchSequence(
    private val preferences: SharedPreferences,
    private val viewModel: LaunchViewModel,
    private val tokenStore: TokenStore
) {

    private var startTime = 0L

    suspend fun run() {
        // Cleared before the check, so only a value written after this point can enable ads, never
        // one left from an earlier launch.
        preferences.edit { putBoolean("show_ads", false) }
        startTime = System.currentTimeMillis()

        // Gives up on the check after five seconds
        val result = withTimeoutOrNull(5.seconds) { tokenStore.refresh() }
        val elapsed = System.currentTimeMillis() - startTime

        // A timed-out check yields null, which is not RipeValue, so ads stay off.
        val enableAds = result is RipeValue && preferences.getBoolean("show_ads", false)

        // Without ads the launch screen stays for at least two seconds
        if (!enableAds && elapsed < 2000L) {
            // For example, a 700 ms check waits 1300 ms more.
            delay(2000L - elapsed)
        }

        viewModel.mutableState.value = ResultWrapper(Unit)
    }
}
