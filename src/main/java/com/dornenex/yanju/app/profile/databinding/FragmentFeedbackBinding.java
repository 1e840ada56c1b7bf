package com.dornenex.yanju.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Binding of fragment_feedback (the feedback form): the back button, the content and contact
 * fields and the submit button, which is disabled while a feedback is sent and enabled again when
 * sending fails.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView buttonBack;
    public final EditText editContent;
    public final EditText editContact;
    public final Button buttonSubmit;
    /** The same submit button, under another name. */
    public final Button btnSubmit;

    public FragmentFeedbackBinding(ConstraintLayout rootView, ImageView buttonBack, EditText editContent,
            EditText editContact, Button buttonSubmit) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.editContent = editContent;
        this.editContact = editContact;
        this.buttonSubmit = buttonSubmit;
        this.btnSubmit = buttonSubmit;
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeedbackBinding bind(View view) {
        // id holds the view being looked up, so a failure names the missing one.
        int id = R.id.button_back;
        ImageView buttonBack = ViewBindings.findChildViewById(view, id);
        if (buttonBack != null) {
            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(view, id);
            if (editContent != null) {
                id = R.id.edit_contact;
                EditText editContact = ViewBindings.findChildViewById(view, id);
                if (editContact != null) {
                    id = R.id.button_submit;
                    Button buttonSubmit = ViewBindings.findChildViewById(view, id);
                    if (buttonSubmit != null) {
                        return new FragmentFeedbackBinding((ConstraintLayout) view, buttonBack, editContent, editContact,
                                buttonSubmit);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
