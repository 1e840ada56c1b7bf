package unnamed

import com.dornenex.yanju.data.datas.HomeDiscoverData

/**
 * One page of the user's own content (user/content). Only category ids 0, 1 and 2 are valid (the
 * my-content tabs: uploads, liked, favourites; the server's type is the id + 1); any other id
 * throws.
 */
internal suspend fun DiscoverRepository.loadAvatarListPage(
    categoryId: Int,
    page: Int,
    pageSize: Int,
): List<HomeDiscoverData> {
    // The category index picks which paged query of the source is used
    return when (categoryId) {
        0, 1, 2 -> userService.getContent(categoryId + 1, page, pageSize)
        else -> throw IllegalArgumentException()
    }
}
