package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.upload.HomeUploadFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * The remove icon of a picked image in the upload form: a tap drops that image from the form.
 */
class ImageItemEventHook(val fragment: HomeUploadFragment) : ClickEventHook<GenericItem>() {

    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
        viewHolder.itemView.findViewById(R.id.image_remove)

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<GenericItem>, item: GenericItem) {
        if (item is UriImageItem) {
            fragment.viewModel.updateState(UriStateUpdater(24, item.uri))
        }
    }
}
