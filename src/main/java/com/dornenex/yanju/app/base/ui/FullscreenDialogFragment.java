/*
 * Builds a fullscreen Material alert dialog from a view binding that the subclass supplies. The
 * subclass inflates and fills the binding, the binding's root is wrapped in a RelativeLayout that
 * becomes the dialog view, and a FullscreenShowListener is attached before the dialog is returned.
 * onCreateDialog is final, so subclasses customize only through the two abstract hooks and
 * getDimAmount.
 */
package com.dornenex.yanju.app.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dornenex.yanju.R;

import unnamed.FullscreenShowListener;

public abstract class FullscreenDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public static final /* synthetic */ int $r8$clinit = 0;

    public abstract ViewBinding createBinding(LayoutInflater inflater);

    public abstract void bindContent(ViewBinding binding);

    /**
     * Default of 0.5 that subclasses can override.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        ViewBinding binding = createBinding(LayoutInflater.from(context));
        // bindContent runs before the dialog is built, so it sees only the binding.
        bindContent(binding);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.Widget_AppTheme_MaterialAlertDialog_Fullscreen);
        View root = binding.getRoot();
        ViewGroup relativeLayoutWrapper = new RelativeLayout(root.getContext());
        // -1 in both dimensions is MATCH_PARENT, so the binding root fills the wrapper.
        relativeLayoutWrapper.addView(root, new ViewGroup.LayoutParams(-1, -1));
        Dialog dialog = builder.setView(relativeLayoutWrapper).create();
        dialog.setOnShowListener(new FullscreenShowListener(this));
        return dialog;
    }
}
