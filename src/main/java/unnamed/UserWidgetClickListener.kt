/*
 * Routes a click on a user-widget row to one of three adapter callbacks, chosen by the type fixed
 * at construction. Each branch reads the holder's binding-adapter position at click time, so the
 * item matches the row's current place in the list.
 */
package unnamed

import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.dornenex.yanju.app.beautification.UserWidgetsAdapter

class UserWidgetClickListener(
    private val adapter: UserWidgetsListAdapter,
    private val holder: UserWidgetsAdapter.ViewHolder,
    private val type: Int,
) : View.OnClickListener {
    /**
     * The two-argument form uses type 1, the preview path.
     */
    constructor(holder: UserWidgetsAdapter.ViewHolder, adapter: UserWidgetsListAdapter) : this(adapter, holder, 1)

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val item = adapter.getItem(holder.bindingAdapterPosition)
                adapter.onItemClick(item)
            }
            1 -> {
                val drawable = holder.binding.imagePreview.drawable
                // A click before the preview has a drawable does nothing.
                if (drawable != null) {
                    val item = adapter.getItem(holder.bindingAdapterPosition)
                    val bitmap = drawable.toBitmap()
                    adapter.onPreviewClick(item, bitmap)
                }
            }
            else -> {
                val item = adapter.getItem(holder.bindingAdapterPosition)
                adapter.onItemSecondaryClick(item)
            }
        }
    }
}
