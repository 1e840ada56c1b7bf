package unnamed

internal suspend fun LikeRepository.refreshSource(
    value: Long
) {
    // The server's delete runs inside AppHelpers.repeatWithDelay, with 3 as its first argument.
    AppHelpers.repeatWithDelay(
        3,
        {
            getRemoteService().delete(value).close()
        }
    )
}
