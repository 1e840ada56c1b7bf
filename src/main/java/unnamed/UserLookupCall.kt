package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class UserLookupCall(
    dispatcher: CoroutineDispatcher,
    private val repository: AuthRepository
) : ScopedCollector<String, Result>(dispatcher) {

    suspend fun fetchUser(name: String): Result {
        // Fails before changeName when no user is held; the local user is updated only after a
        // successful rename.
        val user = repository.userState.value ?: return FailureResult("Empty user")

        return when (val result = repository.changeName(name)) {
            is RipeValue -> {
                repository.updateUser(user.copy(nickname = name))
                RipeValue(Unit)
            }
            else -> result
        }
    }

    override suspend fun transform(params: String): Result = fetchUser(params)
}
