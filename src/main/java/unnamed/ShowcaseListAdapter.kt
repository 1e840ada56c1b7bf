/*
 * Shows a paged list of showcase entries in a RecyclerView, mixing sub-category header rows with
 * widget cards in small, medium and large sizes. getItemViewType returns a layout resource id as
 * the view type, onCreateViewHolder inflates the binding and holder matching that id, and
 * onBindViewHolder fills the holder from the item at its position. Widget holders get their click
 * listener once, when created, and medium holders also get their cover ratio from widgetRatio at
 * that point. widgetPagingState and the ShowcaseWidgetAdapter$1 item callback go to the
 * PaginationListAdapter base together with 10.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$1`
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$CategoryViewHolder`
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$WidgetLargeViewHolder`
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$WidgetMediumViewHolder`
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$WidgetSmallViewHolder`
import com.dornenex.yanju.app.beautification.`ShowcaseWidgetAdapter$WidgetViewHolder`
import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetBinding
import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetSubCategoryBinding
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter

class ShowcaseListAdapter(
    widgetPagingState: () -> Unit,
    val widgetRatio: Float,
    @JvmField val clickListener: DispatchingCallback
) : PaginationListAdapter<ShowcaseWidgetItem, RecyclerView.ViewHolder>(10, widgetPagingState, `ShowcaseWidgetAdapter$1`() as androidx.recyclerview.widget.DiffUtil.ItemCallback<ShowcaseWidgetItem>) {

    /**
     * A WidgetWrapper with sizeType 3 gives list_item_showcase_widget_large. Unknown size types
     * and any other item class fall back to the small layout, so each position yields an id that
     * onCreateViewHolder accepts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ShowcaseWidgetRowItem -> R.layout.list_item_showcase_widget_sub_category
            is WidgetWrapper -> {
                when (item.widget.sizeType) {
                    2 -> R.layout.list_item_showcase_widget_medium
                    3 -> R.layout.list_item_showcase_widget_large
                    else -> R.layout.list_item_showcase_widget_small
                }
            }
            else -> R.layout.list_item_showcase_widget_small
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch matches an id returned by getItemViewType; any other id throws
        // IllegalArgumentException.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            R.layout.list_item_showcase_widget_sub_category -> {
                val binding =
                    ListItemShowcaseWidgetSubCategoryBinding.inflate(inflater, parent, false)
                `ShowcaseWidgetAdapter$CategoryViewHolder`(binding)
            }

            R.layout.list_item_showcase_widget_small -> {
                // The small, medium and large cards share one binding class and differ only in
                // holder type, plus the cover ratio for medium.
                val binding = ListItemShowcaseWidgetBinding.inflate(inflater, parent, false)
                `ShowcaseWidgetAdapter$WidgetSmallViewHolder`(binding)
            }

            R.layout.list_item_showcase_widget_medium -> {
                val binding = ListItemShowcaseWidgetBinding.inflate(inflater, parent, false)
                val viewHolder = `ShowcaseWidgetAdapter$WidgetMediumViewHolder`(binding)

                // A widgetRatio of 0.75 becomes the string "0.75", which ConstraintLayout reads as
                // width divided by height for the cover.
                viewHolder.binding.coverImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    dimensionRatio = "$widgetRatio"
                }
                viewHolder
            }

            R.layout.list_item_showcase_widget_large -> {
                val binding = ListItemShowcaseWidgetBinding.inflate(inflater, parent, false)
                `ShowcaseWidgetAdapter$WidgetLargeViewHolder`(binding)
            }

            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
        // Only widget holders become clickable; category headers get no listener. Setting it here
        // means it is installed once per holder rather than on every bind.
        if (holder is `ShowcaseWidgetAdapter$WidgetViewHolder`) {
            holder.itemView.setOnClickListener(ClickDispatcher2(this@ShowcaseListAdapter, holder))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items of neither type bind nothing, and a holder of the wrong class is skipped rather
        // than cast, so its views keep what they last showed.
        when (val item = getItem(position)) {
            is ShowcaseWidgetRowItem -> {
                if (holder is `ShowcaseWidgetAdapter$CategoryViewHolder`) {
                    holder.binding.labelText.setText(item.category.name)
                }
            }

            is WidgetWrapper -> {
                if (holder is `ShowcaseWidgetAdapter$WidgetViewHolder`) {
                    onBindWidgetItem(holder, item)
                }
            }
        }
    }

    /**
     * Loads the cover through Glide with GlideOptions.defaults(), sets the title text and picks
     * the badge from badgeType.
     */
    private fun onBindWidgetItem(holder: `ShowcaseWidgetAdapter$WidgetViewHolder`, item: WidgetWrapper) {
        val widget = item.widget

        Glide.with(holder.binding.coverImage)
            .load(widget.imageUrl)
            .apply(GlideOptions.defaults())
            .into(holder.binding.coverImage)

        holder.binding.titleText.setText(widget.title)

        // Only the three SharedAdapter values are matched; any other badgeType leaves badgeImage
        // unchanged.
        when (widget.badgeType) {
            SharedAdapter.ERROR_HELPER -> {
                holder.binding.badgeImage.setImageResource(R.drawable.ic_shared)
            }

            SharedAdapter.STREAM_HELPER -> {
                holder.binding.badgeImage.setImageResource(R.drawable.ic_login)
            }

            // Clearing the drawable removes a badge left from an earlier bind of this holder.
            SharedAdapter.DEFAULT_HELPER -> {
                holder.binding.badgeImage.setImageDrawable(null)
            }
        }
    }
}
