package unnamed

import com.dornenex.yanju.data.datas.HomeBackgroundCategoryDetailData
import com.dornenex.yanju.data.datas.HomeBackgroundData

internal suspend fun StateHolder.loadBackgroundList(
    value: Long,
    value2: Int,
    value3: Int
): List<HomeBackgroundData> {
    // Long.MIN_VALUE selects the recommended list. lastUsedTime is always set to value, and
    // localPath is set only for categories.
    return if (value != Long.MIN_VALUE) {
        val detail: HomeBackgroundCategoryDetailData = remoteService.value.getCategoryDetail(value, value2, value3)
        @Suppress("UNCHECKED_CAST")
        (detail.picList as List<HomeBackgroundData>).onEach {
            it.lastUsedTime = value
            it.localPath = detail.name
        }
    } else {
        remoteService.value.getRecommendations(value2, value3).onEach {
            it.lastUsedTime = value
        }
    }
}
