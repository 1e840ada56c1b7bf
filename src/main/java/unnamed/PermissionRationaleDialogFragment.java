/*
 * Non-cancelable dialog fragment that shows a permission rationale with positive and negative
 * buttons. The texts and theme come from its arguments bundle. Both buttons share one listener,
 * which is given this fragment, the parsed arguments and the callbacks found at attach time.
 * Callbacks are held only between attach and detach.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import pub.devrel.easypermissions.EasyPermissions$PermissionCallbacks;

public final class PermissionRationaleDialogFragment extends DialogFragment {
    public EasyPermissions$PermissionCallbacks callbacks;
    /**
     * Becomes true in onSaveInstanceState and is not cleared here.
     */
    public boolean stateSaved = false;

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        PermissionRequestArgs permissionRequestArgs = new PermissionRequestArgs(getArguments());
        PermissionDialogClickListener permissionDialogClickListener = new PermissionDialogClickListener(this, permissionRequestArgs, this.callbacks);
        Activity activity = getActivity();
        int i = permissionRequestArgs.theme;
        // A theme of 0 or less falls back to the builder's default theme.
        AlertDialog.Builder builder = i > 0 ? new AlertDialog.Builder(activity, i) : new AlertDialog.Builder(activity);
        return builder.setCancelable(false).setPositiveButton(permissionRequestArgs.positiveButton, permissionDialogClickListener).setNegativeButton(permissionRequestArgs.negativeButton, permissionDialogClickListener).setMessage(permissionRequestArgs.rationaleMessage).create();
    }

    @Override // android.app.DialogFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the callbacks is taken first. A host context that also
        // implements them overrides it, because it is checked afterwards.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof EasyPermissions$PermissionCallbacks) {
                this.callbacks = (EasyPermissions$PermissionCallbacks) getParentFragment();
            }
            getParentFragment();
        }
        if (context instanceof EasyPermissions$PermissionCallbacks) {
            this.callbacks = (EasyPermissions$PermissionCallbacks) context;
        }
    }

    @Override // android.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from holding on to its departed
        // host.
        this.callbacks = null;
    }

    @Override // android.app.DialogFragment, android.app.Fragment
    public final void onSaveInstanceState(Bundle outState) {
        this.stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
