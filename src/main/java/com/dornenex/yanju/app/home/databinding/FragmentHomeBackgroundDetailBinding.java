/*
 * Holds typed references to the background detail screen's root and its twelve children. inflate
 * creates the tree and hands it to bind. bind checks each child in declaration order, from
 * btn_back to ad_container, and throws naming the first one it cannot find; only when all are
 * found does it call the public constructor.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornenex.yanju.R;

/**
 * Binds fragment_home_background_detail: the background pager, preview, save, HD save and favourite.
 */
public final class FragmentHomeBackgroundDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final ViewPager2 viewPager;
    public final TextView textTitle;
    /**
     * Preview, exit-preview, save, save-original and favourite are plain Views, so any view type
     * in the layout satisfies them.
     */
    public final View btnPreview;
    public final View btnExitPreview;
    public final View btnSave;
    public final View btnSaveOriginal;
    public final View btnFavorite;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so one
     * call on this field shows or hides that whole set.
     */
    public final Group groupPreview;
    public final View rewardIndicator;
    public final View lowResolutionHint;
    public final FrameLayout adContainer;

    /**
     * Accepts any views, including null; the existence checks live only in bind.
     */
    public FragmentHomeBackgroundDetailBinding(ConstraintLayout root, ImageView btnBack, ViewPager2 viewPager, TextView textTitle, View btnPreview, View btnExitPreview, View btnSave, View btnSaveOriginal, View btnFavorite, Group groupPreview, View rewardIndicator, View lowResolutionHint, FrameLayout adContainer) {
        this.root = root;
        this.btnBack = btnBack;
        this.viewPager = viewPager;
        this.textTitle = textTitle;
        this.btnPreview = btnPreview;
        this.btnExitPreview = btnExitPreview;
        this.btnSave = btnSave;
        this.btnSaveOriginal = btnSaveOriginal;
        this.btnFavorite = btnFavorite;
        this.groupPreview = groupPreview;
        this.rewardIndicator = rewardIndicator;
        this.lowResolutionHint = lowResolutionHint;
        this.adContainer = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeBackgroundDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the layout root. With attachToParent true, the parent
        // must be non-null and gets the root by addView.
        View view = inflater.inflate(R.layout.fragment_home_background_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeBackgroundDetailBinding bind(View view) {
        int id;
        id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack == null) {
            throw missing(view, id);
        }
        // view_pager and low_resolution_hint share their ids with the avatar detail layout; each
        // binding resolves them only within its own tree.
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw missing(view, id);
        }
        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(view, id);
        if (textTitle == null) {
            throw missing(view, id);
        }
        id = R.id.btn_preview;
        View btnPreview = ViewBindings.findChildViewById(view, id);
        if (btnPreview == null) {
            throw missing(view, id);
        }
        id = R.id.btn_exit_preview;
        View btnExitPreview = ViewBindings.findChildViewById(view, id);
        if (btnExitPreview == null) {
            throw missing(view, id);
        }
        id = R.id.btn_save;
        View btnSave = ViewBindings.findChildViewById(view, id);
        if (btnSave == null) {
            throw missing(view, id);
        }
        id = R.id.btn_save_original;
        View btnSaveOriginal = ViewBindings.findChildViewById(view, id);
        if (btnSaveOriginal == null) {
            throw missing(view, id);
        }
        id = R.id.btn_favorite;
        View btnFavorite = ViewBindings.findChildViewById(view, id);
        if (btnFavorite == null) {
            throw missing(view, id);
        }
        id = R.id.group_preview;
        // The Group is found like any other child; assigning it to Group throws ClassCastException
        // if the id belongs to a different view type.
        Group groupPreview = ViewBindings.findChildViewById(view, id);
        if (groupPreview == null) {
            throw missing(view, id);
        }
        id = R.id.reward_indicator;
        // If a layout lacks both reward_indicator and ad_container, the exception names
        // reward_indicator because it is checked first.
        View rewardIndicator = ViewBindings.findChildViewById(view, id);
        if (rewardIndicator == null) {
            throw missing(view, id);
        }
        id = R.id.low_resolution_hint;
        View lowResolutionHint = ViewBindings.findChildViewById(view, id);
        if (lowResolutionHint == null) {
            throw missing(view, id);
        }
        id = R.id.ad_container;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
        if (adContainer == null) {
            throw missing(view, id);
        }
        // The root cast requires a ConstraintLayout; any other type throws ClassCastException.
        return new FragmentHomeBackgroundDetailBinding((ConstraintLayout) view, btnBack, viewPager, textTitle, btnPreview, btnExitPreview, btnSave, btnSaveOriginal, btnFavorite, groupPreview, rewardIndicator, lowResolutionHint, adContainer);
    }

    /**
     * Creates the exception for bind to throw, with the id's full resource name in the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
