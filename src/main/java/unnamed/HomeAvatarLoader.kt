/*
 * Loads one page of avatars from the repository's remote API, either the recommendation list or
 * one category's pictures, and stamps each avatar with the category id it was loaded for before
 * returning the list.
 */
package unnamed

import com.dornenex.yanju.data.datas.HomeAvatarCategoryDetailData
import com.dornenex.yanju.data.datas.HomeAvatarData

class HomeAvatarLoader(
    private val categoryId: Long,
    private val repository: HomeAvatarRepository,
    private val page: Int,
    private val pageSize: Int
) {
    // Long.MIN_VALUE stands for the recommendation list instead of a category
    suspend fun invoke(): List<HomeAvatarData> = if (categoryId == Long.MIN_VALUE) {
        @Suppress("UNCHECKED_CAST")
        ((repository.remoteSource.value as HomeAvatarApi).getRecommendations(
            page,
            pageSize
        ) as List<HomeAvatarData>).onEach {
            it.lastUsedTime = categoryId
        }
    } else {
        // A category's detail response also carries the category name, which is copied into each
        // avatar's localPath.
        val detailData = (repository.remoteSource.value as HomeAvatarApi).getCategoryDetail(
            categoryId,
            page,
            pageSize
        ) as HomeAvatarCategoryDetailData
        @Suppress("UNCHECKED_CAST")
        val picList = detailData.picList as List<HomeAvatarData>
        picList.forEach { avatar ->
            avatar.lastUsedTime = categoryId
            avatar.localPath = detailData.name
        }
        picList
    }
}
