/*
 * Unregisters a pending ConfigCallback when its activity is destroyed, so a config event arriving
 * later does not reach a finished activity.
 */
package com.dornenex.yanju.app.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLifecycleObserver implements DefaultLifecycleObserver {

    public final ConfigCallback callback;

    public ConfigLifecycleObserver(ConfigCallback configCallback) {
        this.callback = configCallback;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Unregistering also covers the case where configLoad has already run and removed the
        // callback itself.
        GMMediationAdSdk.unregisterConfigCallback(this.callback);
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
