package unnamed

import android.content.Context
import com.dornenex.yanju.R

class AddWidgetAction(
    private val widgetRepo: ModelOwner,
    private val appWidgetIds: IntArray,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Every given widget id is sent in one request, together with the owner's widget size;
        // the result tells whether an id was linked to the widget the app asked to pin.
        val added = widgetRepo.migrator.migrate(MigrationInput(appWidgetIds, widgetRepo.size))
        // The toast appears only on success, and a failure gives no message.
        if (added) {
            ObjectUtils.showToast(R.string.widget_added, context)
        }
    }
}
