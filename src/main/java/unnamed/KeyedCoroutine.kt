/*
 * Hands key to execute on the object that linksApi.get() returns.
 */
package unnamed

suspend fun AvatarViewModel.checkKey(key: String) {
    linksApi.get().execute(key)
}
