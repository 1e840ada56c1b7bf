/*
 * Holds typed references to the note editor's views. inflate builds the layout and hands its root
 * to bind. bind verifies the six required children one after another and throws on the first one
 * absent. Only bind creates the binding, so a held instance has every field set.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/** Binding for fragment_widget_note.xml, the note widget editor. */
public final class FragmentWidgetNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText titleEditText;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView previewImageView;
    @NonNull
    public final EditText textEditText;
    /** The title and size indicator under the preview. */
    @NonNull
    public final TextView bottomArea;
    @NonNull
    public final Guideline guideline;

    /**
     * Private so that bind is the single way in.
     */
    private FragmentWidgetNoteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText titleEditText,
            @NonNull ImageView backImageView, @NonNull ImageView previewImageView, @NonNull EditText textEditText,
            @NonNull TextView bottomArea, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.titleEditText = titleEditText;
        this.backImageView = backImageView;
        this.previewImageView = previewImageView;
        this.textEditText = textEditText;
        this.bottomArea = bottomArea;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs; parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.fragment_widget_note, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with root already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentWidgetNoteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.title_edit_text;
        // findChildViewById checks only descendants of the root, never the root, and yields null
        // on no match.
        EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
        if (titleEditText != null) {
            id = R.id.back_image_view;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView != null) {
                id = R.id.preview_image_view;
                ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
                if (previewImageView != null) {
                    id = R.id.text_edit_text;
                    EditText textEditText = ViewBindings.findChildViewById(rootView, id);
                    if (textEditText != null) {
                        id = R.id.bottom_area;
                        TextView bottomArea = ViewBindings.findChildViewById(rootView, id);
                        if (bottomArea != null) {
                            id = R.id.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                // The cast assumes the root is a ConstraintLayout; another root
                                // type throws ClassCastException.
                                return new FragmentWidgetNoteBinding((ConstraintLayout) rootView, titleEditText,
                                        backImageView, previewImageView, textEditText, bottomArea, guideline);
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing bottom_area leaves id at R.id.bottom_area, and getResourceName
        // turns it into the package:id/entry form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
