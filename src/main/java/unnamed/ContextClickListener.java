/*
 * Handles a click on one of the account screen's edit rows, with the kind fixed at construction.
 * Kind 0 launches the fragment's pickImageLauncher with the avatarPicker's intent, or with
 * AppNavigator's gallery intent when no picker is set. Any other kind inflates the change-name
 * dialog by hand and fills it from the current profile. On OK it passes the name read from the
 * binding to the view model's rename.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.AccountFragment;
import com.dornenex.yanju.app.profile.databinding.DialogAccountChangeNameBinding;

/**
 * The account screen's two edit rows, picked by kind: kind 0 picks a gallery image as the new
 * avatar (the result goes to the fragment's pickImageLauncher, which uploads it), kind 1 asks for
 * a new nickname and renames the account; a blank name changes nothing.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final AccountFragment fragment;
    public final Context context;
    public final int kind;

    public ContextClickListener(AccountFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 means avatar; every other value, not just 1, falls through to the rename dialog.
        if (this.kind == 0) {
            AvatarPicker picker = this.fragment.avatarPicker;
            this.fragment.pickImageLauncher.launch(picker != null ? picker.pickIntent(this.context)
                    : AppNavigator.pickImageIntent(this.context, 1, false));
            return;
        }
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_account_change_name, null, false);
        int id = R.id.name_edit_text;
        // The binding is built by hand, so the one required child is looked up here. A missing
        // view fails at once, with its resource name, instead of as a null dereference later.
        EditText nameEditText = (EditText) ViewBindings.findChildViewById(root, id);
        if (nameEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        DialogAccountChangeNameBinding binding = new DialogAccountChangeNameBinding(root, nameEditText);
        ProfileState profile = (ProfileState) this.fragment.getViewModel().accountLiveData.getValue();
        // With no profile loaded yet the field stays empty; otherwise the cursor is put at the end
        // of the current nickname.
        if (profile != null) {
            nameEditText.setText(profile.nickname);
            nameEditText.setSelection(nameEditText.length());
        }
        new AlertDialog.Builder(this.context)
                .setView(root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = AccountFragment.readNameInput(binding);
                    // A null from readNameInput skips rename, and the dialog just closes without a
                    // request.
                    if (name != null) {
                        this.fragment.getViewModel().rename(name);
                    }
                })
                .show();
    }
}
