/*
 * Downloads the item's high-resolution image through discoverSource and stores the data in
 * resultMap under item. A FailureResult is thrown as its error; other results leave the map
 * unchanged.
 */
package unnamed

import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel

class SaveDiscoverItemContinuation(
    val viewModel: HomeDiscoverViewModel,
    val item: DiscoverImageEntity,
    val resultMap: MutableMap<DiscoverImageEntity, Any?>
) {
    suspend operator fun invoke() {
        val result = viewModel.discoverSource.runWithContext(item.highResolutionImageUrl)
        if (result is RipeValue) {
            resultMap[item] = result.data
        } else if (result is FailureResult) {
            throw result.error
        }
    }
}
