/*
 * Exposes currentState.send() as a suspending extension on UserSessionStore and returns its
 * result.
 */
package unnamed

suspend fun UserSessionStore.loadSuspend() = currentState.send()
