/*
 * Loads the settings menu entries. The raw homepage/menu JSON is stored once in the
 * "setting_entries" preference and reused on every later call. Failures are wrapped in
 * FailureResult, except for cancellation.
 */
package unnamed

import com.dornenex.yanju.data.datas.SettingEntryData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

suspend fun SettingsRepository.loadSettingEntries(): Result {
    return try {
        // The cached string is used whenever the key exists; a stored null reads as an empty
        // string.
        val cacheData = if (preferences.contains("setting_entries")) {
            preferences.getString("setting_entries", "") ?: ""
        } else {
            val data = AppHelpers.repeatWithDelay(3) {
                // homepage/menu
                (flow.value as ApiService).fetchHomeMenu()
            }
            val string = data.string()
            preferences.edit().putString("setting_entries", string).apply()
            string
        }
        val adapter: JsonAdapter<List<SettingEntryData>> = Moshi.Builder().build().adapter(
            AppHelpers.listTypeOf(SettingEntryData::class.java)
        )
        // The JSON is parsed into a list, and a null result becomes an empty entry list.
        val data = adapter.fromJson(cacheData)

        val entries = data.orEmpty().map {
            SettingEntry(
                it.menuId,
                it.name,
                it.icon,
                it.jumpType,
                if (it.jumpContent.isNullOrBlank()) null else it.jumpContent
            )
        }
        RipeValue(entries)
    } catch (throwable: Exception) {
        // Cancellation must not be turned into a failure result
        coroutineContext.ensureActive()
        FailureResult(throwable)
    }
}
