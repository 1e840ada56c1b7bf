package com.dornenex.yanju.app.beautification.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Binding for fragment_widget_picture_image_crop.xml; WidgetPictureImageCropFragment looks the
 * views up itself and builds it with this constructor.
 */
public final class FragmentWidgetPictureImageCropBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    /** Starts cropping every picked image; disabled while the crop runs. */
    @NonNull
    public final TextView buttonDone;
    /** Resets the crop window of the shown image; visible only after the window was moved. */
    @NonNull
    public final Button resetButton;
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final CropImageView cropImageView;

    public FragmentWidgetPictureImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView buttonDone, @NonNull Button resetButton, @NonNull RecyclerView imageList,
            @NonNull CropImageView cropImageView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonDone = buttonDone;
        this.resetButton = resetButton;
        this.imageList = imageList;
        this.cropImageView = cropImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
