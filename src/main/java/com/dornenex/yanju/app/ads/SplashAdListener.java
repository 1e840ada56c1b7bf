package com.dornenex.yanju.app.ads;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Show-time events of the launch ad. objectRef.element becomes TRUE once the ad was clicked: the
 * landing page then covers the launch screen, so the dismissal waits for the activity to be
 * resumed before onFinished moves on. onFinished / onFailed run at most once in all.
 */
public final class SplashAdListener implements GMSplashAdListener {
    public final ObjectRef objectRef;
    public final FragmentActivity activity;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onFinished;
    private boolean done;

    public SplashAdListener(ObjectRef objectRef, FragmentActivity activity, Function0<Unit> onFailed,
                            Function0<Unit> onFinished) {
        this.objectRef = objectRef;
        this.activity = activity;
        this.onFailed = onFailed;
        this.onFinished = onFinished;
    }

    @Override
    public void onAdClicked() {
        objectRef.element = Boolean.TRUE;
    }

    @Override
    public void onAdShowFail(AdError adError) {
        if (done) {
            return;
        }
        done = true;
        onFailed.invoke();
    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdDismiss() {
        finish();
    }

    private void finish() {
        if (done) {
            return;
        }
        done = true;
        if (Boolean.TRUE.equals(objectRef.element)) {
            AdsManagerImpl.runWhenResumed(activity, onFinished);
        } else {
            onFinished.invoke();
        }
    }
}
