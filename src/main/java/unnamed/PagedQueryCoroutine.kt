/*
 * Requests page number page of size items from category categoryId via widgetApi.
 */
package unnamed

suspend fun YanJuRepository.getWidgetCategoryPage(categoryId: Long, size: Int, page: Int) =
    widgetApi.value.getWidgetCategory(categoryId, size, page)
