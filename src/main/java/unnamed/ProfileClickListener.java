/*
 * Click handler for profile rows, with the action fixed at construction. Actions 0 and 1 open a
 * fixed web page through AppNavigator.urlIntent. Any other action starts the router's market
 * intent and then marks the user as having rated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dornenex.yanju.app.profile.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 and 1 each pick one of two pages; any other value means the rating row.
     */
    public final int action;
    public final ProfileFragment fragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        ProfileFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                AppNavigator navigator = fragment.getRouter();
                ProPaymentState environment = fragment.loader;
                // fails when the field has not been set yet
                environment.getClass();
                // urlIntent is static, so this call is the only use of navigator, and a null
                // router throws here.
                navigator.getClass();
                fragment.startActivity(AppNavigator.urlIntent(context, "https://app.example/user-protocol.html", true));
                return;
            }
            case 1: {
                AppNavigator navigator = fragment.getRouter();
                ProPaymentState environment = fragment.loader;
                // fails when the field has not been set yet
                environment.getClass();
                navigator.getClass();
                fragment.startActivity(AppNavigator.urlIntent(context, "https://app.example/privacy-policy.html", true));
                return;
            }
            default: {
                // marketIntent is built from the context passed in at construction.
                Intent intent = fragment.getRouter().marketIntent(context);

                try {
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    // ignored when no app can open the intent
                }

                // This point is reached even when startActivity threw, so has_rated is stored
                // whether or not an app opened; apply writes it in the background.
                SharedPreferences preferences = fragment.preferences;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("has_rated", true);
                editor.apply();
                return;
            }
        }
    }

    public ProfileClickListener(ProfileFragment fragment, Context context, int action) {
        this.action = action;
        this.fragment = fragment;
        this.context = context;
    }
}
