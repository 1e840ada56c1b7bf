package unnamed

import com.dornenex.yanju.data.datas.SettingEntryData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun SettingsRepository.loadSettingEntries(): Result<List<SettingEntry>> {
    // Any exception, including a parse failure, is returned as FailureResult instead of thrown.
    return try {
        // The presence of the key decides a cache hit; once stored, entries are not refetched
        // here.
        val cacheData = if (preferences.contains("setting_entries")) {
            preferences.getNonNullString("setting_entries", "")
        } else {
            val data = AppHelpers.repeatWithDelay(3) {
                ValueLoader(this).load()
            }
            val string = data.string()
            preferences.edit().putString("setting_entries", string).apply()
            string
        }
        val data = JsonConverter(JsonConfig(1)).adapter<List<SettingEntryData>>(
            AppHelpers.listTypeOf(SettingEntryData::class.java)
        ).fromJson(cacheData)

        // A blank jump content becomes null, so callers only need to check for a missing link.
        val entries = data.orEmpty().map {
            SettingEntry(
                id = it.menuId,
                name = it.name,
                icon = it.icon,
                jumpType = it.jumpType,
                jumpLink = if (it.jumpContent.isNullOrBlank()) null else it.jumpContent
            )
        }
        RipeValue(entries)
    } catch (throwable: Exception) {
        // Cancellation must not be turned into a failure result
        coroutineContext.ensureActive()
        FailureResult(throwable)
    }
}
