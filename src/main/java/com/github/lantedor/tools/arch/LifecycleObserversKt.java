/*
 * Provides a helper that attaches a one-shot resume observer to a lifecycle. The anonymous
 * observer captures the lifecycle and the callback. On its first resume it unregisters itself
 * before calling back. The observer is returned, which lets the caller remove it before it fires.
 */
package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public abstract class LifecycleObserversKt {
    // Runs the callback once on the next resume, then detaches itself.
    public static final LifecycleObserver doOnResume(final Lifecycle $this$doOnResume, final Function0 callback) {
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                // Removing before invoking leaves the observer detached even if the callback
                // throws.
                $this$doOnResume.removeObserver(this);
                callback.invoke();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }
        };
        // The lifecycle may replay catch-up events to a newly added observer. If the lifecycle is
        // already resumed, the callback can run inside this call, before the observer is returned.
        $this$doOnResume.addObserver(observer);
        return observer;
    }
}
