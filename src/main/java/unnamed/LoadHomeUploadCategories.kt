/*
 * Loads upload categories, keeping the raw server JSON in the preferences under a key built from
 * the number passed in. After the first successful fetch, later calls parse the stored string and
 * make no network call. The wrapper class passes its content type as that number, so each type
 * gets its own cached list.
 */
package unnamed

import com.dornenex.yanju.data.datas.HomeUploadCategoryData
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope

suspend fun loadHomeUploadCategories(page: Int, repository: SafeTaskRunner): List<UploadCategoryEntity> {
    // The key for type 3 is "home_upload_categories3".
    val cacheKey = "home_upload_categories${page}"
    val cache = repository.preferences.getString(cacheKey, null)
    val cacheData = if (cache == null) {
        val data = AppHelpers.repeatWithDelay(3) {
            repository.fetchItem(page)
        }
        val string = data.string()
        // The raw string is stored before it is parsed.
        repository.preferences.edit().putString(cacheKey, string).apply()
        string
    } else {
        cache
    }

    val data =
        Moshi.Builder().build()
            .adapter<List<HomeUploadCategoryData>>(
            AppHelpers.listTypeOf(HomeUploadCategoryData::class.java)
        ).fromJson(cacheData)

    // A null parse result yields an empty list; only classifyId and name are kept per entry.
    return data.orEmpty().map { UploadCategoryEntity(it.classifyId, it.name) }
}

/**
 * The upload categories of one content type (resType 1 avatar, 2 sticker, 3 wallpaper; server
 * upload/category), cached per type in the preferences.
 */
class LoadHomeUploadCategories(
    private val type: Int,
    private val repository: SafeTaskRunner,
) : suspend (CoroutineScope) -> List<UploadCategoryEntity> {
    override suspend fun invoke(scope: CoroutineScope): List<UploadCategoryEntity> =
        loadHomeUploadCategories(type, repository)
}
