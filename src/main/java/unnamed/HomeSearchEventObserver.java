package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.search.HomeSearchFragment;
import com.dornenex.yanju.app.home.search.HomeSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The search screen's batch download of a discover post, in two parts picked by the constructor's
 * parameter order: (holder, fragment, context) handles the download result from the view
 * model's events, (fragment, holder, context) starts a download for a post. dialogHolder keeps
 * the progress dialog between the two.
 */
public final class HomeSearchEventObserver extends Lambda implements Function1 {
    public final int type;
    public final HomeSearchFragment fragment;
    public final SerializableHolder dialogHolder;
    public final Context context;

    public HomeSearchEventObserver(SerializableHolder dialogHolder, HomeSearchFragment fragment, Context context) {
        super(1);
        this.type = 0;
        this.dialogHolder = dialogHolder;
        this.fragment = fragment;
        this.context = context;
    }

    public HomeSearchEventObserver(HomeSearchFragment fragment, SerializableHolder dialogHolder, Context context) {
        super(1);
        this.type = 1;
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.type == 0) {
            onResult((Result) value);
        } else {
            startDownload((DiscoverItem) value);
        }
        return Unit.INSTANCE;
    }

    /** Closes the progress dialog; the files are saved (after the storage permission below API 30) or the error shown. */
    private void onResult(Result result) {
        AlertDialog dialog = (AlertDialog) this.dialogHolder.value;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialogHolder.value = null;
        if (result instanceof RipeValue) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.fragment.saveFile();
            } else {
                CoroutineUtilsKt.requestPermissions(this.fragment, this.context.getString(R.string.write_external_rationale), 0,
                        "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else if (result instanceof FailureResult) {
            CoroutineUtilsKt.showToast(this.context, Analytics.getErrorMessage(this.context, ((FailureResult) result).error));
        }
    }

    /** Batch download is a pro feature: a loaded non-pro state opens the pro screen instead. */
    private void startDownload(DiscoverItem item) {
        HomeSearchViewModel viewModel = this.fragment.getViewModel();
        ProStateEntity proState = (ProStateEntity) viewModel.getResultsFlow().getValue();
        if (proState != null && !proState.isPro) {
            NavController navController = FragmentKt.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            bundle.putString("position", "batch_download");
            navController.navigate(R.id.nav_setting_pro, bundle, NavOptionsDefaults.defaultNavOptions());
            return;
        }
        this.dialogHolder.value = new MediaHelper(this.context, 5).createFullscreenDialog();
        viewModel.download(item);
    }
}
