/*
 * Gathers the twelve children of the wallpaper detail screen into one holder: the pager, the
 * preview overlay views, the two save actions, the set-wallpaper action, the lock marker and the
 * ad frame. inflate builds a detached root, optionally attaches it, and passes it to bind. bind
 * looks the ids up in field order and throws on the first one that is absent, so a returned
 * binding never holds a null field. The constructor stores its arguments unchecked.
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
 * Binds fragment_home_wallpaper_detail: the wallpaper pager, its preview overlay and the save / set buttons.
 */
public final class FragmentHomeWallpaperDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final ViewPager2 viewPager;
    /**
     * The action areas and the lock marker are typed as plain View, so only View calls such as
     * click listeners and visibility work on them without a cast.
     */
    public final View viewPreview;
    public final View viewSaveLowResolution;
    public final View viewSaveOriginal;
    public final View viewExitPreview;
    public final View viewSetWallpaper;
    public final TextView previewText;
    public final View previewToggle;
    public final ImageView previewImage;
    public final View lockedIndicator;
    public final FrameLayout adContainer;

    public FragmentHomeWallpaperDetailBinding(ConstraintLayout root, ImageView imageBack, ViewPager2 viewPager, View viewPreview, View viewSaveLowResolution, View viewSaveOriginal, View viewExitPreview, View viewSetWallpaper, TextView previewText, View previewToggle, ImageView previewImage, View lockedIndicator, FrameLayout adContainer) {
        this.root = root;
        this.imageBack = imageBack;
        this.viewPager = viewPager;
        this.viewPreview = viewPreview;
        this.viewSaveLowResolution = viewSaveLowResolution;
        this.viewSaveOriginal = viewSaveOriginal;
        this.viewExitPreview = viewExitPreview;
        this.viewSetWallpaper = viewSetWallpaper;
        this.previewText = previewText;
        this.previewToggle = previewToggle;
        this.previewImage = previewImage;
        this.lockedIndicator = lockedIndicator;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeWallpaperDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching happens
        // just below and only when asked, and a true flag with a null parent throws a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_home_wallpaper_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeWallpaperDetailBinding bind(View view) {
        // Reassigned before each lookup so that, whenever a throw happens, id still holds the id
        // that failed; for example, if view_set_wallpaper is absent, the first five lookups pass,
        // the exception names view_set_wallpaper, and the later ids are never searched.
        int id;
        id = R.id.image_back;
        ImageView imageBack = ViewBindings.findChildViewById(view, id);
        if (imageBack == null) {
            throw missing(view, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw missing(view, id);
        }
        id = R.id.view_preview;
        View viewPreview = ViewBindings.findChildViewById(view, id);
        if (viewPreview == null) {
            throw missing(view, id);
        }
        id = R.id.view_save_low_resolution;
        View viewSaveLowResolution = ViewBindings.findChildViewById(view, id);
        if (viewSaveLowResolution == null) {
            throw missing(view, id);
        }
        id = R.id.view_save_original;
        View viewSaveOriginal = ViewBindings.findChildViewById(view, id);
        if (viewSaveOriginal == null) {
            throw missing(view, id);
        }
        id = R.id.view_exit_preview;
        View viewExitPreview = ViewBindings.findChildViewById(view, id);
        if (viewExitPreview == null) {
            throw missing(view, id);
        }
        id = R.id.view_set_wallpaper;
        View viewSetWallpaper = ViewBindings.findChildViewById(view, id);
        if (viewSetWallpaper == null) {
            throw missing(view, id);
        }
        id = R.id.preview_text;
        TextView previewText = ViewBindings.findChildViewById(view, id);
        if (previewText == null) {
            throw missing(view, id);
        }
        id = R.id.preview_toggle;
        View previewToggle = ViewBindings.findChildViewById(view, id);
        if (previewToggle == null) {
            throw missing(view, id);
        }
        // The field previewImage is filled from the id preview_icon, so the layout has to be
        // searched for preview_icon when this view changes.
        id = R.id.preview_icon;
        ImageView previewImage = ViewBindings.findChildViewById(view, id);
        if (previewImage == null) {
            throw missing(view, id);
        }
        id = R.id.locked_indicator;
        View lockedIndicator = ViewBindings.findChildViewById(view, id);
        if (lockedIndicator == null) {
            throw missing(view, id);
        }
        id = R.id.ad_container;
        // The frame is only located here; whatever goes inside it is added by the caller.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer == null) {
            throw missing(view, id);
        }
        // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
        // every child was found.
        return new FragmentHomeWallpaperDetailBinding((ConstraintLayout) view, imageBack, viewPager, viewPreview, viewSaveLowResolution, viewSaveOriginal, viewExitPreview, viewSetWallpaper, previewText, previewToggle, previewImage, lockedIndicator, adContainer);
    }

    /**
     * Returned, not thrown, so callers can write throw missing(...); getResourceName yields a name
     * in the form package:id/ad_container.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
