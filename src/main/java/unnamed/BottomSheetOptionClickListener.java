/*
 * Click handler for one option row in a bottom sheet dialog. Each instance holds a fixed index,
 * and a click closes the dialog and passes the callback a code derived from that index.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class BottomSheetOptionClickListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog dialog;
    public final Function1 callback;

    public BottomSheetOptionClickListener(BottomSheetDialog bottomSheetDialog, Function1 function1, int i2) {
        this.index = i2;
        this.dialog = bottomSheetDialog;
        this.callback = function1;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        Function1 function1 = this.callback;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        // Indexes 0 to 3 give codes 1 to 4, and any other index, negative ones included, gives 5.
        // For example, index 2 dismisses the dialog and then invokes the callback with 3.
        // Dismissal is always requested before the callback runs.
        switch (i2) {
            case 0:
                bottomSheetDialog.dismiss();
                function1.invoke(1);
                break;
            case 1:
                bottomSheetDialog.dismiss();
                function1.invoke(2);
                break;
            case 2:
                bottomSheetDialog.dismiss();
                function1.invoke(3);
                break;
            case 3:
                bottomSheetDialog.dismiss();
                function1.invoke(4);
                break;
            default:
                bottomSheetDialog.dismiss();
                function1.invoke(5);
                break;
        }
    }
}
