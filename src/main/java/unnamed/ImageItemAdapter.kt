/*
 * Base for FastAdapter items that build their own view holders. It inflates the uri-image layout
 * and sets the image's constraint dimension ratio from the item's aspectRatio, so each cell keeps
 * that shape. The stable identifier is delegated to subclasses through getItemId and setItemId,
 * and selection maps onto the inherited selected field.
 */
package unnamed

import com.dornenex.yanju.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItemVHFactory
import com.dornenex.yanju.app.home.upload.`UriImageItem$ViewHolder` as ViewHolder

abstract class ImageItemAdapter : BaseStableItem(), ViewHolderFactory {
    final override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_uri_image, parent, false)
        // The cast throws ClassCastException unless the concrete subclass is a UriImageEntry.
        val item = this as UriImageEntry
        val holder = ViewHolder(view)
        val image = holder.binding.image
        val params = image.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout reads the ratio as a string, so a value of 1.5 becomes "1.5", meaning
        // width over height.
        params.dimensionRatio = item.aspectRatio.toString()
        image.layoutParams = params
        return holder
    }

    /** The stable id, kept by the subclass (UriImageItem starts it from its uri's hash). */
    abstract fun getItemId(): Long

    abstract fun setItemId(itemId: Long)

    override var identifier: Long
        get() = getItemId()
        set(value) = setItemId(value)

    override var tag: Any? = null

    override var isEnabled: Boolean = true

    override var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    override var isSelectable: Boolean = true

    /** The item builds its own holders, so FastAdapter uses it as the factory of its type. */
    override val factory: IItemVHFactory<RecyclerView.ViewHolder>
        get() = this

    override fun failedToRecycle(holder: RecyclerView.ViewHolder): Boolean = false

    /**
     * Widens the Int id to Long before comparing it with identifier.
     */
    override fun equals(id: Int): Boolean = id.toLong() == identifier
}
