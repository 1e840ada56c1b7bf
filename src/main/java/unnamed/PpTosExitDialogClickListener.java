/*
 * Button handler for the exit dialog. Type 0 runs a callback found on the host and then dismisses
 * the dialog, and any other type finishes the host activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornenex.yanju.app.home.PpTosExitDialog;

public final class PpTosExitDialogClickListener implements View.OnClickListener {
    public final int type;
    public final PpTosExitDialog dialog;

    public PpTosExitDialogClickListener(PpTosExitDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                int i = PpTosExitDialog.$stable;
                PpTosExitDialog ppTosExitDialog = this.dialog;
                Fragment parentFragment = ppTosExitDialog.getParentFragment();
                // The callback is searched for in order: parent fragment, then context, then
                // activity. The first one that implements Callback2 is used.
                Callback2 dialogCallback = (Callback2) (parentFragment instanceof Callback2 ? parentFragment : null);
                if (dialogCallback == null) {
                    Context context = ppTosExitDialog.getContext();
                    dialogCallback = (Callback2) (context instanceof Callback2 ? context : null);
                    if (dialogCallback == null) {
                        FragmentActivity activity = ppTosExitDialog.getActivity();
                        dialogCallback = (Callback2) (activity instanceof Callback2 ? activity : null);
                    }
                }
                if (dialogCallback != null) {
                    // The callback runs before dismissal. dismissAllowingStateLoss lets the
                    // dismissal go ahead even after the host has saved its state.
                    dialogCallback.execute();
                    ppTosExitDialog.dismissAllowingStateLoss();
                    return;
                } else {
                    // If no host implements the callback, the click throws instead of closing
                    // silently.
                    throw new IllegalStateException("Cannot find callback " + ClassNames.of(Callback2.class));
                }
            default:
                int i2 = PpTosExitDialog.$stable;
                // requireActivity throws if the dialog is no longer attached to an activity.
                this.dialog.requireActivity().finish();
                return;
        }
    }
}
