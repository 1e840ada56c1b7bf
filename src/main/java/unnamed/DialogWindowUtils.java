/*
 * Dialogs pass through setupWindow. Any dialog that has a window gets full width and a height that
 * wraps its content. Only a BottomSheetDialog is also expanded; other dialogs skip that step.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Window set-up shared by the bottom sheets: full width, and the sheet opens fully expanded.
 */
public final class DialogWindowUtils {
    private DialogWindowUtils() {
    }

    public static void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog sheet = (BottomSheetDialog) dialog;
            // Skipping the collapsed state means the sheet never stops at its peek height: a drag
            // down from expanded goes straight to hidden.
            sheet.getBehavior().setSkipCollapsed(true);
            sheet.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
