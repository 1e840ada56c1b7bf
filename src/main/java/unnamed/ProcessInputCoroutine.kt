/*
 * Runs a KeyDeleter for the input through repeatWithDelay with maxCount 3.
 */
package unnamed

suspend fun processInput(repository: AuthRepository, input: String) {
    AppHelpers.repeatWithDelay(
        maxCount = 3,
    ) {
        KeyDeleter(repository, input).invoke()
    }
}
