package com.dornenex.yanju.app.profile;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dornenex.yanju.app.profile.databinding.FragmentFeedbackBinding;

/**
 * Drops the pending "close after a successful send" runnable when the feedback view is destroyed,
 * so it does not act on a view that is gone.
 */
public final class FeedbackFragment$onViewCreated$4$1 implements DefaultLifecycleObserver {
    public final FragmentFeedbackBinding binding;
    public final Runnable pending;

    public FeedbackFragment$onViewCreated$4$1(FragmentFeedbackBinding binding, Runnable pending) {
        this.binding = binding;
        this.pending = pending;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        binding.buttonSubmit.removeCallbacks(pending);
    }
}
