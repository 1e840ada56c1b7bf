/*
 * Loads one page of a wallpaper category from the remote source and tags each wallpaper in place
 * with the category id as localId and the category name as note before returning that same list.
 */
package unnamed

import com.dornenex.yanju.data.datas.HomeWallpaperCategoryDetailData
import com.dornenex.yanju.data.datas.HomeWallpaperData

class HomeWallpaperCategoryLoader(
    private val repository: FlowSource,
    private val categoryId: Long,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun invoke(): List<HomeWallpaperData> {
        val data = (repository.remoteSource.value as HomeWallpaperCategorySource)
            .getCategoryDetail(categoryId, page, pageSize) as HomeWallpaperCategoryDetailData
        val picList = data.picList
        picList.forEach { wallpaper ->
            wallpaper.localId = categoryId
            wallpaper.note = data.name
        }
        return picList
    }
}
