/*
 * Ad SDK listener that updates the owning SdkInitializer's state as a reward video loads or fails.
 * A load stores a LoadedAdState wrapping the ad. A failure, including a playback failure, logs the
 * error and resets the state to IdleAdState. Callbacks fire only when the previous state was a
 * LoadCallbacks.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardVideoCallback implements ATRewardVideoListener
{
	public final SdkInitializer owner;
	public final ATRewardVideoAd ad;
	
	public RewardVideoCallback(
		SdkInitializer owner,
		ATRewardVideoAd ad )
	{
		this.owner = owner;
		this.ad = ad;
	}
	
	@Override
	public final
	void onRewardedVideoAdLoaded( )
	{
		SdkInitializer adController =
			this.owner;
		AdState oldState =
			adController.state;
		
		ATRewardVideoAd ad =
			this.ad;
		LoadedAdState newState =
			new LoadedAdState(
				ad );
		// The state is replaced before the success callback runs, so the callback already sees the
		// loaded ad.
		adController.state = newState;
		if ( oldState instanceof LoadCallbacks )
		{
			LoadCallbacks state =
				( LoadCallbacks ) oldState;
			Function0 callback = state.onSuccess;
			if ( callback!=null )
			{
				callback.invoke( );
			}
		}
	}
	
	@Override
	public final
	void onRewardedVideoAdFailed( AdError error )
	{
		Analytics.log(
			String.valueOf( error ) );
		
		SdkInitializer adController =
			this.owner;
		AdState oldState =
			adController.state;
		
		AdState newState =
			IdleAdState.INSTANCE;
		adController.state = newState;
		if ( oldState instanceof LoadCallbacks )
		{
			LoadCallbacks state =
				( LoadCallbacks ) oldState;
			Function1 callback =
				state.onFailure;
			if ( callback!=null )
			{
				String fullErrorInfo =
					error != null ? error.getFullErrorInfo( ) : null;
				callback.invoke( fullErrorInfo );
			}
		}
	}
	
	/**
	 * Reward, play start, play end, close and click events are ignored.
	 */
	@Override
	public final
	void onReward( ATAdInfo adInfo ) { }
	
	@Override
	public final
	void onRewardedVideoAdPlayStart( ATAdInfo adInfo ) { }
	
	@Override
	public final
	void onRewardedVideoAdPlayEnd( ATAdInfo adInfo ) { }
	
	@Override
	public final
	void onRewardedVideoAdPlayFailed(
		AdError adError, ATAdInfo adInfo )
	{
		// A failed playback is reported the same way as a failed load and also resets the state to
		// idle.
		onRewardedVideoAdFailed( adError );
	}
	
	@Override
	public final
	void onRewardedVideoAdClosed( ATAdInfo adInfo ) { }
	
	@Override
	public final
	void onRewardedVideoAdPlayClicked( ATAdInfo adInfo ) { }
}
