package com.dornenex.yanju.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Binding of fragment_feedback (the feedback form): the root layout and the submit button, which
 * is disabled while a feedback is sent and enabled again when sending fails.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonSubmit;
    /** The same submit button, under the name MultiTaskRunnable reads. */
    public final Button btnSubmit;

    public FragmentFeedbackBinding(ConstraintLayout rootView, Button buttonSubmit) {
        this.rootView = rootView;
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
        Button buttonSubmit = (Button) ViewBindings.findChildViewById(view, R.id.button_submit);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.button_submit)));
        }
        return new FragmentFeedbackBinding((ConstraintLayout) view, buttonSubmit);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
