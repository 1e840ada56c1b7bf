package unnamed

import android.content.SharedPreferences
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

class LegacyPrefsMigrator(
    scope: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val source: WidgetEventSource,
    private val handler: WidgetPictureUpdater,
    private val provider: AdManagerProvider
) : FlowUseCase<MigrationInput, MigrationOutput>(scope) {

    override suspend fun transform(parameters: MigrationInput): MigrationOutput {
        return migrate(parameters)
    }

    /**
     * Returns true when at least one id was matched to a pending pin request; ids with a saved
     * widget are only refreshed.
     */
    suspend fun migrate(parameters: MigrationInput): MigrationOutput {
        var hasMigrated = false
        parameters.appWidgetIds.forEach { appWidgetId ->
            val userWidget = source.getUserWidget(appWidgetId)
            if (userWidget != null) {
                handler.update(appWidgetId, userWidget, true)
            } else {
                // Xiaomi launchers may hand out a new id for a widget pinned from the app
                if (Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "xiaomi" && parameters.appWidgetIds.size == 1) {
                    val pinningWidgetInfo = AppUtils.getPinningWidgetInfo(preferences)
                    // Only a request whose code matches the pending pin is migrated, and only when
                    // a single id arrived, so the new id is unambiguous.
                    if (pinningWidgetInfo != null && pinningWidgetInfo.requestCode == parameters.requestCode) {
                        val oldInfo = checkNotNull(AppUtils.getPinningWidgetInfo(preferences))
                        // Cleared before the request is handled, so the same pin data cannot be
                        // applied to a later id.
                        AppUtils.clearWidgetPinningPrefs(preferences)
                        provider.get().handleRequest(WidgetParams(oldInfo.data, appWidgetId))
                        hasMigrated = true
                    }
                }
            }
        }
        return MigrationOutput(hasMigrated)
    }

}
