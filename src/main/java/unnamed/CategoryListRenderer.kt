package unnamed

import android.content.Context
import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding
import com.dornenex.yanju.app.home.upload.HomeUploadFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

/**
 * Shows the upload categories of content type [type] as chips once they are loaded
 * (RipeValue(List of UploadCategoryEntity)), keeping the chosen one marked; a failed load shows
 * its error.
 */
class CategoryListRenderer(
    val itemAdapter: ItemAdapter<GenericItem>,
    val fragment: HomeUploadFragment,
    val binding: FragmentHomeUploadBinding,
    val context: Context,
    val fastAdapter: FastAdapter<GenericItem>,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (value) {
            is RipeValue -> {
                val categories = (value.data as List<*>?).orEmpty().filterIsInstance<UploadCategoryEntity>()
                itemAdapter.set(categories.map { HomeUploadCategoryItem(it) })
                val chosen = fragment.viewModel.typeState.value as UploadCategoryEntity?
                if (chosen != null) {
                    DispatchingLambda2(23, fastAdapter).invoke(chosen)
                }
            }
            is FailureResult -> CoroutineUtils.showError(context, Analytics.errorMessage(context, value.error))
        }
    }
}
