package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 确认弹窗
 */
class ConfirmDialog(val mContext: Context) {
    //展示dialog
    fun showDialog(title: Int, desc: Int = 0, confirm: Int = 0, onOutsideClick: (() -> Unit)? = null,
                   onCancel: (() -> Unit)? = null, onConfirm: (() -> Unit)? = null) {
        val binding = LayoutCommonConfirmBinding.inflate(LayoutInflater.from(mContext))
        // The dialog is already showing while its texts and listeners are set.
        val dialog = MediaHelper(mContext, 3).showFullscreenDialog(binding.root)

        binding.title.setText(title)
        if (desc != 0) {
            binding.desc.setText(desc)
        } else {
            // With no description, the title moves to a 38dp top margin.
            val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 38.dpToPx(mContext).toInt()
            binding.title.layoutParams = layoutParams
        }
        // Outside clicks only run the callback; they never dismiss the dialog.
        binding.root.setOnClickListener {
            onOutsideClick?.invoke()
        }
        // Swallow clicks on the card so they don't reach the outside handler.
        binding.card.setOnClickListener { }
        binding.cancel.setOnClickListener {
            onCancel?.invoke()
            dialog.dismiss()
        }
        if (confirm != 0) {
            // A zero confirm keeps the layout's default label.
            binding.confirm.setText(confirm)
        }
        binding.confirm.setOnClickListener {
            onConfirm?.invoke()
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * The Java form of showDialog(title, desc, onConfirm = ...): mask 28 marks confirm,
         * onOutsideClick and onCancel as left at their defaults.
         */
        @JvmStatic
        fun show(dialog: ConfirmDialog, title: Int, desc: Int, onConfirm: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") mask: Int) {
            dialog.showDialog(title, desc, onConfirm = onConfirm)
        }

        /** The same Java form, under the name the account screen's sign-out calls it by. */
        @JvmStatic
        fun showConfirmation(dialog: ConfirmDialog, title: Int, desc: Int, onConfirm: (() -> Unit)?, mask: Int) {
            show(dialog, title, desc, onConfirm, mask)
        }

        /** The same Java form, under the name the upload deletion calls it by. */
        @JvmStatic
        fun showDialog(dialog: ConfirmDialog, title: Int, desc: Int, onConfirm: (() -> Unit)?, mask: Int) {
            show(dialog, title, desc, onConfirm, mask)
        }
    }
}
