/*
 * Requests widget categories from the widget api, passing both integers unchanged.
 */
package unnamed

internal suspend fun resolveRange(current: YanJuRepository, value: Int, previous: Int) =
    current.widgetApi.value.getWidgetCategories(value, previous)
