package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeSearchTrendingData
import kotlinx.coroutines.CoroutineScope

class HomeSearchTrendingLoader(
    val repository: HomeSearchRepository
) : suspend (CoroutineScope) -> List<TrendingKeyword> {
    override suspend fun invoke(scope: CoroutineScope): List<TrendingKeyword> {
        val key = "home_search_trending"
        // The cached JSON is used when present, otherwise it is fetched and cached.
        val trendingJson = repository.preferences.getString(key, null) ?: run {
            val newTrendingJson = AppHelpers.repeatWithDelay(
                3,
                SuspendingFetchContinuation(repository)
            ).string()
            // The raw JSON is cached, so later calls skip the fetch until this key is removed.
            repository.preferences.edit {
                putString(key, newTrendingJson)
            }
            newTrendingJson
        }

        val listType = AppHelpers.newListType(HomeSearchTrendingData::class.java)
        val trendingAdapter = AdapterFactory(AdapterConfig(1)).adapter<List<HomeSearchTrendingData>>(listType)
        val trendingData = ListMapper.mapList(
            ObjectUtils.parseJson(trendingAdapter, trendingJson),
            MappingFunction(9)
        )

        // Keeps the first entry for each hotKeywordId and keeps the order, e.g. ids 5, 7, 5 give
        // 5, 7.
        val ids = hashSetOf<Long>()
        return trendingData.filter { ids.add(it.hotKeywordId) }
    }
}
