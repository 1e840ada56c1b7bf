package unnamed

import com.dornenex.yanju.data.datas.HomeBackgroundData

internal suspend fun StateHolder.loadBackgroundList(
    value: Long,
    value2: Int,
    value3: Int
): List<HomeBackgroundData> {
    // Long.MIN_VALUE selects the plain page. lastUsedTime is always set to value, and localPath is
    // set only for categories.
    return if (value != Long.MIN_VALUE) {
        val detail = remoteService.value.loadCategory(value, value2, value3)
        detail.list.onEach {
            it.lastUsedTime = value
            it.localPath = detail.category
        }
    } else {
        remoteService.value.loadPage(value2, value3).onEach {
            it.lastUsedTime = value
        }
    }
}
