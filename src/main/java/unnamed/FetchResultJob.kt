package unnamed

internal class FetchResultJob(
    private val repository: UserSessionStore,
    private val query: ProfileState
) {
    /**
     * Wraps the result of the repeated profile request in a RipeValue.
     */
    suspend operator fun invoke(): RipeValue {
        return RipeValue(
            CoroutineHelper.repeatWithDelay(3, FetchProfileRequest(repository, query))
        )
    }
}
