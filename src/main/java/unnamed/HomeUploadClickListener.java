package unnamed;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;

import java.util.List;

/**
 * Type 0 handles leaving the upload screen; any other type opens the upload description URL.
 */
public final class HomeUploadClickListener implements View.OnClickListener {
    public final int type;
    public final HomeUploadFragment fragment;
    public final Context context;
    /** Set only by the sheet constructor: the upload type option it stands for. */
    public View.OnClickListener sheetOption;

    @Override
    public final void onClick(View view) {
        // An option of the home screen's upload type sheet (see the sheet constructor).
        if (sheetOption != null) {
            sheetOption.onClick(view);
            return;
        }
        int i = this.type;
        Context context = this.context;
        HomeUploadFragment homeUploadFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = HomeUploadFragment.defaultType;
                List images = (List) homeUploadFragment.getViewModel().images.getValue();
                // A null image list counts as empty, so the screen closes without asking.
                int size = images != null ? images.size() : 0;
                if (size > 0) {
                    // Asks for confirmation only when picked images would be lost, passing
                    // HomeUploadTask type 1 as the dialog's action.
                    ConfirmDialog.show(new ConfirmDialog(context), R.string.home_upload_exit_confirmation_title, R.string.home_upload_exit_confirmation_desp, new HomeUploadTask(homeUploadFragment, 1), 28);
                    return;
                } else {
                    FragmentKt.findNavController(homeUploadFragment).popBackStack();
                    return;
                }
            default:
                int i3 = HomeUploadFragment.defaultType;
                // Only a null check on binding; the URL intent itself is built statically.
                AppNavigator appNavigator = homeUploadFragment.binding;
                if (appNavigator == null) {
                    appNavigator = null;
                }
                appNavigator.getClass();
                homeUploadFragment.startActivity(AppNavigator.urlIntent(context, "https://app.example/upload-description.html", true));
                return;
        }
    }

    public HomeUploadClickListener(HomeUploadFragment homeUploadFragment, Context context, int i) {
        this.type = i;
        this.fragment = homeUploadFragment;
        this.context = context;
    }

    /**
     * An option of the upload type sheet on the home screen: dismisses the sheet and opens the
     * upload screen for the option's type (HomeUploadClickListener2: which 0 avatar, 1 wallpaper,
     * 2 sticker, 3 background).
     */
    public HomeUploadClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog,
            com.dornenex.yanju.app.home.HomeFragment homeFragment, int which) {
        this.type = which;
        this.fragment = null;
        this.context = null;
        this.sheetOption = new HomeUploadClickListener2(dialog, homeFragment, which);
    }
}
