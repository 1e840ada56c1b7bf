package unnamed

internal suspend fun SourceRepository.refreshSource(
    value: Long
) {
    // refreshSourceItem runs inside AppHelpers.repeatWithDelay, with 3 as its first argument.
    AppHelpers.repeatWithDelay(
        3,
        {
            refreshSourceItem(value)
        }
    )
}
