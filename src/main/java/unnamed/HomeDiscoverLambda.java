/*
 * Acts as a callback for the discover screen, with two behaviours chosen by which constructor was
 * used. Type 1 takes an item and sends non-pro users to the pro settings destination. For other
 * users it shows a fullscreen dialog, keeps that dialog in the shared holder, and starts a load
 * job in the view model. Type 0 takes the load result, dismisses and clears the held dialog, then
 * saves the file or shows the error. The holder is the state that links the two.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.dornenex.yanju.app.home.discover.HomeDiscoverFragment;
import com.dornenex.yanju.app.home.discover.HomeDiscoverViewModel;

import kotlin.jvm.functions.Function1;

public final class HomeDiscoverLambda extends Lambda implements Function1 {
    public final int type;
    public final HomeDiscoverFragment fragment;
    public final SerializableHolder dialogHolder;
    public final Context context;

    /**
     * Holder-first argument order selects type 0, the result handler.
     */
    public HomeDiscoverLambda(SerializableHolder dialogHolder, HomeDiscoverFragment fragment, Context context) {
        super(1);
        this.type = 0;
        this.dialogHolder = dialogHolder;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * Fragment-first argument order selects type 1, the item handler.
     */
    public HomeDiscoverLambda(HomeDiscoverFragment fragment, SerializableHolder dialogHolder, Context context) {
        super(1);
        this.type = 1;
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.type;
        HomeDiscoverFragment homeDiscoverFragment = this.fragment;
        Context context = this.context;
        SerializableHolder dialogHolder = this.dialogHolder;
        switch (i) {
            case 0:
                Result result = (Result) obj;
                AppCompatDialog appCompatDialog = (AlertDialog) dialogHolder.value;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                }
                dialogHolder.value = null;
                if (result instanceof RipeValue) {
                    // On API 30 and above the file is saved directly. Older versions first request
                    // WRITE_EXTERNAL_STORAGE with request code 0 and the rationale string.
                    if (Build.VERSION.SDK_INT >= 30) {
                        homeDiscoverFragment.saveFile();
                    } else {
                        CoroutineUtils.requestPermissions(homeDiscoverFragment, context.getString(com.dornenex.yanju.R.string.write_external_rationale), 0, "android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else if (result instanceof FailureResult) {
                    // A result that is neither RipeValue nor FailureResult only closes the dialog.
                    CoroutineUtils.showToast(context, Analytics.getErrorMessage(context, ((FailureResult) result).error));
                }
                return unitValue;
            default:
                DiscoverItem request = (DiscoverItem) obj;
                int i2 = HomeDiscoverFragment.$stable;
                ProStateEntity proStateEntity = (ProStateEntity) homeDiscoverFragment.getViewModel().flowResults.getValue();
                // A null pro state takes the download branch, the same as a pro user.
                if (proStateEntity != null && !proStateEntity.isPro) {
                    NavController navController = (NavController) homeDiscoverFragment.navControllerLazy.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("position", "batch_download");
                    navController.navigate(com.dornenex.yanju.R.id.nav_setting_pro, bundle, DefaultNavOptions.create());
                } else {
                    dialogHolder.value = new MediaHelper(context, 5).createFullscreenDialog();
                    HomeDiscoverViewModel homeDiscoverViewModel = homeDiscoverFragment.getViewModel();
                    kotlinx.coroutines.Job jobState = homeDiscoverViewModel.pendingJob;
                    // Any earlier pending job is cancelled before the new one is stored, so only
                    // the latest request keeps running.
                    if (jobState != null) {
                        jobState.cancel(null);
                    }
                    homeDiscoverViewModel.pendingJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(homeDiscoverViewModel), null, 0, new DiscoverLoader(homeDiscoverViewModel, request, null), 3);
                }
                return unitValue;
        }
    }
}
