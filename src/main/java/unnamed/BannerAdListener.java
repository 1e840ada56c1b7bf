/*
 * Banner listener for one ATBannerView. Load failures and auto-refresh failures are written to
 * Analytics.logError as text. A close event detaches the banner from its parent. Load, click and
 * auto-refresh success have empty handlers.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public final class BannerAdListener implements ATBannerListener {
    public BannerAdListener(SdkInitializer owner, ATBannerView bannerView) {
        this.owner = owner;
        this.bannerView = bannerView;
    }

    @Override
    public void onBannerLoaded() {

    }

    @Override
    public void onBannerFailed(AdError amsError) {
        String errorString;
        // A null error still gets logged: String.valueOf turns the null string into the text
        // "null".
        if (amsError == null) {
            errorString = null;
        } else {
            errorString = amsError.getFullErrorInfo();
        }
        String message = String.valueOf(errorString);
        Analytics.logError(message);
    }

    @Override
    public void onBannerClicked(ATAdInfo aTAdInfo) {

    }

    @Override
    public void onBannerShow(ATAdInfo aTAdInfo) {
        this.bannerView.getContext();
        this.owner.getClass();

    }

    @Override
    public void onBannerClose(ATAdInfo aTAdInfo) {
        ViewParent view = this.bannerView.getParent();
        ViewGroup bannerParent;
        // Only a ViewGroup parent can remove a child. A banner that is already detached has no
        // parent, so a repeated close does nothing.
        if (view instanceof ViewGroup) {
            bannerParent = (ViewGroup) view;
        } else {
            bannerParent = null;
        }

        if (bannerParent != null) {
            bannerParent.removeView(this.bannerView);
        }
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError amsError) {
        // Same handling as onBannerFailed, so both kinds of failure produce identical log lines.
        String errorString;
        if (amsError == null) {
            errorString = null;
        } else {
            errorString = amsError.getFullErrorInfo();
        }
        String message = String.valueOf(errorString);
        Analytics.logError(message);
    }

    /**
     * Both are set once in the constructor; bannerView is the view that gets removed on close.
     */
    public final SdkInitializer owner;
    public final ATBannerView bannerView;
}
