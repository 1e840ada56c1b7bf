/*
 * Click listener with four branches for a bottom sheet shown by HomeFragment. Each branch
 * dismisses the sheet, then navigates from the fragment to the same destination with default
 * navigation options, differing only in the UploadArgs type: which 0 gives type 1, 1 gives 3, 2
 * gives 2, and any other value gives 4.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dornenex.yanju.app.home.HomeFragment;
import com.dornenex.yanju.app.home.upload.HomeUploadFragment;

public final class HomeUploadClickListener2 implements View.OnClickListener {
    public final int which;
    public final BottomSheetDialog dialog;
    public final HomeFragment fragment;

    /**
     * The fragment supplies the NavController at click time, so it must still be attached when the
     * listener fires.
     */
    public HomeUploadClickListener2(BottomSheetDialog dialog, HomeFragment fragmentx, int which) {
        this.which = which;
        this.dialog = dialog;
        this.fragment = fragmentx;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        AppCompatDialog dialog = this.dialog;
        // Dismissing first keeps the sheet from staying open above the new destination, since
        // navigation does not close dialogs.
        switch (this.which) {
            case 0: {
                dialog.dismiss();
                NavController controller = FragmentKt.findNavController(fragment);
                int defaultType = HomeUploadFragment.defaultType;
                controller.navigate(2131231273, UploadArgs.forType(1), NavOptionsDefaults.defaultNavOptions());
                return;
            }
            case 1: {
                dialog.dismiss();
                NavController controller = FragmentKt.findNavController(fragment);
                int defaultType = HomeUploadFragment.defaultType;
                controller.navigate(2131231273, UploadArgs.forType(3), NavOptionsDefaults.defaultNavOptions());
                return;
            }
            case 2: {
                dialog.dismiss();
                NavController controller = FragmentKt.findNavController(fragment);
                int defaultType = HomeUploadFragment.defaultType;
                controller.navigate(2131231273, UploadArgs.forType(2), NavOptionsDefaults.defaultNavOptions());
                return;
            }
            default: {
                dialog.dismiss();
                NavController controller = FragmentKt.findNavController(fragment);
                int defaultType = HomeUploadFragment.defaultType;
                controller.navigate(2131231273, UploadArgs.forType(4), NavOptionsDefaults.defaultNavOptions());
                return;
            }
        }
    }
}
