/*
 * Works as a one-argument Kotlin function with two behaviours, picked by which constructor built
 * it. Mode 0 receives a download Result: it dismisses and clears the dialog kept in the shared
 * SerializableHolder, then either saves the file or asks for storage permission on success, or
 * opens an intent built from the error on failure. Mode 1 receives a DiscoverItem: non-Pro users
 * are sent to the Pro screen, and others get a fullscreen dialog placed in the same holder while a
 * new batch download starts. The holder is what carries the dialog from mode 1 to mode 0.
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
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.my.MyContentFragment;
import com.dornenex.yanju.app.home.my.MyContentViewModel;

import kotlin.jvm.functions.Function1;

public final class MyContentCallback extends Lambda implements Function1 {
    public final int mode;
    public final MyContentFragment fragment;
    public final SerializableHolder dialogHolder;
    public final Context context;

    /**
     * The two constructors differ only in parameter order; this order selects mode 0.
     */
    public MyContentCallback(SerializableHolder dialogHolder, MyContentFragment fragment, Context context) {
        super(1);
        this.mode = 0;
        this.dialogHolder = dialogHolder;
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * This order selects mode 1, the DiscoverItem handler.
     */
    public MyContentCallback(MyContentFragment fragment, SerializableHolder dialogHolder, Context context) {
        super(1);
        this.mode = 1;
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Result result = (Result) obj;
                // The holder may be empty. It is cleared after dismissal so that a later result
                // cannot dismiss the same dialog again.
                AppCompatDialog dialog = (AlertDialog) this.dialogHolder.value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.dialogHolder.value = null;
                if (result instanceof RipeValue) {
                    // From API 30 the file is saved directly. Below that, WRITE_EXTERNAL_STORAGE
                    // is requested with a rationale string and request code 0 instead of saving.
                    if (Build.VERSION.SDK_INT >= 30) {
                        this.fragment.saveFile();
                    } else {
                        CoroutineUtilsKt.requestPermissions(this.fragment, this.context.getString(R.string.write_external_rationale), 0, "android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                } else if (result instanceof FailureResult) {
                    CoroutineUtilsKt.startActivity(this.context, Analytics.buildIntent(this.context, ((FailureResult) result).error));
                }
                return unit;
            }
            default: {
                DiscoverItem discoverItem = (DiscoverItem) obj;
                ProStateEntity membership = (ProStateEntity) this.fragment.getViewModel().membership.getValue();
                // A null membership is not treated as non-Pro, so the download starts without
                // sending the user to the Pro screen.
                if (membership != null && !membership.isPro) {
                    NavController controller = FragmentKt.findNavController(this.fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("position", "batch_download");
                    controller.navigate(R.id.action_global_pro, bundle, NavOptionsDefaults.defaultNavOptions());
                } else {
                    this.dialogHolder.value = new MediaHelper(this.context, 5).createFullscreenDialog();
                    MyContentViewModel viewModel = this.fragment.getViewModel();
                    // Cancelling the earlier job first keeps a batch download started here from
                    // running alongside a new one.
                    kotlinx.coroutines.Job jobState = viewModel.downloadJob;
                    if (jobState != null) {
                        jobState.cancel(null);
                    }
                    viewModel.downloadJob = CoroutineUtilsKt.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new BatchDownloadBlock(viewModel, discoverItem, null), 3);
                }
                return unit;
            }
        }
    }
}
