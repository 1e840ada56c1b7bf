/*
 * Gives the consent dialog typed access to its two buttons and its text. inflate creates the view
 * tree and hands it to bind, which checks the three children in a fixed order before building the
 * binding.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornenex.yanju.R;

/**
 * Binds dialog_pp_tos, the privacy policy / terms consent dialog.
 */
public final class DialogPpTosBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView contentTextView;

    /**
     * Public, so a binding can also be built from views already in hand, skipping the checks in
     * bind.
     */
    public DialogPpTosBinding(FrameLayout root, TextView negativeButton, TextView positiveButton, TextView contentTextView) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.contentTextView = contentTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static DialogPpTosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; the parent gets it by addView
        // and must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_pp_tos, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static DialogPpTosBinding bind(View view) {
        int id;
        id = R.id.negative_button;
        TextView negativeButton = ViewBindings.findChildViewById(view, id);
        if (negativeButton == null) {
            throw missing(view, id);
        }
        id = R.id.positive_button;
        TextView positiveButton = ViewBindings.findChildViewById(view, id);
        if (positiveButton == null) {
            throw missing(view, id);
        }
        id = R.id.content_text_view;
        TextView contentTextView = ViewBindings.findChildViewById(view, id);
        if (contentTextView == null) {
            throw missing(view, id);
        }
        // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new DialogPpTosBinding((FrameLayout) view, negativeButton, positiveButton, contentTextView);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that branch end.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
