/*
 * Handles reward video ad events for one FragmentActivity. A reward hands onRewarded, wrapped in
 * StoreOwnerLambda, to AppUtils.doOnResume with the activity lifecycle. Closing the ad resets the
 * shared SdkInitializer to IdleAdState and loads another ad, and load or play failures are logged
 * and shown as a toast. Play start only null-checks adCallback.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import kotlin.jvm.functions.Function0;

public final class RewardVideoAdListener implements ATRewardVideoListener
{
    public final FragmentActivity activity;
    public final SdkInitializer adCallback;
    public final Function0 onRewarded;

    public RewardVideoAdListener(FragmentActivity activity, SdkInitializer adCallback, Function0 onRewarded) {
        this.activity = activity;
        this.adCallback = adCallback;
        this.onRewarded = onRewarded;
    }

    @Override
    public final void onRewardedVideoAdPlayStart(ATAdInfo info) {
        // getClass here has no effect other than throwing NullPointerException when adCallback is
        // null.
        this.adCallback.getClass();
    }

    @Override
    public final void onRewardedVideoAdPlayEnd(ATAdInfo info) {

    }

    @Override
    public final void onReward(ATAdInfo info) {
        AppUtils.doOnResume(this.activity.getLifecycle(), new StoreOwnerLambda(0, this.onRewarded));
    }

    @Override
    public final void onRewardedVideoAdClosed(ATAdInfo info) {
        // The state is reset before loadAd so that the new load starts from the idle state.
        this.adCallback.state = IdleAdState.INSTANCE;
        this.adCallback.loadAd(this.activity);
    }

    @Override
    public final void onRewardedVideoAdLoaded() {

    }

    @Override
    public final void onRewardedVideoAdFailed(AdError adError) {
        // A null error is reported as the text "null" in both the log and the toast.
        Analytics.log(String.valueOf((adError == null) ? null : adError.getFullErrorInfo()));
        ObjectUtils.showToast(this.activity, String.valueOf((adError == null) ? null : adError.getFullErrorInfo()));
    }

    @Override
    public final void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
        // Play failures share the load-failure path; the ATAdInfo is ignored.
        this.onRewardedVideoAdFailed(adError);
    }

    @Override
    public final void onRewardedVideoAdPlayClicked(ATAdInfo info) {

    }
}
