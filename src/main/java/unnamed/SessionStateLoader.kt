/*
 * Wraps UserSessionStore.stateOf(repository).execute() as a suspend function returning its result.
 */
package unnamed

class SessionStateLoader(
    private val repository: UserSessionStore
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return UserSessionStore.stateOf(repository).execute()
    }
}
