package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dornenex.yanju.app.beautification.picture.WidgetPictureFragment;
import com.dornenex.yanju.app.beautification.picture.WidgetPictureViewModel;

import java.util.List;

/**
 * Clicks on the picture editor, by kind: 0 the preview (shows the next picture, as a tap on the
 * home-screen widget does), 1 the add button (opens the image picker), 2 the "tap to switch" toggle
 * (flips whether a tap on the widget switches pictures).
 */
public final class PictureClickListener implements View.OnClickListener {
    public final WidgetPictureFragment fragment;
    public final int kind;

    public PictureClickListener(WidgetPictureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        WidgetPictureViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0: {
                List images = (List) viewModel.imageUris.getValue();
                int size = images == null ? 0 : images.size();
                if (size < 2) {
                    return;
                }
                Integer current = (Integer) viewModel.index.getValue();
                int shown = current == null ? -1 : current.intValue();
                // Wraps from the last picture back to the first.
                viewModel.index.setValue(Integer.valueOf((shown + 1) % size));
                return;
            }
            case 1:
                launchPicker(fragment, view.getContext());
                return;
            default: {
                MutableLiveData clickToSwitch = viewModel.clickToSwitch;
                Boolean enabled = (Boolean) clickToSwitch.getValue();
                // The default (no value yet) is on, so the first tap turns it off.
                clickToSwitch.setValue(Boolean.valueOf(enabled != null && !enabled.booleanValue()));
            }
        }
    }

    /**
     * Opens the image picker for as many pictures as the template takes (10 while the template is
     * not loaded, as the counter shows). The picked images go through the crop screen and then
     * replace the chosen ones.
     */
    public static void launchPicker(WidgetPictureFragment fragment, Context context) {
        int maxCount = 10;
        Object state = fragment.getViewModel().loadState.getValue();
        if (state instanceof RipeValue && ((RipeValue) state).data instanceof PictureFrame) {
            maxCount = ((PictureFrame) ((RipeValue) state).data).maxCount;
        }
        fragment.imagePickerLauncher.launch(AppNavigator.pickImageIntent(context, maxCount, false));
    }
}
