package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.Action;
import unnamed.LifecycleObserverDefaults;

// Each action is optional and runs on every matching lifecycle event.
public final class LifecycleObserversKt$doOnLifecycleEvent$observer$1 implements DefaultLifecycleObserver {
    /**
     * This observer never removes itself, so actions rerun each time the lifecycle repeats an
     * event, such as every start and stop, until the caller removes it.
     */
    public Action $onCreateAction;
    public Action $onStartAction;
    public Action $onResumeAction;
    public Action $onPauseAction;
    public Action $onStopAction;
    public Action $onDestroyAction;

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.onCreate(this, owner);
        // Read once into a local so the null check and the call see the same value. A null action
        // means the event is ignored.
        Action action = $onCreateAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        LifecycleObserverDefaults.onDestroy(this, owner);
        Action action = $onDestroyAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverDefaults.onPause(this, owner);
        Action action = $onPauseAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverDefaults.onResume(this, owner);
        Action action = $onResumeAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStart(this, owner);
        Action action = $onStartAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.onStop(this, owner);
        Action action = $onStopAction;
        if (action != null) {
            action.invoke();
        }

    }
}
