package unnamed;

import android.view.View;

import com.dornenex.yanju.app.third.auth.AuthActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * AuthActivity click handler for the WeChat sign-in button. id is the call site's variant number.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AuthActivity activity;
    public final int id;

    public ActionClickListener(AuthActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AuthScreenClicks.signIn(activity, SHARE_MEDIA.WEIXIN);
    }
}
