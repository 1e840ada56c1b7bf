package unnamed

import android.content.Context
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding
import com.dornenex.yanju.app.home.upload.HomeUploadFragment
import com.mikepenz.fastadapter.FastAdapter

/**
 * Shows the chosen upload category: its chip is marked selected and the others not (through
 * DispatchingLambda2 kind 23 on the chips' adapter). Nothing is chosen at first.
 */
class UploadTypeRenderer(
    val type: Int,
    val context: Context,
    val binding: FragmentHomeUploadBinding,
    val fragment: HomeUploadFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val category = value as UploadCategoryEntity? ?: return
        val adapter = binding.categories.adapter as? FastAdapter<*> ?: return
        DispatchingLambda2(23, adapter).invoke(category)
    }
}
