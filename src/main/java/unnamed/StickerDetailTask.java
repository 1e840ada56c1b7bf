/*
 * No-argument task tied to a sticker detail fragment, whose type picks the action. Type 0 opens
 * FeedbackActivity. Type 2 starts the intent from marketIntent and stores a has_rated flag. Type 1
 * and all other types act later: they pass a new type 0 or type 2 task to AppUtils.doOnResume
 * along with the fragment's lifecycle, so the work itself always runs from a type 0 or type 2
 * instance.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dornenex.yanju.app.home.sticker.HomeStickerDetailFragment;
import com.dornenex.yanju.app.profile.FeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class StickerDetailTask extends Lambda implements Function0 {
    public final int type;
    public final HomeStickerDetailFragment fragment;
    public final Context context;

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        // Every branch calls runAction, which switches on type itself; the result is always
        // Unit.INSTANCE.
        switch (this.type) {
            case 0:
                runAction();
                return unitValue;
            case 1:
                runAction();
                return unitValue;
            case 2:
                runAction();
                return unitValue;
            default:
                runAction();
                return unitValue;
        }
    }

    /**
     * Reads type, context and fragment once, then dispatches. Any type other than 0, 1 or 2 acts
     * as the deferred form of type 2.
     */
    public final void runAction() {
        AppNavigator appNavigator = null;
        SharedPreferences sharedPreferences = null;
        int i = this.type;
        Context context = this.context;
        HomeStickerDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AppNavigator appNavigator2 = fragment.rateHelper;
                if (appNavigator2 == null) {
                    appNavigator2 = null;
                }
                appNavigator2.getClass();
                fragment.startActivity(new Intent(context, FeedbackActivity.class));
                return;
            case 1:
                // Wraps the same fragment and context in a type 0 task instead of acting now.
                AppUtils.doOnResume(fragment.getLifecycle(), new StickerDetailTask(fragment, context, 0));
                return;
            case 2:
                AppNavigator appNavigator3 = fragment.rateHelper;
                if (appNavigator3 != null) {
                    appNavigator = appNavigator3;
                }
                Intent createMarketIntent = appNavigator.marketIntent(context);
                // An exception from startActivity, such as no activity handling the intent, is
                // dropped, so has_rated is still written below.
                try {
                    fragment.startActivity(createMarketIntent);
                } catch (Exception e) {
                }
                SharedPreferences sharedPreferences2 = fragment.preferences;
                if (sharedPreferences2 != null) {
                    sharedPreferences = sharedPreferences2;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("has_rated", true);
                // apply updates the preferences in memory at once and writes to disk in the
                // background.
                edit.apply();
                return;
            default:
                // Same deferral as type 1, but it wraps type 2.
                AppUtils.doOnResume(fragment.getLifecycle(), new StickerDetailTask(fragment, context, 2));
                return;
        }
    }

    public StickerDetailTask(HomeStickerDetailFragment homeStickerDetailFragment, Context context, int i) {
        super(0);
        this.type = i;
        this.fragment = homeStickerDetailFragment;
        this.context = context;
    }
}
