/*
 * Base for the configuration activities shown when a user widget is placed. It reads the app
 * widget id from the launch intent and stores it in the view model's saved state. It then either
 * resolves a pending pin request at once or shows UserWidgetsFragment so a picture can be picked.
 * Subclasses only supply getSize, which is passed to the fragment. Observers on the view model's
 * picture and size send results to PictureHandler and to a dispatching lambda, both bound to this
 * activity.
 */
package com.dornenex.yanju.app.beautification.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.app.base.ui.BaseActivity;
import com.dornenex.yanju.app.beautification.UserWidgetsFragment;

import java.util.Locale;

import unnamed.ActivityLambda;
import unnamed.AppNavigator;
import unnamed.AppUtils;
import unnamed.ClassNames;
import unnamed.CloseUtils;
import unnamed.DispatchingLambda2;
import unnamed.ExtrasLambda;
import unnamed.FunctionObserver;
import unnamed.PictureHandler;
import unnamed.PinningWidgetInfo;

public abstract class UserWidgetsConfigurationBaseActivity extends BaseActivity {

    public AppNavigator helper;
    public SharedPreferences sharedPreferences;

    /**
     * The view model is created on the first getValue and scoped to this activity, so the stored
     * appWidgetId and its live data survive configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            ClassNames.of(UserWidgetsConfigurationViewModel.class),
            new ActivityLambda(this, 1),
            new ActivityLambda(this, 0),
            new ExtrasLambda(this, 0));

    public abstract int getSize();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before any early exit, so finishing or backing out without a choice reports
        // cancel to the widget host, which then does not keep the widget.
        setResult(RESULT_CANCELED);
        View view = getLayoutInflater().inflate(2131427360, null, false);
        // The inflated root must contain the child with this id, because the fragment transaction
        // below replaces into the same id. Without that child the activity fails at once with the
        // resource name.
        if ((FragmentContainerView) ViewBindings.findChildViewById(view, 2131231342) == null) {
            String resourceName = view.getResources().getResourceName(2131231342);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout binding_getRoot = (ConstraintLayout) view;
        setContentView(binding_getRoot);
        Intent intent = getIntent();
        Bundle extras;
        // A missing intent, missing extras and a missing key all yield INVALID_APPWIDGET_ID, which
        // ends the activity with the cancelled result still set.
        int appWidgetId =
                (intent != null && (extras = intent.getExtras()) != null) ? extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) : AppWidgetManager.INVALID_APPWIDGET_ID;
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        ((UserWidgetsConfigurationViewModel) viewModel.getValue()).savedStateHandle.set("appWidgetId", appWidgetId);

        String value_match = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
        // On this manufacturer only, a pinning request saved in preferences is handled here. The
        // stored user widget id is read, the pinning keys are cleared, and the view model switches
        // the picture without showing the fragment.
        boolean isHuawei = CloseUtils.matches(value_match, "huawei");
        if (isHuawei && AppUtils.getPinningWidgetInfo(sharedPreferences != null ? sharedPreferences : null) != null) {
            SharedPreferences helper = sharedPreferences != null ? sharedPreferences : null;
            PinningWidgetInfo pinningWidgetInfo = AppUtils.getPinningWidgetInfo(helper);

            if (pinningWidgetInfo == null) {
                throw new IllegalStateException("Required value was null.");
            }

            SharedPreferences helper2 = sharedPreferences != null ? sharedPreferences : null;

            AppUtils.clearWidgetPinningPrefs(helper2);

            ((UserWidgetsConfigurationViewModel) viewModel.getValue()).switchPicture(pinningWidgetInfo.userWidgetId);
        } else if (savedInstanceState == null) {
            // This runs only on a fresh start. After recreation the fragment manager restores the
            // existing fragment, and replacing it would drop its restored state.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new UserWidgetsFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("size", getSize());
            // Sent as true alongside the subclass size; for example, the small configuration
            // activity sends size 1.
            arguments.putBoolean("lock_size", true);
            fragment.setArguments(arguments);
            transaction.replace(2131231342, fragment).commit();
        }

        UserWidgetsConfigurationViewModel userWidgetsConfigurationViewModel =
                (UserWidgetsConfigurationViewModel) viewModel.getValue();
        // PictureHandler receives the app widget id read above together with this activity, so
        // each picture value is handled for the widget that launched the screen.
        userWidgetsConfigurationViewModel.picture.observe(this,
                new FunctionObserver(7, new PictureHandler(appWidgetId, 0,
                        this)));

        UserWidgetsConfigurationViewModel userWidgetsConfigurationViewModel2 =
                (UserWidgetsConfigurationViewModel) viewModel.getValue();
        userWidgetsConfigurationViewModel2.size.observe(this,
                new FunctionObserver(7, new DispatchingLambda2(11,
                        this)));
    }
}
