package unnamed

import androidx.core.net.toFile

/**
 * Deletes saved widgets together with the image files copied for them. Home-screen widgets that
 * showed one keep their last drawing; a tap then finds no saved widget.
 */
class WidgetStore(
    dispatcher: kotlinx.coroutines.CoroutineDispatcher,
    @JvmField val eventSource: WidgetEventSource,
    @JvmField val widgetUpdater: WidgetPictureUpdater,
) : FlowUseCase<List<Long>, Unit>(dispatcher) {

    override suspend fun transform(params: List<Long>) {
        for (id in params) {
            // Ids without a stored widget are skipped.
            val widget = eventSource.loadUserWidget(id) ?: continue
            eventSource.deleteUserWidget(id)
            val files = ArrayList<android.net.Uri>()
            widget.imageUri?.let { files.add(it) }
            (widget.config as? PictureData)?.let { files.addAll(it.uris) }
            // Only copies inside the app's files are removed, never the user's own images.
            files.filter { it.scheme == "file" }.forEach { it.toFile().delete() }
        }
    }
}
