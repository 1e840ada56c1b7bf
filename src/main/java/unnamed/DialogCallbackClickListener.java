/*
 * Click listener for an AlertDialog button that closes the dialog and then runs the given
 * callback.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Function0 callback;

    /**
     * Kind 0 accepts a null callback and then only dismisses; kinds 1, 2 and higher call the
     * callback without a check, so it must not be null for them.
     */
    public DialogCallbackClickListener(AlertDialog dialog, Function0 callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 callback = this.callback;
        AppCompatDialog appCompatDialog = this.dialog;
        // Apart from the null check in kind 0, all branches do the same thing.
        switch (kind) {
            case 0:
                // Dismissing first means the callback always runs with the dialog already closed.
                appCompatDialog.dismiss();
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                appCompatDialog.dismiss();
                callback.invoke();
                return;
            case 2:
                appCompatDialog.dismiss();
                callback.invoke();
                return;
            default:
                appCompatDialog.dismiss();
                callback.invoke();
                return;
        }
    }
}
