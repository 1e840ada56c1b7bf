package unnamed

import android.content.SharedPreferences
import android.os.Build
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Redraws home-screen widgets after an update broadcast. A widget id without a saved widget may
 * be the id a Xiaomi launcher handed out for a widget pinned from the app; then the pending pin
 * request is applied to it.
 */
class LegacyPrefsMigrator(
    dispatcher: CoroutineDispatcher,
    private val preferences: SharedPreferences,
    private val source: WidgetEventSource,
    private val handler: WidgetPictureUpdater,
    private val pinHandler: dagger.Lazy<SyncRequestHandler>
) : FlowUseCase<MigrationInput, Boolean>(dispatcher) {

    override suspend fun transform(params: MigrationInput): Boolean {
        return migrate(params)
    }

    /**
     * Returns true when at least one id was matched to a pending pin request; ids with a saved
     * widget are only refreshed.
     */
    suspend fun migrate(parameters: MigrationInput): Boolean {
        var hasMigrated = false
        parameters.appWidgetIds.forEach { appWidgetId ->
            val userWidget = source.getUserWidget(appWidgetId)
            if (userWidget != null) {
                handler.updateWidget(appWidgetId, userWidget, true)
            } else {
                // Xiaomi launchers may hand out a new id for a widget pinned from the app
                if (Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "xiaomi" && parameters.appWidgetIds.size == 1) {
                    val pinningWidgetInfo = AppUtils.getPinningWidgetInfo(preferences)
                    // Only a request whose size matches this provider is migrated, and only when
                    // a single id arrived, so the new id is unambiguous.
                    if (pinningWidgetInfo != null && pinningWidgetInfo.requestCode == parameters.requestCode) {
                        // Cleared before the request is handled, so the same pin data cannot be
                        // applied to a later id.
                        AppUtils.clearWidgetPinningPrefs(preferences)
                        pinHandler.get().handleRequest(WidgetParams(pinningWidgetInfo.userWidgetId, appWidgetId))
                        hasMigrated = true
                    }
                }
            }
        }
        return hasMigrated
    }
}
