package com.dornenex.yanju.app.pick

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dornenex.yanju.R
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * A grid cell of the picker showing one gallery image; isSelected shows the check mark. Two holders
 * of the same image are equal (whatever isSelected says), so a selection survives a reload of the list.
 */
class PickGalleryImageHolder(@JvmField val galleryImage: GalleryImage) :
    AbstractItem<PickGalleryImageHolder.ViewHolder>() {

    override var identifier: Long
        get() = galleryImage.id
        set(value) {}

    override val layoutRes: Int
        get() = R.layout.list_item_pick_image

    override val type: Int
        get() = R.layout.list_item_pick_image

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        Glide.with(holder.imageView).load(galleryImage.contentUri()).centerCrop().into(holder.imageView)
        holder.selectedView.isVisible = isSelected
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        Glide.with(holder.imageView).clear(holder.imageView)
    }

    override fun equals(other: Any?): Boolean =
        other is PickGalleryImageHolder && other.galleryImage == galleryImage

    override fun hashCode(): Int = galleryImage.hashCode()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image_view)
        val selectedView: ImageView = view.findViewById(R.id.selected_view)
    }
}
