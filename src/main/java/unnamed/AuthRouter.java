package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Third-party sign-in through the Umeng share SDK: asks the platform (QQ or WeChat) for the
 * account, then posts it as the ProfileState to sign in (AuthFragment.onSignIn) on the EventBus.
 * Errors are shown as a toast; a cancel does nothing. The platform's activity result must be handed back through onActivityResult.
 */
public class AuthRouter {

    public AuthRouter() {
    }

    public static void login(Activity activity, SHARE_MEDIA platform) {
        final Context appContext = activity.getApplicationContext();
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                ProfileState profile = ProfileState.fromSignIn(new SignInUser(media, data));
                if (profile != null) {
                    EventBus.getDefault().post(profile);
                } else {
                    // Neither QQ nor WeChat, or the answer carries no open id: nothing to sign in.
                    Analytics.log("Sign-in answer without an account: " + media);
                }
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                Analytics.logError(t);
                ObjectUtils.showToast(appContext, String.valueOf(t == null ? null : t.getMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
            }
        });
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
