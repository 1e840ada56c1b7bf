package unnamed

internal suspend fun HomeAvatarRepository.hasEnoughAvatarCategories(minimumCount: Int): Boolean {
    val existingCount = avatarDao().getAvatarCategoryCount()
    // Pages count from 1: with 25 stored and minimumCount 10, page 3 loads.
    val nextPage = existingCount / minimumCount + 1
    val categories = AppHelpers.repeatWithDelay(3) {
        loadAvatarCategories(nextPage, minimumCount)
    }
    avatarDao().insertAvatarCategories(categories)
    return categories.size >= minimumCount
}
