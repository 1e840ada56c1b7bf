/*
 * Handles clicks on the buttons of a PpTosDialog, with the branch chosen by the action code fixed
 * at construction. Action 0 looks for a Callback2 on the parent fragment, then on the dialog's
 * context, then on its activity. It runs the first one it finds and dismisses the dialog. Any
 * other action opens a PpTosExitDialog and dismisses this one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dornenex.yanju.app.home.PpTosDialog;
import com.dornenex.yanju.app.home.PpTosExitDialog;

public final class DialogClickListener implements View.OnClickListener {
  public DialogClickListener(PpTosDialog dialog, int i) {
    this.action = i;
    this.dialog = dialog;
  }

  public final int action;
  public final PpTosDialog dialog;

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        int marker = PpTosDialog.companionMarker;
        Fragment fragment = dialog.getParentFragment();
        // The parent fragment is checked first, so a hosting fragment that implements Callback2
        // wins over the context or activity.
        Callback2 dialogCallback = (Callback2) (!(fragment instanceof Callback2) ? null : fragment);
        if (dialogCallback == null) {
          Context context = dialog.getContext();
          dialogCallback = (Callback2) (!(context instanceof Callback2) ? null : context);
          if (dialogCallback == null) {
            FragmentActivity activity = dialog.getActivity();
            dialogCallback = (Callback2) (activity instanceof Callback2 ? (activity) : null);
          }
        }
        if (dialogCallback != null) {
          ((Callback2) dialogCallback).execute();
          dialog.dismissAllowingStateLoss();
        } else {
          // The dialog is dismissed only after a callback ran; with no host implementing Callback2
          // it throws instead.
          throw new IllegalStateException("Cannot find callback "+ ClassNames.of(Callback2.class));
        }
        return;
      }
      default: {
        int marker = PpTosDialog.companionMarker;
        // The exit dialog goes on the same parent fragment manager, with no tag, before this
        // dialog is dismissed.
        new PpTosExitDialog().show(dialog.getParentFragmentManager(), (String) null);
        dialog.dismissAllowingStateLoss();
        return;
      }
    }
  }
}
