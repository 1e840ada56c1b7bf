package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * The close / cancel text of a bottom sheet (share sheet, action sheets, delete-account sheet): a
 * click dismisses the sheet. The kind only tells the call sites apart.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
