package unnamed

class UserLookupCall(
    dispatcher: CoroutineDispatcher,
    private val repository: AuthRepository
) : ScopedCollector(dispatcher) {

    suspend fun fetchUser(name: String): Result<Unit> {
        // Fails before changeName when no user is held; the local user is updated only after a
        // successful rename.
        val user = repository.userState.value ?: return FailureResult("Empty user")

        return when (val result = repository.changeName(name)) {
            is RipeValue -> {
                repository.updateUser(user.copy(name = name))
                RipeValue(Unit)
            }
            is FailureResult -> result
        }
    }

    override suspend fun execute(parameters: Any?): Any? = fetchUser(parameters as String)
}
