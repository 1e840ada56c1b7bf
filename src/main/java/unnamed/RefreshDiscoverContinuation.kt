/*
 * Runs the view model's discover use case with a DiscoverQuery built from both arguments.
 */
package unnamed

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel

internal suspend fun refreshDiscover(owner: HomeDiscoverViewModel, newItem: Long, indicatorWidth: Boolean) {
    owner.discoverUseCase.execute(DiscoverQuery(newItem, indicatorWidth))
}
