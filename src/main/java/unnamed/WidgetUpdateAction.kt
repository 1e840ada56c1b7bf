/*
 * Asks the owner's picture updater to redraw the widget in the given slot, interactively, from its
 * state.
 */
package unnamed

class WidgetUpdateAction(
    private val owner: WidgetRefresher,
    private val slot: Int,
    private val widgetData: UserWidgetState
) {
    suspend operator fun invoke() {
        owner.pictureUpdater.updateWidget(slot, widgetData, interactive = true)
    }
}
