/*
 * A one-shot destroy observer set up through its two public fields. On the destroy callback it
 * unregisters from $this$doOnDestroy and then invokes $onDestroy. Every other callback only runs
 * the interface default.
 */
package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

// Runs the action once on destroy, then detaches itself.
public final class LifecycleObserversKt$doOnDestroy$observer$1 implements DefaultLifecycleObserver {
    /**
     * This is the lifecycle the observer detaches from. It must be set before the destroy event
     * arrives, or removeObserver fails with a NullPointerException.
     */
    public Lifecycle $this$doOnDestroy;
    public Function0 $onDestroy;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Removal comes before the action, so the observer is already detached even if the action
        // throws.
        $this$doOnDestroy.removeObserver(this);
        $onDestroy.invoke();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
