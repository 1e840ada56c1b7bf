package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.dornenex.yanju.app.profile.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A button of the rate prompt shown after a save. kind 3 (the dialog's cancel) opens the feedback
 * form; kind 5 (confirm) opens the app store and records has_rated, so the prompt never returns.
 * Both wait for the fragment to be resumed again, i.e. until the dialog is gone.
 */
public final class RatePromptAction extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Context context;
    public final int kind;

    public RatePromptAction(Fragment fragment, Context context, int kind) {
        super(0);
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppUtils.doOnResume(fragment.getLifecycle(), () -> {
            run();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void run() {
        ServiceLocator2 component = (ServiceLocator2) CoroutineUtils.getComponent(context);
        if (kind == 3) {
            fragment.startActivity(new Intent(context, FeedbackActivity.class));
            return;
        }
        AppNavigator navigator = component.appNavigatorProvider.get();
        // A store that cannot be opened still counts as rated, as on the sticker screen.
        try {
            fragment.startActivity(navigator.marketIntent(context));
        } catch (Exception ignored) {
        }
        SharedPreferences preferences = component.sharedPreferencesProvider.get();
        preferences.edit().putBoolean("has_rated", true).apply();
    }
}
