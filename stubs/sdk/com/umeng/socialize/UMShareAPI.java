// Stand-in for the unserved Umeng share SDK (com.umeng.socialize): no platform app is there, so nobody is signed in or shared to; listeners hear onError.
// Only test code may put a platform app in place (platformApp); it then answers the listener as the platform's callback would.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_AUTH = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    /** The platform app (QQ / WeChat) behind the SDK. None on this device; set by test code only. */
    public interface PlatformApp {
        void getPlatformInfo(SHARE_MEDIA platform, UMAuthListener listener);
    }

    public static PlatformApp platformApp;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    private static void unavailable(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException(platform + " sign-in is not available"));
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        unavailable(platform, ACTION_AUTH, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        PlatformApp app = platformApp;
        if (app != null && listener != null) {
            listener.onStart(platform);
            app.getPlatformInfo(platform, listener);
            return;
        }
        unavailable(platform, ACTION_GET_PROFILE, listener);
    }

    /** Nothing was granted, so there is nothing to revoke; the listener hears completion. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, java.util.Collections.<String, String>emptyMap());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
