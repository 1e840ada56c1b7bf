package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

/**
 * Observer of a screen's success flag. kind 3 (AuthActivity.signInSuccess): once the sign-in
 * worked, the progress dialog goes and the activity closes with RESULT_OK.
 */
public final class StateObserver implements Observer<Boolean> {
    public final Activity activity;
    public final int kind;

    public StateObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (!Boolean.TRUE.equals(value)) {
            return;
        }
        ProgressDialogs.hideProgress(activity);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
