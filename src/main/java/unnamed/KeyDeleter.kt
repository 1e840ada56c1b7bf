/*
 * Deletes the entry for the fixed key from the store's state.
 */
package unnamed

class KeyDeleter(
    private val store: AuthRepository,
    private val key: String,
) {

    suspend operator fun invoke() {
        store.stateOf().delete(key)
    }
}
