package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad entry points an ads manager offers: SDK start, launch (splash) ad, banner, interstitial,
 * rewarded ad and preloading.
 */
public abstract class AdsManagerBase {

    public AdsManagerBase() {
    }

    public abstract void initialize(Context context);

    /** Exactly one of onFinished / onFailed ends the launch ad; onShown reports it on screen. */
    public abstract void showSplashAd(FragmentActivity activity, Size adSize, ViewGroup container,
                                      Function0<Unit> onShown, Function0<Unit> onFinished,
                                      Function0<Unit> onFailed);

    /** onBannerView receives the loaded banner view to place on screen. */
    public abstract void showBannerAd(FragmentActivity activity, Size adSize,
                                      Function1<? super View, Unit> onBannerView);

    public abstract void showInterstitialAd(FragmentActivity activity,
                                            Function1<? super String, Unit> onFailed,
                                            Function0<Unit> onComplete);

    /** adId selects the reward unit (0 or 1). */
    public abstract void showRewardAd(FragmentActivity activity, int adId,
                                      Function1<? super String, Unit> onFailed, Function0<Unit> onReward);

    public abstract void preloadAds(FragmentActivity activity);
}
