/*
 * Passes proStateSource to AppHelpers.collectAll and suspends until that call returns.
 */
package unnamed

import com.dornenex.yanju.main.MainViewModel

internal suspend fun MainViewModel.loadProState() {
    AppHelpers.collectAll(proStateSource)
}
