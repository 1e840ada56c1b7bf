/*
 * Shows one picked image as a square cell of a FastAdapter grid, loading it with Glide and marking
 * its selection; the size is fixed at inflation and the end margin is set at each bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.dornenex.yanju.R
import com.dornenex.yanju.app.pick.databinding.ListItemPickImageBinding

data class ImageItem(
    private val entity: ImageId,
    private val imageSize: Int,
    private val marginEnd: Int,
) : BindingItem<ListItemPickImageBinding>() {
    override val type: Int
        get() = R.layout.list_item_pick_image

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ListItemPickImageBinding {
        val binding = ListItemPickImageBinding.bind(
            inflater.inflate(R.layout.list_item_pick_image, parent, false)
        )
        // Width and height both become imageSize, so every cell is square whatever the layout file
        // declares.
        val layoutParams = binding.root.layoutParams
        layoutParams.width = imageSize
        layoutParams.height = imageSize
        binding.root.layoutParams = layoutParams
        return binding
    }

    /**
     * The adapter matches items by this id, so it follows the entity's id.
     */
    override var identifier: Long = entity.id

    override fun bindView(
        binding: ListItemPickImageBinding,
        payloads: List<Any>,
    ) {
        // With payloads only the selection marker is refreshed and the Glide load is skipped;
        // payloads other than PAYLOAD_SELECTION_CHANGED change nothing.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == PAYLOAD_SELECTION_CHANGED) {
                    binding.selectedView.isVisible = isSelected
                }
            }
        } else {
            Glide.with(binding.imageView)
                .load(entity.uri)
                .apply(GlideOptions.defaults())
                .into(binding.imageView)

            binding.selectedView.isVisible = isSelected
        }
    }

    override fun bindView(
        holder: BindingViewHolder<ListItemPickImageBinding>,
        payloads: List<Any>,
    ) {
        super.bindView(holder, payloads)
        // bindingAdapterPosition 7 gives 7 % 4 == 3, so that cell gets 0; position 5 gets
        // marginEnd. This is set on every bind because a recycled view may still carry another
        // position's margin.
        holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // the last item of each row of four has no end margin
            this.marginEnd = if (holder.bindingAdapterPosition % 4 == 3) 0 else this@ImageItem.marginEnd
        }
    }
}
