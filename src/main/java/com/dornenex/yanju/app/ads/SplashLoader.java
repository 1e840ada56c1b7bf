/*
 * Runs as the deferred block from showSplashAd. It builds the splash ad, wires a display listener
 * and a load callback that share the caller's callbacks, starts the load at the requested size and
 * registers the observer that destroys the ad with the activity.
 */
package com.dornenex.yanju.app.ads;


import kotlin.Unit;
import android.util.Size;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
public final class SplashLoader extends Lambda implements Function0 {

    public final FragmentActivity activity;
    public final Size size;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onFinished;
    public final ViewGroup group;
    public final AdsManagerImpl manager;
    public final Function0<Unit> onShown;

    public SplashLoader(FragmentActivity fragmentActivity, Size size, Function0<Unit> function0,
                        Function0<Unit> function02, ViewGroup viewGroup, AdsManagerImpl adsManagerImpl,
                        Function0<Unit> function03) {
        super(0);
        this.activity = fragmentActivity;
        this.size = size;
        this.onFailed = function0;
        this.onFinished = function02;
        this.group = viewGroup;
        this.manager = adsManagerImpl;
        this.onShown = function03;
    }

    @Override
    public Object invoke() {
        // A new splash object is made per call and destroyed when this activity is destroyed.
        GMSplashAd gMSplashAd = new GMSplashAd(activity, "102112302");
        // The holder starts empty and is handed to SplashAdListener, which keeps its own reference
        // to use across callbacks.
        final ObjectRef objectRef = new ObjectRef();
        gMSplashAd.setAdSplashListener(new SplashAdListener(objectRef, activity, onFailed,
                onFinished));
        // Unlike the banner, the splash size is passed in raw pixel values with no density
        // conversion.
        gMSplashAd.loadAd(new GMAdSlotSplash.Builder().setImageAdSize(
                size.getWidth(), size.getHeight()).setSplashPreLoad(true).build(),
                new SplashAdLoadCallback(activity, onFinished, group, gMSplashAd, manager, onShown));
        // The observer is added right after loadAd, so the ad is destroyed even if loading never
        // completes.
        activity.getLifecycle().addObserver(new SplashLifecycleObserver(gMSplashAd));
        return Unit.INSTANCE;
    }
}
