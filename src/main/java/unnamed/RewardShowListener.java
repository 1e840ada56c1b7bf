package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.dornenex.yanju.app.ads.AdsManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Show-time events of a loaded reward ad. A verified reward is granted once the activity is
 * resumed again (the ad itself covers it while playing); a failed show reports the error; a
 * closed ad hands over to onClosed, which resets and reloads the unit.
 */
public final class RewardShowListener implements GMRewardedAdListener {
    public final FragmentActivity activity;
    public final Function1<String, Unit> onShowFailed;
    public final Function0<Unit> onClosed;
    public final Function0<Unit> onReward;

    public RewardShowListener(FragmentActivity activity, Function1<String, Unit> onShowFailed,
                              Function0<Unit> onClosed, Function0<Unit> onReward) {
        this.activity = activity;
        this.onShowFailed = onShowFailed;
        this.onClosed = onClosed;
        this.onReward = onReward;
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        onShowFailed.invoke(ErrorMessages.toMessage(adError));
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        // Only a reward the ad network verified is granted.
        if (rewardItem != null && rewardItem.rewardVerify()) {
            AdsManagerImpl.runWhenResumed(activity, onReward);
        }
    }

    @Override
    public void onRewardedAdClosed() {
        onClosed.invoke();
    }
}
