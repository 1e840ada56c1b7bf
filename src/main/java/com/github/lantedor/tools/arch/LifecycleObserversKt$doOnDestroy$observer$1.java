package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import unnamed.Action;
import unnamed.LifecycleObserverDefaults;

// Runs the action once on destroy, then detaches itself.
public final class LifecycleObserversKt$doOnDestroy$observer$1 implements DefaultLifecycleObserver {
    /**
     * Both must be set before destroy arrives. onDestroy uses them without a null check, and
     * removal must target the lifecycle this was added to.
     */
    public Lifecycle $this$doOnDestroy;
    public Action $onDestroy;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LifecycleObserverDefaults.onDestroy(this, owner);
        // Removed before the action runs, so it fires at most once even if the action throws.
        $this$doOnDestroy.removeObserver(this);
        $onDestroy.invoke();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.onCreate(this, owner);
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
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
    }
}
