package unnamed;

import android.view.View;

import com.dornenex.yanju.app.third.auth.AuthActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * AuthActivity click handler for the close icon: leaves the sign-in screen. id is the call site's variant number.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AuthActivity activity;
    public final int id;

    public ActivityClickListener(AuthActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        AuthScreenClicks.close(activity);
    }
}
