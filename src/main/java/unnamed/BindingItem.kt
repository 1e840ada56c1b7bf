package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder

/**
 * Base of the app's FastAdapter view-binding items (FastAdapter's AbstractBindingItem). Besides
 * the library's own hooks (identifier, bindView, createBinding) it offers the forms some items
 * override instead: itemId (the identifier), bind (the full bind of a binding) and
 * createViewBinding (the binding factory), and the selection state as the field [selected].
 */
abstract class BindingItem<B : ViewBinding> : AbstractBindingItem<B>(), AdapterItem<BindingViewHolder<B>> {

    /** Whether the item is selected; the same state FastAdapter reads through isSelected. */
    @JvmField
    var selected: Boolean = false

    override var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    /** The stable id of the item; FastAdapter's identifier reads and writes it. */
    open var itemId: Long = -1L

    override var identifier: Long
        get() = itemId
        set(value) {
            itemId = value
        }

    override fun bindView(binding: B, payloads: List<Any>) {
        bind(binding, payloads)
    }

    /** Binds the item's data to [binding]; payloads are those of a partial rebind. */
    open fun bind(binding: B, payloads: List<Any>) {
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
        createViewBinding(inflater, parent)

    /** Creates the item's binding; items override this or createBinding. */
    open fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): B =
        throw IllegalStateException(javaClass.name + " creates no binding")

    companion object {
        /** The payload of a selection-only rebind (see SelectionPayload). */
        @JvmField
        val PAYLOAD_SELECTION_CHANGED: Any = SelectionPayload.INSTANCE
    }
}
