/*
 * Asks the background DAO whether any rows exist for one key.
 */
package unnamed

internal class HasItemsCheck(
    private val store: HomeSearchRepository,
    private val key: String
) {

    suspend fun check(): Boolean {
        return store.getBackgroundDao().countFor(key) > 0
    }
}
