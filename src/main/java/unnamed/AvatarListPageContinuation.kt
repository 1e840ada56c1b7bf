package unnamed

/**
 * Only category ids 0, 1 and 2 are valid; any other id throws.
 */
internal suspend fun DiscoverRepository.loadAvatarListPage(
    categoryId: Int,
    page: Int,
    pageSize: Int,
): List<AvatarItem> {
    // The category index picks which paged query of the source is used
    return when (categoryId) {
        0 -> avatarPageSource.value.loadAll(page, pageSize)
        1 -> avatarPageSource.value.loadMine(page, pageSize)
        2 -> avatarPageSource.value.loadByAuthor(page, pageSize)
        else -> throw IllegalArgumentException()
    }
}
