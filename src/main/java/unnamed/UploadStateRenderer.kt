package unnamed

import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding
import com.dornenex.yanju.app.home.upload.HomeUploadFragment

/**
 * Shows the upload form's state: the "original" toggle's selection, and the upload button, which
 * is enabled only while the form can be sent (ShowcaseState.isValid: images, a category, and a
 * source unless the work is original).
 */
class UploadStateRenderer(val binding: FragmentHomeUploadBinding, val fragment: HomeUploadFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val state = value as ShowcaseState? ?: return
        binding.toggleButton.isSelected = state.original
        binding.uploadButton.isEnabled = state.isValid()
    }
}
