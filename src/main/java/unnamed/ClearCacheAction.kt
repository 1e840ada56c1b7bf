package unnamed

class ClearCacheAction(private val repository: UserSessionStore) {
    /**
     * Clears only the cache. Nothing is reloaded afterwards.
     */
    suspend operator fun invoke() {
        repository.cache.clear()
    }
}
