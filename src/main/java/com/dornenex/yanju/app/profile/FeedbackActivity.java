/*
 * Inflates the feedback layout without a parent, checks that its fragment container is present and
 * sets the root as the content view. A missing container ends in an exception that names its id.
 */
package com.dornenex.yanju.app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class FeedbackActivity extends Hilt_FeedbackActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131427356, null, false);

        int id = 2131231342;
        FragmentContainerView feedbackView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (feedbackView != null) {
            // The cast requires the inflated root to be a ConstraintLayout.
            setContentView((ConstraintLayout) view);
            return;
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
