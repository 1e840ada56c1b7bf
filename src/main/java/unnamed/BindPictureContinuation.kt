/*
 * Fills a picture widget's preview binding from picture data and frame settings, passing the given
 * mutex and wrapper to every WidgetPreviewRenderer image load.
 */
package unnamed

import android.net.Uri
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetPictureBinding

internal suspend fun bindPicture(ensureActive: ItemsWrapper, pictureData: PictureData, mutex: WidgetPreviewRenderer, provider: LayoutWidgetPictureBinding, property: PictureFrame) {
    // Without picked pictures, fall back to the stored image address.
    if (pictureData.uris.isEmpty()) {
        val imageUrl = pictureData.imageUrl
        if (!imageUrl.isNullOrBlank()) {
            // Only the overlay view gets the stored address, and the return skips bounds, rotation
            // and the frame overlay.
            WidgetPreviewRenderer.loadImage(mutex, ensureActive, provider.imageOverlay, checkNotNull(imageUrl))
            return
        }
    }
    // Reached when uris exist or the stored address is null or blank.
    WidgetPreviewRenderer.applyBounds(mutex, provider.viewPictureArea, provider.layoutPicture, property.bounds)
    provider.imagePicture.rotation = property.rotation
    // A null result leaves imagePicture unloaded, but the frame overlay below still loads.
    val uri = CollectionUtils.getOrNull(pictureData.currentIndex, pictureData.uris) as Uri?
    if (uri != null) {
        WidgetPreviewRenderer.loadImage(mutex, ensureActive, provider.imagePicture, uri)
    }
    val overlay = property.overlay
    if (overlay != null) {
        WidgetPreviewRenderer.loadImage(mutex, ensureActive, provider.imageOverlay, overlay)
    }
}
