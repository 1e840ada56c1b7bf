package unnamed

internal class FetchResultJob(
    private val repository: UserSessionStore,
    private val query: ProfileState
) {
    /**
     * Signs the profile in with the server (retried up to three times by the repository):
     * RipeValue with the app token, or FailureResult.
     */
    suspend operator fun invoke(): Result {
        return repository.saveUser(query)
    }
}
