/*
 * Fetches data for an item's high-resolution image URL. On success the result is stored in
 * resultMap under that item; on failure the error is rethrown.
 */
package unnamed

import com.dornenex.yanju.app.home.my.MyContentViewModel

suspend fun loadMyContent(
    viewModel: MyContentViewModel,
    item: DiscoverImageEntity,
    resultMap: MutableMap<DiscoverImageEntity, Any?>
) {
    val result = viewModel.userRepository.runWithContext(item.highResolutionImageUrl)
    when (result) {
        is RipeValue -> {
            resultMap[item] = result.data
        }

        is FailureResult -> throw result.error
    }
}
