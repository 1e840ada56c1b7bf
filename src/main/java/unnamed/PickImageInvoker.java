/*
 * Function1 holding five activity callbacks, chosen by the index fixed at construction. 0 shows an
 * error message, 1 handles back presses and 2 swaps the content view. 3 sets the category label,
 * and any other index seeds the initial "all images" category. Every branch returns Unit.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.dornenex.yanju.app.pick.PickImageActivity;
import com.dornenex.yanju.app.pick.PickImageViewModel;
import com.dornenex.yanju.app.pick.databinding.ActivityPickImageBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickImageInvoker extends Lambda implements Function1 {
    public final int index;
    public final PickImageActivity activity;

    public PickImageInvoker(int index, PickImageActivity activity) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                CoroutineUtilsKt.showMessage(activity, Analytics.errorMessage(activity, (Throwable) obj));
                return Unit.INSTANCE;
            case 1:
                // When distinctQuery is 1, back resets queryInput to 0 and keeps this callback.
                // Otherwise the callback is removed before the dispatcher runs again, so the press
                // goes to the next handler instead of back here.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i = PickImageActivity.DEFAULT_VALUE;
                Integer num = (Integer) activity.getViewModel().distinctQuery.getValue();
                // Null counts the same as any value other than 1, so back leaves the screen.
                if (num == null || num.intValue() != 1) {
                    addCallback.remove();
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    activity.getViewModel().queryInput.setValue(0);
                }
                return Unit.INSTANCE;
            case 2:
                View view = (View) obj;
                ActivityPickImageBinding activityPickImageBinding = activity.binding;
                if (activityPickImageBinding == null) {
                    activityPickImageBinding = null;
                }
                // Existing children are cleared first, so the container holds only the new view.
                activityPickImageBinding.viewContainer.removeAllViews();
                ActivityPickImageBinding activityPickImageBinding2 = activity.binding;
                if (activityPickImageBinding2 == null) {
                    activityPickImageBinding2 = null;
                }
                activityPickImageBinding2.viewContainer.addView(view);
                return Unit.INSTANCE;
            case 3:
                ImageCategory imageCategory = (ImageCategory) obj;
                ActivityPickImageBinding activityPickImageBinding3 = activity.binding;
                if (activityPickImageBinding3 == null) {
                    activityPickImageBinding3 = null;
                }
                // Only the label text changes; the selected category itself is not touched here.
                activityPickImageBinding3.textCategory.setText(imageCategory.name);
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                int i2 = PickImageActivity.DEFAULT_VALUE;
                // Seeding happens only while selections has no value. Otherwise the current
                // category and query are left alone.
                if (activity.getViewModel().selections.getValue() == null) {
                    PickImageViewModel viewModel = activity.getViewModel();
                    List images;
                    List previewImages;
                    // Count and preview come from imageLoader.imageIds. If that is null the count is
                    // 0 and the preview null; otherwise the preview is the first image.
                    ImageCategory allImages = new ImageCategory(Long.MIN_VALUE,
                            activity.getString(com.dornenex.yanju.R.string.all_images),
                            (images = (List) activity.getViewModel().imageLoader.imageIds.getValue()) != null ? images.size() : 0,
                            (previewImages = (List) activity.getViewModel().imageLoader.imageIds.getValue()) != null
                                    ? (ImageId) CollectionUtils.firstElement(previewImages) : null);
                    viewModel.categoryInput.setValue(allImages);
                    // Setting the category first and then queryInput 0 leaves the view model on
                    // that category with query 0.
                    viewModel.queryInput.setValue(0);
                }
                return Unit.INSTANCE;
        }
    }
}
