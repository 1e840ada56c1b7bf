/*
 * A FastAdapter item for the picker's single header row. It inflates item_header, whose root must
 * be a TextView, and sets the all-images string on every bind.
 */
package com.dornenex.yanju.app.pick

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornenex.yanju.R
import com.mikepenz.fastadapter.items.AbstractItem

/** The title row above the picker grid ("All images"); it spans the whole row. */
class PickHeaderItemHolder : AbstractItem<PickHeaderItemHolder.ViewHolder>() {

    /**
     * The fixed identifier and the ignored setter keep every header instance the same item to the
     * adapter.
     */
    override var identifier: Long
        get() = Long.MIN_VALUE
        set(value) {}

    override val layoutRes: Int
        get() = R.layout.item_header

    override val type: Int
        get() = R.layout.item_header

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        (holder.itemView as TextView).setText(R.string.all_images)
    }

    /**
     * Any two headers are equal, and hashCode comes from the class alone, so equal headers also
     * hash alike.
     */
    override fun equals(other: Any?): Boolean = other is PickHeaderItemHolder

    override fun hashCode(): Int = PickHeaderItemHolder::class.hashCode()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
