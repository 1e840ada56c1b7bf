package unnamed

import com.dornenex.yanju.data.datas.HomeUploadCategoryData

suspend fun loadHomeUploadCategories(page: Int, repository: SettingsProvider): List<HomeUploadCategory> {
    // Each page has its own cache key, so page 2 uses "home_upload_categories2".
    val cacheKey = "home_upload_categories${page}"
    val cache = repository.preferences.getString(cacheKey, null)
    // A cached string is used as-is and never refetched here; only a miss runs the fetch, with at
    // most three tries.
    val cacheData = if (cache == null) {
        val data = AppHelpers.repeatWithDelay(3) {
            unnamed.ItemFetchJob(page)()
        }
        val string = data.string()
        repository.preferences.edit().putString(cacheKey, string).apply()
        string
    } else {
        cache
    }

    val data =
        JsonConverter(JsonConfig(1))
            .adapter<List<HomeUploadCategoryData>>(
            AppHelpers.listTypeOf(HomeUploadCategoryData::class.java)
        ).fromJson(cacheData)

    // A null parse gives an empty list.
    return AppUtils.mapToArrayList(data.orEmpty(), HomeUploadCategoryData::CountHolder)
}
