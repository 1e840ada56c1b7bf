package unnamed

suspend fun processInput(repository: SessionRepository, input: String) {
    // Deletion runs through repeatWithDelay, capped at three attempts.
    AppHelpers.repeatWithDelay(
        maxCount = 3,
    ) {
        KeyDeleter(repository, input).invoke()
    }
}
