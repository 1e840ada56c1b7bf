package unnamed;

import android.view.View;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.third.auth.AuthActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Click actions of AuthActivity: close, and the QQ / WeChat sign-in buttons, which need the
 * agreement text to be selected (consent) first.
 */
final class AuthScreenClicks {
    private AuthScreenClicks() {
    }

    static void close(AuthActivity activity) {
        activity.finish();
    }

    static void signIn(AuthActivity activity, SHARE_MEDIA platform) {
        if (!activity.binding.termsText.isSelected()) {
            ObjectUtils.showToast(R.string.auth_agreement_required, activity);
            return;
        }
        AuthRouter.login(activity, platform);
    }
}
