package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dornenex.yanju.app.base.ui.FullscreenDialogFragment;

/**
 * Once a FullscreenDialogFragment's dialog shows, its window is stretched over the whole screen on
 * a transparent background and dimmed behind by the fragment's getDimAmount().
 */
public final class FullscreenShowListener implements DialogInterface.OnShowListener {
    public final FullscreenDialogFragment fragment;

    public FullscreenShowListener(FullscreenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Window window = ((Dialog) dialogInterface).getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(fragment.getDimAmount());
    }
}
