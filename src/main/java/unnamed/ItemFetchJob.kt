/*
 * Returns the raw categories body for value from lazyValue's service.
 */
package unnamed

internal suspend fun SafeTaskRunner.fetchItem(value: Int): okhttp3.ResponseBody =
    lazyValue.value.getCategories(value)
