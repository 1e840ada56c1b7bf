package unnamed

import com.dornenex.yanju.app.beautification.widgets.UserWidgetsConfigurationViewModel

class UserWidgetSaveAction(
    private val viewModel: UserWidgetsConfigurationViewModel,
    private val widgetId: Long
) {
    suspend operator fun invoke() {
        val params = WidgetParams(widgetId, viewModel.getAppWidgetId())
        viewModel.repository.save(params)
        // Set only after the save returns, so observers see the stored record.
        viewModel.mutablePicture.value = Unit
    }
}
