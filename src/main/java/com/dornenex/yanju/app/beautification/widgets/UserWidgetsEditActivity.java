/*
 * Edits one saved user widget. The long user_widget_id extra is required, and a missing or zero id
 * finishes the activity before any view is built. The id is written into the view model's
 * widgetId, whose mapped widget live data is observed. Each emitted widget goes to a
 * DispatchingCallback that also holds this activity and the saved state bundle.
 */
package com.dornenex.yanju.app.beautification.widgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.beautification.databinding.ActivityUserWidgetsEditBinding;

import unnamed.ActivityLambda;
import unnamed.ClassNames;
import unnamed.DispatchingCallback;
import unnamed.ExtrasLambda;
import unnamed.FunctionObserver;
import unnamed.HiltWidgetsEditHost;

public final class UserWidgetsEditActivity extends HiltWidgetsEditHost {
    public ActivityUserWidgetsEditBinding binding;
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            ClassNames.of(UserWidgetsEditViewModel.class),
            new ActivityLambda(this, 3),
            new ActivityLambda(this, 2),
            new ExtrasLambda(this, 1));

    public static final int DEFAULT_ID = 0;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts at the default, so a null intent takes the same exit as a missing extra.
        long widgetId = 0L;
        Intent intent = getIntent();
        if (intent != null) {
            widgetId = intent.getLongExtra("user_widget_id", DEFAULT_ID);
        }
        // Returning right after finish skips inflation, so a screen without a valid id never
        // builds its layout or observers.
        if (widgetId == DEFAULT_ID) {
            finish();
            return;
        }

        ((UserWidgetsEditViewModel) viewModel.getValue()).widgetId.setValue(widgetId);

        View view = getLayoutInflater().inflate(2131427361, null, false);
        // The container is required, and its absence throws with the resource name so the crash
        // names the child that is missing.
        FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131231342);
        if (container == null) {
            String resourceName = view.getResources().getResourceName(2131231342);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout binding_getRoot = (ConstraintLayout) view;
        // The binding keeps both the root and the container found above.
        binding = new ActivityUserWidgetsEditBinding(binding_getRoot, container);
        setContentView(binding_getRoot);

        ((UserWidgetsEditViewModel) viewModel.getValue()).widget.observe(this,
                new FunctionObserver(8, new DispatchingCallback(6, this, savedInstanceState)));
    }
}
