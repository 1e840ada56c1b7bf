/*
 * Turns a splash ad's load, click and dismiss events into three callbacks: onFallback just before
 * a loaded ad is shown, onAdClicked after a click, and onDismissed when the splash should end. The
 * shared SplashAdState flag, set by a click, suppresses onDismissed from timeouts and dismissals
 * but not from a no-ad error. adHolder must already hold the ATSplashAd when loading finishes, or
 * nothing is shown.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SplashAdListener implements ATSplashAdListener {

    /**
     * Its value turns true on a click and is read by the timeout and dismiss paths.
     */
    public final SplashAdState state;

    public final Function0 onFallback;
    public final Function0 onDismissed;
    public final SdkInitializer tracker;
    public final FragmentActivity activity;
    public final ViewGroup container;
    /** Holds the ATSplashAd this listener belongs to (set once the ad is created). */
    public final Ref.ObjectRef adHolder;
    public final Function0 onAdClicked;

    public SplashAdListener(SplashAdState state,
                            Function0 onDismissed,
                            SdkInitializer tracker,
                            FragmentActivity activity,
                            Function0 onAdClicked,
                            Function0 onFallback,
                            Ref.ObjectRef adHolder,
                            ViewGroup container) {
        this.state = state;
        this.onDismissed = onDismissed;
        this.tracker = tracker;
        this.activity = activity;
        this.onAdClicked = onAdClicked;
        this.onFallback = onFallback;
        this.adHolder = adHolder;
        this.container = container;
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // A load finished in time shows the ad in container; a load flagged as timed out is
        // handled like onAdLoadTimeout.
        if (!isTimeout){
            onFallback.invoke();
            ATSplashAd ad = (ATSplashAd) adHolder.element;
            if (ad != null){
                ad.show(activity, container);
            }
        } else {
            if (this.state.value){
                return;
            }
            onDismissed.invoke();
        }
    }

    @Override
    public void onAdLoadTimeout() {
        if (this.state.value){
            return;
        }
        onDismissed.invoke();
    }

    @Override
    public void onNoAdError(AdError adError) {
        // A null error logs the text "null"; onDismissed then runs regardless of the click flag.
        Analytics.log(String.valueOf(adError == null ? null : adError.getFullErrorInfo()));
        onDismissed.invoke();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        // Set before the callback so a dismissal following the click does not also fire
        // onDismissed.
        this.state.value = true;
        onAdClicked.invoke();
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        if (this.state.value){
            return;
        }
        onDismissed.invoke();
    }
}
