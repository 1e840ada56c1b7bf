package unnamed

import android.net.Uri
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * Shows the upload form's picked images (List of Uri) in [itemAdapter], each as a UriImageItem
 * of the screen's [imageRatio].
 */
class ImageListUpdater(val itemAdapter: ItemAdapter<GenericItem>, val imageRatio: Float) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val images = (value as List<*>?).orEmpty().filterIsInstance<Uri>()
        itemAdapter.set(images.map { UriImageItem(it, imageRatio) })
    }
}
