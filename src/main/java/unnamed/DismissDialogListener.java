/*
 * Click and dismiss listener for dialogs, with two roles picked by the constructor: the dialog
 * form dismisses its AlertDialog on click, and the callback form runs a Function0 when a dialog
 * closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DismissDialogListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final int type;
    public final AlertDialog dialog;

    /**
     * onClick calls dismiss on this dialog, so the click role needs a non-null dialog.
     */
    public DismissDialogListener(AlertDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
        this.onDismiss = null;
    }

    /** Runs when a dialog it is set on is dismissed (after its last use); null runs nothing. */
    public final Function0 onDismiss;

    /**
     * Dismiss-listener role: type is set to -1 and no dialog is held, so only onDismiss draws on
     * this instance's state.
     */
    public DismissDialogListener(Function0 onDismiss) {
        this.type = -1;
        this.dialog = null;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog;
        switch (this.type) {
            case 0:
                dialog = this.dialog;
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                dialog.dismiss();
        }
    }
}
