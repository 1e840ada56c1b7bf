/*
 * Produces the trending search keywords for the home screen from JSON held in a SharedPreferences
 * cache, or fetched from searchApi.hotKeywords and stored there when absent. The JSON is parsed
 * with Moshi into HomeSearchTrendingData items, and repeated hotKeywordId values are dropped. The
 * scope argument is not used.
 */
package unnamed

import androidx.core.content.edit
import com.dornenex.yanju.data.datas.HomeSearchTrendingData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope

class HomeSearchTrendingLoader(
    val repository: HomeSearchRepository,
    private val searchApi: SearchApi,
) : suspend (CoroutineScope) -> List<HomeSearchTrendingData> {
    override suspend fun invoke(scope: CoroutineScope): List<HomeSearchTrendingData> {
        val key = "home_search_trending"
        val preferences = repository.cachePreferences
        // The cached JSON is used when present, otherwise it is fetched and cached.
        val trendingJson = preferences.getString(key, null) ?: run {
            val newTrendingJson = AppHelpers.repeatWithDelay(3) {
                searchApi.hotKeywords()
            }.string()
            preferences.edit {
                putString(key, newTrendingJson)
            }
            newTrendingJson
        }

        val listType = Types.newParameterizedType(List::class.java, HomeSearchTrendingData::class.java)
        val trendingAdapter = Moshi.Builder().build().adapter<List<HomeSearchTrendingData>>(listType)
        // A JSON null parses to null and ends in IllegalStateException; malformed JSON makes Moshi
        // throw instead.
        val trendingData = trendingAdapter.fromJson(trendingJson)
            ?: throw IllegalStateException("Empty trending list")

        val ids = hashSetOf<Long>()
        // HashSet.add returns false for an id already seen, so only the first entry for each
        // hotKeywordId stays, in the original order; ids 5, 7, 5 give two items.
        return trendingData.filter { ids.add(it.hotKeywordId) }
    }
}
