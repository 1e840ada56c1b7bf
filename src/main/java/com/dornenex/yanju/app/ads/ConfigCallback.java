/*
 * Receives the SDK's config-ready event for one deferred block. It removes itself and then runs
 * the block in the activity's lifecycle scope once the activity is resumed.
 */
package com.dornenex.yanju.app.ads;


import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import kotlin.jvm.functions.Function0;
public final class ConfigCallback implements GMSettingConfigCallback {

    public final FragmentActivity activity;
    public final Function0<Unit> onReady;

    public ConfigCallback(FragmentActivity activity, Function0<Unit> onReady) {
        this.activity = activity;
        this.onReady = onReady;
    }

    @Override // com.bytedance.msdk.api.v2.GMSettingConfigCallback
    public void configLoad() {
        // Unregistering first makes the callback fire only once and stops the SDK from holding
        // this activity.
        GMMediationAdSdk.unregisterConfigCallback(this);
        // The block waits for the resumed state, so work that arrives while the activity is paused
        // runs only after it returns.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new ConfigLoadContinuation(onReady, null));
    }

}
