/*
 * Shows the user's widgets in a RecyclerView, choosing a small, medium or large holder from each
 * item's size and sizing the preview image to match. All three variants inflate one layout. Click
 * listeners are set once when a holder is created and look up the current item by adapter position
 * before calling the constructor callbacks. A full bind loads the image and title. isEdit decides
 * whether the action or the delete button shows, and a payload bind with EditModeChanged refreshes
 * only that visibility.
 */
package unnamed

import com.dornenex.yanju.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dornenex.yanju.app.beautification.`UserWidgetsAdapter$LargeViewHolder`
import com.dornenex.yanju.app.beautification.`UserWidgetsAdapter$MediumViewHolder`
import com.dornenex.yanju.app.beautification.`UserWidgetsAdapter$SmallViewHolder`
import com.dornenex.yanju.app.beautification.`UserWidgetsAdapter$ViewHolder`
import com.dornenex.yanju.app.beautification.UserWidgetsDiffCallback
import com.dornenex.yanju.app.beautification.databinding.ListItemUserWidgetsBinding

class UserWidgetsListAdapter(
    private val onItemClick: (item: UserWidgetState) -> Any?,
    private val onActionClick: (item: UserWidgetState, deviceId: String) -> Unit,
    private val onDeleteClick: (item: UserWidgetState) -> Unit
) : ListAdapter<UserWidgetState, RecyclerView.ViewHolder>(UserWidgetsDiffCallback()) {

    /**
     * Read on each bind; after changing it, notifying with an EditModeChanged payload updates the
     * buttons without reloading the images.
     */
    var isEdit: Boolean = false

    // View types are the size-variant layout ids; all of them share one inflated layout
    override fun getItemViewType(position: Int): Int = when (getItem(position).size) {
        // Size 2 is medium and size 3 is large; every other value, including 0 and 1, falls back
        // to small.
        2 -> R.layout.list_item_user_widgets_medium
        3 -> R.layout.list_item_user_widgets_large
        else -> R.layout.list_item_user_widgets_small
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_user_widgets, parent, false
        )
        val binding = ListItemUserWidgetsBinding.bind(view)
        // Preview sizes in dp are small 72×72, medium 148×64 and large 100×100. Only the three ids
        // from getItemViewType reach this point.
        val (holder, widthDp, heightDp) = when (viewType) {
            R.layout.list_item_user_widgets_small -> Triple(
                `UserWidgetsAdapter$SmallViewHolder`(binding), 72, 72
            )
            R.layout.list_item_user_widgets_medium -> Triple(
                `UserWidgetsAdapter$MediumViewHolder`(binding), 148, 64
            )
            R.layout.list_item_user_widgets_large -> Triple(
                `UserWidgetsAdapter$LargeViewHolder`(binding), 100, 100
            )

            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
        binding.image.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The converted pixel value is truncated to Int.
            width = Analytics.dpToPx(widthDp, parent.context).toInt()
            height = Analytics.dpToPx(heightDp, parent.context).toInt()
        }
        binding.root.setOnClickListener {
            // Clicks that arrive while the holder has no adapter position, for example after its
            // item was removed, are ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(getItem(holder.adapterPosition))
        }
        binding.actionButton.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val widgetData = getItem(holder.adapterPosition)
            // A widget on no home screen passes an empty app widget id.
            val deviceId =
                getItem(holder.adapterPosition).ids.firstOrNull()?.toString().orEmpty()
            onActionClick(widgetData, deviceId)
        }
        binding.deleteButton.setOnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onDeleteClick(getItem(holder.adapterPosition))
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder from onCreateViewHolder is expected to be a UserWidgetsAdapter$ViewHolder;
        // any other holder throws ClassCastException.
        holder as `UserWidgetsAdapter$ViewHolder`
        val item = getItem(position)
        val binding = holder.binding
        Glide.with(binding.image)
            .load(item.imageUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.image)
        binding.title.text = item.title
        updateEditVisibility(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder as `UserWidgetsAdapter$ViewHolder`
        // With payloads, only EditModeChanged has an effect, and only on button visibility. Other
        // payloads leave the holder unchanged.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is EditModeChanged) {
                    updateEditVisibility(holder.binding)
                }
            }
        } else {
            // With no payloads, RecyclerView's default forwards to the two-argument full bind
            // above.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun updateEditVisibility(binding: ListItemUserWidgetsBinding) {
        // The action and delete buttons are never visible at the same time.
        binding.actionButton.isVisible = !isEdit
        binding.deleteButton.isVisible = isEdit
    }
}
