package com.dornenex.yanju.app.launch.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_launch: the page background image, the title image, the slogan at the
 * bottom and the frame that holds the launch ad. LaunchActivity looks the views up and builds it.
 */
public final class ActivityLaunchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /** Full-screen page background (R.drawable.bg_page, loaded with Glide). */
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageTitle;
    /** Bottom slogan; kept clear of the navigation bar. */
    @NonNull
    public final ImageView imageSlogan;
    /** Container of the launch (splash) ad; kept clear of the side insets. */
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityLaunchBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageBackground,
                                 @NonNull ImageView imageTitle, @NonNull ImageView imageSlogan,
                                 @NonNull FrameLayout frameLayout) {
        this.rootLayout = rootLayout;
        this.imageBackground = imageBackground;
        this.imageTitle = imageTitle;
        this.imageSlogan = imageSlogan;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
