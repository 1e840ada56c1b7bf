package unnamed

import com.dornenex.yanju.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.yanju.app.home.upload.`UriImageItem$ViewHolder` as ViewHolder

abstract class ImageItemAdapter : BaseStableItem(), ViewHolderFactory {
    final override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_uri_image, parent, false)
        // Subclasses must also be UriImageEntry, or holder creation fails with ClassCastException.
        val item = this as UriImageEntry
        val holder = ViewHolder(view)
        val image = holder.binding.image
        val params = image.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is passed as text, e.g. 1.5 becomes "1.5".
        params.dimensionRatio = item.aspectRatio.toString()
        image.layoutParams = params
        return holder
    }
}
