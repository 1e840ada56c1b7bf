package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.Action;
import unnamed.LifecycleObserverDefaults;

public abstract class LifecycleObserversKt {
    // Runs the callback once on the next resume, then detaches itself.
    public static final LifecycleObserver doOnResume(final Lifecycle $this$doOnResume, final Action callback) {
        // Removes itself from the same lifecycle it was added to, so the callback runs only once.
        DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                LifecycleObserverDefaults.onResume(this, owner);
                // Detached before the callback runs, so a callback that throws or moves the
                // lifecycle again cannot fire it a second time.
                $this$doOnResume.removeObserver(this);
                callback.invoke();
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                LifecycleObserverDefaults.onCreate(this, owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                LifecycleObserverDefaults.onDestroy(this, owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                LifecycleObserverDefaults.onPause(this, owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
                LifecycleObserverDefaults.onStart(this, owner);
            }

            @Override
            public void onStop(LifecycleOwner owner) {
                LifecycleObserverDefaults.onStop(this, owner);
            }
        };
        // If the lifecycle is already resumed, addObserver replays the events up to that state, so
        // the callback may run before this method returns.
        $this$doOnResume.addObserver(observer);
        return observer;
    }
}
