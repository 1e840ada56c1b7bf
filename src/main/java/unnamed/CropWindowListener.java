package unnamed;

import android.view.View;

import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetPictureImageCropBinding;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crop window listener of the widget picture crop screen: once the user moves the crop window the
 * reset button is shown (it hides itself again when tapped). kind is the caller's variant number.
 */
public final class CropWindowListener implements CropImageView.OnSetCropWindowChangeListener {
    public final int kind;
    public final FragmentWidgetPictureImageCropBinding binding;

    public CropWindowListener(int kind, FragmentWidgetPictureImageCropBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onCropWindowChanged() {
        binding.resetButton.setVisibility(View.VISIBLE);
    }
}
