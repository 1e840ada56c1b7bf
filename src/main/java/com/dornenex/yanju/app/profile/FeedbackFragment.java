package com.dornenex.yanju.app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.databinding.FragmentFeedbackBinding;
import com.github.lantedor.tools.arch.EventObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.CalendarUpdater;
import unnamed.ClickDispatcher;
import unnamed.CloseUtils;
import unnamed.FeedbackLoadCoroutineKt;
import unnamed.FeedbackParams;

/**
 * The feedback form (FeedbackActivity's only fragment): the user writes what went wrong or what
 * they wish for, optionally a way to reach them, and sends it. After a successful send the screen
 * closes by itself two seconds later; a failed send shows the error and enables the button again.
 */
public final class FeedbackFragment extends Hilt_FeedbackFragment {

    public FeedbackFragment() {
        // The Hilt base ignores the argument and uses its fixed layout (fragment_feedback).
        super(0);
    }

    public final FeedbackViewModel getViewModel() {
        // The default factory is the Hilt one (see Hilt_FeedbackFragment).
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        FragmentFeedbackBinding binding = FragmentFeedbackBinding.bind(view);

        binding.buttonBack.setOnClickListener(new ClickDispatcher(22, this));
        binding.buttonSubmit.setOnClickListener(v -> submit(binding, context));

        // One observer per view: the send result (an Event) is handled once, by CalendarUpdater's
        // feedback branch (toast and close on success, error and retry on failure).
        LiveData status = getViewModel().status;
        LifecycleOwner owner = getViewLifecycleOwner();
        status.removeObservers(owner);
        status.observe(owner, new EventObserver<>(new CalendarUpdater(context, binding, this, 13)));
    }

    /**
     * Sends the form. Empty content is not sent; the button stays disabled while the feedback is
     * on its way. The send runs in the view model's scope, so it is not cut off by a rotation.
     */
    private void submit(FragmentFeedbackBinding binding, Context context) {
        String content = textOf(binding.editContent);
        if (content.isEmpty()) {
            CloseUtils.showToast(R.string.feedback_content_empty, context);
            return;
        }
        String contact = textOf(binding.editContact);
        binding.buttonSubmit.setEnabled(false);
        FeedbackViewModel model = getViewModel();
        FeedbackParams params = new FeedbackParams(content, contact.isEmpty() ? null : contact);
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FeedbackLoadCoroutineKt.loadFeedback(model, params, continuation));
    }

    private static String textOf(EditText input) {
        Editable text = input.getText();
        return text != null ? text.toString().trim() : "";
    }
}
