/*
 * Base for bottom sheets that fixes their theme to a transparent-background style. When the
 * created dialog is a BottomSheetDialog, it passes it to AppUtils.expandBottomSheet before
 * returning it.
 */
package com.dornenex.yanju.app.base.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dornenex.yanju.R;

import unnamed.AppUtils;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public final int getTheme() {
        return R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Any other Dialog type is returned untouched rather than cast.
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            AppUtils.expandBottomSheet(bottomSheetDialog);
        }
        return dialog;
    }
}
