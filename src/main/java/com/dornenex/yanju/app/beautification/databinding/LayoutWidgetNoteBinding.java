/*
 * Wraps the note widget layout. bind casts the root, and the constructor resolves the title,
 * description and image views by id without checking them, leaving a field null if its view is
 * absent.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.R;

/** Binding for layout_widget_note.xml, the off-screen layout a home-screen widget is drawn from. */
public final class LayoutWidgetNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final ImageView ivImage;

    /**
     * Private, so bind and the inflate overloads are the only routes to an instance.
     */
    private LayoutWidgetNoteBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvDescription = rootView.findViewById(R.id.tv_description);
        this.ivImage = rootView.findViewById(R.id.iv_image);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutWidgetNoteBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutWidgetNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_widget_note, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWidgetNoteBinding bind(View root) {
        // The root must be a ConstraintLayout, else this throws ClassCastException.
        return new LayoutWidgetNoteBinding((ConstraintLayout) root);
    }
}
