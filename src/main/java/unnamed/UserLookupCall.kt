/*
 * Each transform call forwards the name to fetchUser. Without a signed-in user it fails before any
 * server call, and a non-RipeValue server result is returned unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Renames the signed-in user: the server first, then the cached profile.
 */
class UserLookupCall(
    dispatcher: CoroutineDispatcher,
    private val repository: AuthRepository
) : ScopedCollector<String, Result>(dispatcher) {

    suspend fun fetchUser(name: String): Result {
        val user = repository.userState.value ?: return FailureResult("Empty user")

        val result = repository.changeName(name)
        if (result is RipeValue) {
            // userState is re-read so changes made during the request survive. The earlier
            // snapshot is used if it became null.
            repository.updateUser((repository.userState.value ?: user).copy(nickname = name))
            return RipeValue(Unit)
        }
        return result
    }

    override suspend fun transform(params: String): Result = fetchUser(params)
}
