package unnamed

import android.content.Context
import com.dornenex.yanju.R

class AddWidgetAction(
    private val widgetRepo: ModelOwner,
    private val appWidgetIds: IntArray,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Every given widget id is sent in one request, together with the owner's widget type.
        val result = widgetRepo.widgetRepository.addWidgets(
            WidgetAddRequest(
                widgetIds = appWidgetIds.toList(),
                widgetType = widgetRepo.widgetType()
            )
        )
        // The toast appears only on success, and a failure gives no message.
        if (result.success) {
            ObjectUtils.showToast(R.string.widget_added, context)
        }
    }
}
