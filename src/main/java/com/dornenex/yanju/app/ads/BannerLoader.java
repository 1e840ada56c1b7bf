/*
 * Runs as the deferred block from showBannerAd after the SDK config is ready. It converts the
 * requested pixel size to density-independent units, starts the banner load and registers the
 * observer that destroys the banner with the activity. Delivering the view through onBannerView is
 * left to BannerAdLoadCallback.
 */
package com.dornenex.yanju.app.ads;


import kotlin.Unit;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class BannerLoader extends Lambda implements Function0 {

    public final FragmentActivity activity;
    public final Size size;
    public final Function1<View, Unit> onBannerView;
    public final AdsManagerImpl manager;

    public BannerLoader(FragmentActivity activity, Size size, Function1<? super View, Unit> function1,
                        AdsManagerImpl adsManagerImpl) {
        super(0);
        this.activity = activity;
        this.size = size;
        this.onBannerView = (Function1<View, Unit>) function1;
        this.manager = adsManagerImpl;
    }

    @Override
    public Object invoke() {
        // A new banner object is made for each call, each with its own destroy observer.
        GMBannerAd gMBannerAd = new GMBannerAd(activity, "102074610");
        FragmentActivity fragmentActivity = activity;
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // The screen density is clamped to at least 1 so that the division below never enlarges
        // the size or divides by zero.
        float f = 1 * fragmentActivity.getResources().getDisplayMetrics().density;
        if (f < 1.0f) {
            f = 1.0f;
        }
        // Pixel sizes become dp by dividing by the density. For example, 1080×300 px at density
        // 3.0 gives 360×100, and the int cast drops fractions.
        GMAdSlotBanner build = new GMAdSlotBanner.Builder().setBannerSize(6).setImageAdSize((int) (size.getWidth() / f), (int) (size.getHeight() / f)).build();
        FragmentActivity fragmentActivity2 = activity;
        // BannerAdLoadCallback gets the ad, the activity, the view callback and the manager to
        // finish the result.
        gMBannerAd.loadAd(build, new BannerAdLoadCallback(gMBannerAd, fragmentActivity2, onBannerView, manager));
        // The observer is added right after loadAd, so the banner is destroyed with the activity
        // even if the load never completes.
        activity.getLifecycle().addObserver(new BannerLifecycleObserver(gMBannerAd));
        return Unit.INSTANCE;
    }

}
