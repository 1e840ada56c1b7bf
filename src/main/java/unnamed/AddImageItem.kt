/*
 * Builds a list item whose card keeps a set width-to-height ratio. createBinding inflates the
 * upload "add" layout without attaching it to parent, then writes imageRatio into the card's
 * ConstraintLayout dimensionRatio.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.dornenex.yanju.R
import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadAddBinding

data class AddImageItem(val imageRatio: Float) : BindingItem<ViewBinding>() {

    override val type: Int
        get() = R.layout.list_item_home_upload_add

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        val binding = ListItemHomeUploadAddBinding.inflate(inflater, parent, false)
        val params = binding.imageCard.layoutParams as ConstraintLayout.LayoutParams
        // A float such as 0.75 becomes the string "0.75", which ConstraintLayout reads as width
        // divided by height.
        params.dimensionRatio = imageRatio.toString()
        binding.imageCard.layoutParams = params
        return binding
    }
}
