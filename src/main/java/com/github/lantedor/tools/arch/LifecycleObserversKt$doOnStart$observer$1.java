/*
 * A one-shot start observer set up through its two public fields. On the start callback it
 * unregisters from $this$doOnStart and then invokes $onStart. All other callbacks only run the
 * interface defaults. Both fields must be set before the start event arrives.
 */
package com.github.lantedor.tools.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

// Runs the action once on the next start, then detaches itself.
public final class LifecycleObserversKt$doOnStart$observer$1 implements DefaultLifecycleObserver {
    public Lifecycle $this$doOnStart;
    public Function0 $onStart;

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Unregistering first keeps the observer detached even if the action throws. A later stop
        // and start cycle therefore never runs the action again.
        $this$doOnStart.removeObserver(this);
        $onStart.invoke();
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
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
