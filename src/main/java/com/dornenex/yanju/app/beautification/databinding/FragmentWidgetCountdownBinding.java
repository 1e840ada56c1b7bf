/*
 * Holds typed references to the countdown editor's views. It has no bind or inflate. The public
 * constructor stores whatever the caller passes and performs no lookup or null check of its own,
 * so the @NonNull marks are a contract on the caller.
 */
package com.dornenex.yanju.app.beautification.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_widget_countdown.xml; WidgetCountdownFragment looks the views up itself and
 * builds it with this constructor.
 */
public final class FragmentWidgetCountdownBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView backImage;
    /** The title input. */
    @NonNull
    public final EditText editText;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView previewImage;
    /** The target date, tapped to open the date picker. */
    @NonNull
    public final TextView textDate;

    /**
     * Swapping backImage and previewImage would still compile, since both are ImageViews, so
     * arguments must follow this exact order.
     */
    public FragmentWidgetCountdownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
            @NonNull ImageView backImage, @NonNull EditText editText, @NonNull Guideline guideline,
            @NonNull ImageView previewImage, @NonNull TextView textDate) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.backImage = backImage;
        this.editText = editText;
        this.guideline = guideline;
        this.previewImage = previewImage;
        this.textDate = textDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to the constructor, unchanged.
        return rootView;
    }
}
