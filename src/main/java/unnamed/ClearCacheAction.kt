package unnamed

class ClearCacheAction(private val repository: UserSessionStore) {
    /**
     * Clears only the cached user. Nothing is reloaded afterwards.
     */
    suspend operator fun invoke() {
        repository.updateUser(null)
    }
}
