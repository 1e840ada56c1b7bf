package unnamed

// Fetches the page after the avatars already stored, saves it and reports whether it was full.
suspend fun HomeAvatarRepository.hasMoreAvatarPages(categoryId: Long, pageSize: Int): Boolean {
    // The page index comes from the stored count: 45 stored with pageSize 20 gives page 3. A short
    // page means there are no more.
    return AppHelpers.repeatWithDelay(3) {
        loadAvatarPage(categoryId, pageSize)
    }
}
