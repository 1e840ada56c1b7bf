package unnamed

import com.dornenex.yanju.app.home.databinding.FragmentHomeUploadBinding

/**
 * Two callbacks of the upload form. Kind 0 is the system back: it acts as the back button (which
 * asks first when picked images would be lost). Kind 1 shows the form's source text when it
 * differs from the text field's (after the state is restored); typing does not loop back here,
 * since the text is then already the same.
 */
class UploadBindingCallback(val binding: FragmentHomeUploadBinding, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> binding.back.performClick()
            else -> {
                val source = value as String?
                if (binding.editName.text?.toString().orEmpty() != source.orEmpty()) {
                    binding.editName.setText(source)
                    binding.editName.setSelection(binding.editName.length())
                }
            }
        }
    }
}
