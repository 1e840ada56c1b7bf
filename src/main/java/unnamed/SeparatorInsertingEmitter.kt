/*
 * Turns each emitted wallpaper list into display rows, wrapping every wallpaper in a
 * WidgetWrapper, and passes the mixed list downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SeparatorInsertingEmitter(
    private val downstream: FlowCollector<List<Any>>
) : FlowCollector<List<WallpaperModel>> {
    override suspend fun emit(value: List<WallpaperModel>) {
        val list = value
        val merged = mutableListOf<Any>()

        // A header row is inserted whenever the category differs from the previous item's
        list.forEachIndexed { index, wallpaper ->
            val previousCategoryId = list.getOrNull(index - 1)?.subCategory
            val curCategoryId = wallpaper.subCategory
            // A null subCategory never gets a header, and a run broken by nulls starts again:
            // subcategories A, A, null, A yield header A, item, item, item, header A, item.
            if (curCategoryId != null && curCategoryId != previousCategoryId) {
                merged += ShowcaseRowItem(curCategoryId)
            }
            merged += WidgetWrapper(wallpaper)
        }

        downstream.emit(merged)
    }
}
