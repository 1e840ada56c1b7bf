/*
 * Gives the sticker detail screen typed access to its views. inflate creates the tree from
 * fragment_home_sticker_detail and hands it to bind. bind checks thirteen stored children and
 * three more that it does not keep, then calls the constructor. The constructor derives three
 * extra fields: preview and clickTarget are second names for iconContentNext and
 * stickerEditLayout, and gifBadge is looked up without any check.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.HomeErrorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binds fragment_home_sticker_detail: the pack's image grid, the selected sticker and its save / share / copy icons.
 */
public final class FragmentHomeStickerDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconBack;
    public final ImageView iconCopy;
    public final ImageView iconContentNext;
    public final ImageView iconSave;
    public final ImageView iconShare;
    /**
     * Guidelines are invisible constraint anchors; holding them lets code change their position at
     * run time.
     */
    public final Guideline naviLayoutGuideline;
    public final Guideline rightGuideline;
    public final ImageView stickerEditLayout;
    public final ConstraintLayout stickerImageLayout;
    public final RecyclerView stickerImagesList;
    public final CircularProgressIndicator stickerImagesLoading;
    public final TextView stickerImagesTitle;
    /**
     * Looked up by sticker_images_view and required to be a HomeErrorView, otherwise the
     * assignment in bind throws ClassCastException.
     */
    public final HomeErrorView stickerImagesView;
    /** The selected sticker's picture (icon_content_next). */
    public final ImageView preview;
    /** Opens the selected sticker (sticker_edit_layout). */
    public final View clickTarget;
    /** Shown over the picture when the sticker is a GIF (gif_badge). */
    public final View gifBadge;

    /**
     * Public, with fourteen parameters; the three extra fields are derived from these rather than
     * passed in.
     */
    public FragmentHomeStickerDetailBinding(ConstraintLayout root, ImageView iconBack, ImageView iconCopy, ImageView iconContentNext, ImageView iconSave, ImageView iconShare, Guideline naviLayoutGuideline, Guideline rightGuideline, ImageView stickerEditLayout, ConstraintLayout stickerImageLayout, RecyclerView stickerImagesList, CircularProgressIndicator stickerImagesLoading, TextView stickerImagesTitle, HomeErrorView stickerImagesView) {
        this.root = root;
        this.iconBack = iconBack;
        this.iconCopy = iconCopy;
        this.iconContentNext = iconContentNext;
        this.iconSave = iconSave;
        this.iconShare = iconShare;
        this.naviLayoutGuideline = naviLayoutGuideline;
        this.rightGuideline = rightGuideline;
        this.stickerEditLayout = stickerEditLayout;
        this.stickerImageLayout = stickerImageLayout;
        this.stickerImagesList = stickerImagesList;
        this.stickerImagesLoading = stickerImagesLoading;
        this.stickerImagesTitle = stickerImagesTitle;
        this.stickerImagesView = stickerImagesView;
        // preview and clickTarget are the same objects as iconContentNext and stickerEditLayout,
        // so a listener or image set through either name acts on one view.
        this.preview = iconContentNext;
        this.clickTarget = stickerEditLayout;
        // Plain findViewById on the root, run after bind's checks. If the layout has no gif_badge,
        // this field is null instead of an exception being thrown, so callers need a null check
        // before using it.
        this.gifBadge = root.findViewById(R.id.gif_badge);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeStickerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind works on the layout root. When attachToParent is true, the
        // parent must be non-null and receives the root by addView.
        View view = inflater.inflate(R.layout.fragment_home_sticker_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeStickerDetailBinding bind(View view) {
        int id;
        id = R.id.icon_back;
        // Lookups run in this fixed order, so with icon_back and icon_copy both absent, the
        // message names icon_back.
        ImageView iconBack = ViewBindings.findChildViewById(view, id);
        if (iconBack == null) {
            throw missing(view, id);
        }
        id = R.id.icon_copy;
        ImageView iconCopy = ViewBindings.findChildViewById(view, id);
        if (iconCopy == null) {
            throw missing(view, id);
        }
        id = R.id.icon_content_next;
        ImageView iconContentNext = ViewBindings.findChildViewById(view, id);
        if (iconContentNext == null) {
            throw missing(view, id);
        }
        id = R.id.icon_save;
        ImageView iconSave = ViewBindings.findChildViewById(view, id);
        if (iconSave == null) {
            throw missing(view, id);
        }
        id = R.id.icon_share;
        ImageView iconShare = ViewBindings.findChildViewById(view, id);
        if (iconShare == null) {
            throw missing(view, id);
        }
        id = R.id.navi_layout_guideline;
        Guideline naviLayoutGuideline = ViewBindings.findChildViewById(view, id);
        if (naviLayoutGuideline == null) {
            throw missing(view, id);
        }
        id = R.id.right_guideline;
        Guideline rightGuideline = ViewBindings.findChildViewById(view, id);
        if (rightGuideline == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_edit_layout;
        // sticker_edit_layout must be an ImageView here, even though clickTarget exposes it only
        // as a View.
        ImageView stickerEditLayout = ViewBindings.findChildViewById(view, id);
        if (stickerEditLayout == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_image_layout;
        ConstraintLayout stickerImageLayout = ViewBindings.findChildViewById(view, id);
        if (stickerImageLayout == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_images_list;
        RecyclerView stickerImagesList = ViewBindings.findChildViewById(view, id);
        if (stickerImagesList == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_images_loading;
        CircularProgressIndicator stickerImagesLoading = ViewBindings.findChildViewById(view, id);
        if (stickerImagesLoading == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_images_title;
        TextView stickerImagesTitle = ViewBindings.findChildViewById(view, id);
        if (stickerImagesTitle == null) {
            throw missing(view, id);
        }
        id = R.id.sticker_images_view;
        HomeErrorView stickerImagesView = ViewBindings.findChildViewById(view, id);
        if (stickerImagesView == null) {
            throw missing(view, id);
        }
        // These three ids are checked for presence, but their views are not kept. A layout that
        // drops one still fails here, even after all thirteen stored lookups succeeded.
        id = R.id.images_info_layout;
        if (ViewBindings.findChildViewById(view, id) == null) {
            throw missing(view, id);
        }
        id = R.id.left_guideline;
        if (ViewBindings.findChildViewById(view, id) == null) {
            throw missing(view, id);
        }
        id = R.id.status_view;
        if (ViewBindings.findChildViewById(view, id) == null) {
            throw missing(view, id);
        }
        // The root cast needs a ConstraintLayout, otherwise it throws ClassCastException; gifBadge
        // is resolved inside the constructor called here.
        return new FragmentHomeStickerDetailBinding((ConstraintLayout) view, iconBack, iconCopy, iconContentNext, iconSave, iconShare, naviLayoutGuideline, rightGuideline, stickerEditLayout, stickerImageLayout, stickerImagesList, stickerImagesLoading, stickerImagesTitle, stickerImagesView);
    }

    /**
     * Produces the exception, carrying the id's full resource name, rather than throwing it, so
     * each branch in bind reads throw missing(view, id).
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
