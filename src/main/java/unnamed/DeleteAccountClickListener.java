/*
 * Delete-account button that needs two taps. A shared DeleteState remembers whether the first tap
 * has happened. The first tap only changes the dialog text. The second tap closes the dialog,
 * disables the account form and starts the deletion coroutine on the view model.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.AccountViewModel;
import com.dornenex.yanju.app.profile.databinding.DialogDeleteAccountBinding;
import com.dornenex.yanju.app.profile.databinding.FragmentAccountBinding;

public final class DeleteAccountClickListener implements View.OnClickListener {
  /**
   * This state object is shared and mutable. Its confirmed flag lasts across clicks, so what a tap
   * does depends on the taps before it.
   */
  public final DeleteState state;

  public final DialogDeleteAccountBinding dialogBinding;

  public final BottomSheetDialog dialog;

  public final AccountFragment fragment;

  public final FragmentAccountBinding binding;

  @Override
  public final void onClick(View view) {
    int defaultValue = AccountFragment.DEFAULT_VALUE;
    DeleteState state = this.state;
    if (!state.confirmed) {
      // The first tap only switches the dialog to its final warning.
      dialogBinding.title.setText(R.string.account_delete_account_title2);
      dialogBinding.description.setText(R.string.account_delete_account_desp2);
      // Once set, the flag is never cleared here, so every later tap on this listener deletes.
      state.confirmed = true;
    } else {
      // The dialog is dismissed first, so it cannot receive another tap while the request runs.
      dialog.dismiss();
      // The form is disabled before the coroutine starts, and nothing in this listener enables it
      // again.
      AccountFragment.setFormEnabled(binding, false);
      AccountViewModel model = fragment.getViewModel();
      // The coroutine runs in the view model's scope, so its lifetime follows the view model
      // rather than the dialog or the fragment.
      CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(model), null, 0, new DeleteAccountCoroutine(model, null), 3);
    }
  }

  public DeleteAccountClickListener(DeleteState state,
      DialogDeleteAccountBinding dialogBinding,
      BottomSheetDialog dialog,
      AccountFragment fragment,
      FragmentAccountBinding binding) {
    this.state = state;
    this.dialogBinding = dialogBinding;
    this.dialog = dialog;
    this.fragment = fragment;
    this.binding = binding;
  }
}
