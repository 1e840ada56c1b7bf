/*
 * Receives an interstitial's show-time events and turns them into the two callbacks its creator
 * passed. onFailed gets the SDK error as text, and onComplete runs after the ad closes, held back
 * through AdsManagerImpl.runWhenResumed until activity is resumed.
 */
package com.dornenex.yanju.app.ads;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ErrorMessages;

/**
 * Show-time events of an interstitial: a failed show reports the error, a closed ad completes
 * once the activity is resumed again.
 */
public final class InterstitialAdListener implements GMInterstitialFullAdListener {
    public final Function1<String, Unit> onFailed;
    public final FragmentActivity activity;
    public final Function0<Unit> onComplete;

    public InterstitialAdListener(Function1<String, Unit> onFailed, FragmentActivity activity,
                                  Function0<Unit> onComplete) {
        this.onFailed = onFailed;
        this.activity = activity;
        this.onComplete = onComplete;
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        // Only onFailed runs on this path, and onComplete is left to the close event.
        onFailed.invoke(ErrorMessages.toMessage(adError));
    }

    @Override
    public void onInterstitialFullClosed() {
        // The activity is passed along so runWhenResumed can hold onComplete until that activity
        // is resumed.
        AdsManagerImpl.runWhenResumed(activity, onComplete);
    }
}
