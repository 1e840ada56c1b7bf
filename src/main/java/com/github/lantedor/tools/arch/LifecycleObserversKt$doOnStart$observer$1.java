package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.Action;
import unnamed.LifecycleObserverDefaults;

// Runs the action once on the next start, then detaches itself.
public final class LifecycleObserversKt$doOnStart$observer$1 implements DefaultLifecycleObserver {
    /**
     * Both must be set before registering. A lifecycle already at STARTED or above replays onStart
     * on add, firing the action at once.
     */
    public Lifecycle $this$doOnStart;
    public Action $onStart;

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
        // Detached before the action runs, so a throwing or re-entrant action cannot trigger it
        // twice.
        $this$doOnStart.removeObserver(this);
        $onStart.invoke();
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
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverDefaults.onResume(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
    }
}
