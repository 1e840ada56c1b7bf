/*
 * A lifecycle observer that forwards each of the six callbacks to its matching public action
 * field, after the interface default runs. It never removes itself, so an action fires on every
 * repeat of its event for as long as the observer stays registered. A null field simply skips that
 * event.
 */
package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

// Each action is optional and runs on every matching lifecycle event.
public final class LifecycleObserversKt$doOnLifecycleEvent$observer$1 implements DefaultLifecycleObserver {
    /**
     * The fields are read on each callback rather than captured once, so reassigning one after
     * registration changes what later events run.
     */
    public Function0 $onCreateAction;
    public Function0 $onStartAction;
    public Function0 $onResumeAction;
    public Function0 $onPauseAction;
    public Function0 $onStopAction;
    public Function0 $onDestroyAction;

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        // Reading the field once into a local means the null check and the call see the same
        // value, even if the field is reassigned between them.
        Function0 action = $onCreateAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Destroy gets no special handling here, and the observer stays attached to the lifecycle
        // afterwards unless a caller removes it.
        DefaultLifecycleObserver.super.onDestroy(owner);
        Function0 action = $onDestroyAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        Function0 action = $onPauseAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        Function0 action = $onResumeAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        Function0 action = $onStartAction;
        if (action != null) {
            action.invoke();
        }

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // This follows the same read, check and invoke steps as the other callbacks. An exception
        // from the action propagates to whatever dispatched the stop event.
        Function0 action = $onStopAction;
        if (action != null) {
            action.invoke();
        }

    }
}
