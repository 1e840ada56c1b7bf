/*
 * Holds typed references to the avatar detail screen's eleven children: back arrow, pager,
 * previous and next arrows, preview area and its image, save text, cover, low-resolution hint and
 * ad container. inflate creates the tree and passes it to bind. bind looks each child up in a
 * fixed order and throws on the first one absent, so a binding that comes from bind has every
 * field set.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornenex.yanju.R;

/**
 * Binds fragment_home_avatar_detail: the avatar pager, previous / next arrows, circular preview and save.
 */
public final class FragmentHomeAvatarDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView backImageView;
    public final ViewPager2 viewPager;
    public final ImageView previousImageView;
    public final ImageView nextImageView;
    /**
     * Typed as plain View, so callers can use only View methods on it without a cast.
     */
    public final View previewContent;
    public final ImageView previewImageView;
    public final TextView saveTextView;
    public final View cover;
    public final View lowResolutionHint;
    public final FrameLayout adContainer;

    /**
     * Public and unchecked; the guarantee that no field is null comes only from bind.
     */
    public FragmentHomeAvatarDetailBinding(ConstraintLayout root, ImageView backImageView, ViewPager2 viewPager, ImageView previousImageView, ImageView nextImageView, View previewContent, ImageView previewImageView, TextView saveTextView, View cover, View lowResolutionHint, FrameLayout adContainer) {
        this.root = root;
        this.backImageView = backImageView;
        this.viewPager = viewPager;
        this.previousImageView = previousImageView;
        this.nextImageView = nextImageView;
        this.previewContent = previewContent;
        this.previewImageView = previewImageView;
        this.saveTextView = saveTextView;
        this.cover = cover;
        this.lowResolutionHint = lowResolutionHint;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeAvatarDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so bind wraps the layout's own top view. The parent,
        // which must be non-null when attachToParent is true, receives it by addView afterward.
        View view = inflater.inflate(R.layout.fragment_home_avatar_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeAvatarDetailBinding bind(View view) {
        int id;
        // The back arrow is checked first, so if both it and the pager are absent, only
        // back_image_view is reported.
        id = R.id.back_image_view;
        ImageView backImageView = ViewBindings.findChildViewById(view, id);
        if (backImageView == null) {
            throw missing(view, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw missing(view, id);
        }
        id = R.id.previous_image_view;
        ImageView previousImageView = ViewBindings.findChildViewById(view, id);
        if (previousImageView == null) {
            throw missing(view, id);
        }
        id = R.id.next_image_view;
        ImageView nextImageView = ViewBindings.findChildViewById(view, id);
        if (nextImageView == null) {
            throw missing(view, id);
        }
        id = R.id.preview_content;
        View previewContent = ViewBindings.findChildViewById(view, id);
        if (previewContent == null) {
            throw missing(view, id);
        }
        // The preview image's id carries a home_avatar_detail prefix unlike its neighbours, so the
        // layout must keep that exact name or this lookup fails.
        id = R.id.home_avatar_detail_preview_image_view;
        ImageView previewImageView = ViewBindings.findChildViewById(view, id);
        if (previewImageView == null) {
            throw missing(view, id);
        }
        id = R.id.save_text_view;
        TextView saveTextView = ViewBindings.findChildViewById(view, id);
        if (saveTextView == null) {
            throw missing(view, id);
        }
        id = R.id.cover;
        View cover = ViewBindings.findChildViewById(view, id);
        if (cover == null) {
            throw missing(view, id);
        }
        id = R.id.low_resolution_hint;
        View lowResolutionHint = ViewBindings.findChildViewById(view, id);
        if (lowResolutionHint == null) {
            throw missing(view, id);
        }
        id = R.id.ad_container;
        // The ad container is checked last, and it is the only child required to be a FrameLayout;
        // a different view type under this id throws ClassCastException on assignment.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer == null) {
            throw missing(view, id);
        }
        // Casting the root throws ClassCastException unless the layout's top view is a
        // ConstraintLayout.
        return new FragmentHomeAvatarDetailBinding((ConstraintLayout) view, backImageView, viewPager, previousImageView, nextImageView, previewContent, previewImageView, saveTextView, cover, lowResolutionHint, adContainer);
    }

    /**
     * getResourceName turns the int id into its full resource name for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
