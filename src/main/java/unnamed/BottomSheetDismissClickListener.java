/*
 * Clicks close a bottom-sheet dialog and then run a supplied action. Type 0 and every other type
 * code take the same path.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class BottomSheetDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Function0 action;
    public final BottomSheetDialog dialog;

    public BottomSheetDismissClickListener(BottomSheetDialog bottomSheetDialog, Function0 function0, int i) {
        this.type = i;
        this.dialog = bottomSheetDialog;
        this.action = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Dismissal comes before the action, so the sheet has been asked to close even if
                // the action throws.
                this.dialog.dismiss();
                this.action.invoke();
                return;
            default:
                this.dialog.dismiss();
                this.action.invoke();
                return;
        }
    }
}
