package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.profile.FeedbackActivity;

/**
 * The profile screen's rows and headers that open another page. target: 0 feedback, 1 teenager
 * mode, 2 pro, 3 my uploads, 4 my likes, 5 my favourites (MyContentFragment "type" 0, 1, 2),
 * 6 sign-in, 7 the account page.
 */
public final class ProfileNavigationClickListener implements View.OnClickListener {
    public final NavController navController;
    public final int target;

    public ProfileNavigationClickListener(NavController navController, int target) {
        this.navController = navController;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (target) {
            case 0: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, FeedbackActivity.class));
                return;
            }
            case 1:
                navigate(R.id.dest_teenager_description, null);
                return;
            case 2: {
                // The pro page needs the position it was opened from (it leaves at once without
                // one); the profile page is "setting_homepage", as its menu's pro entry says.
                Bundle args = new Bundle();
                args.putString("position", "setting_homepage");
                navigate(R.id.dest_pro, args);
                return;
            }
            case 3:
            case 4:
            case 5: {
                Bundle args = new Bundle();
                args.putInt("type", target - 3);
                navigate(R.id.dest_my_content, args);
                return;
            }
            case 6:
                navigate(R.id.dest_auth, null);
                return;
            default:
                navigate(R.id.dest_account, null);
        }
    }

    private void navigate(int destinationId, Bundle args) {
        navController.navigate(destinationId, args, NavOptionsDefaults.defaultNavOptions());
    }
}
