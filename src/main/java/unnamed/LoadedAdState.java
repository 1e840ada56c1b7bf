package unnamed;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

/**
 * A rewarded video is loaded and ready to show.
 */
public final class LoadedAdState implements AdState {
    public final ATRewardVideoAd ad;

    public LoadedAdState(ATRewardVideoAd ad) {
        this.ad = ad;
    }
}
