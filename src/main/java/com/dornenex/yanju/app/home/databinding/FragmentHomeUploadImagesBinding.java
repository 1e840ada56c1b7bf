/*
 * Holds direct references to the four children of the image pager screen, so callers need no
 * repeated lookups. inflate creates the root detached, adds it to the parent only on request, then
 * hands it to bind. bind resolves the ids in a fixed order and stops at the first one the layout
 * lacks. The constructor only stores what it is given.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornenex.yanju.R;

/**
 * Binds fragment_home_upload_images: the pager of picked images with back, delete and the page
 * indicator.
 */
public final class FragmentHomeUploadImagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageBack;
    public final ImageView imageDelete;
    public final TextView textIndicator;
    public final ViewPager2 viewPager;

    /**
     * Nothing here checks the arguments, so a direct caller must pass non-null views taken from
     * the same inflated layout.
     */
    public FragmentHomeUploadImagesBinding(ConstraintLayout root, ImageView imageBack, ImageView imageDelete, TextView textIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.imageBack = imageBack;
        this.imageDelete = imageDelete;
        this.textIndicator = textIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentHomeUploadImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching lets the root get layout params for that
        // parent; a true flag with a null parent fails at addView with a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_home_upload_images, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static FragmentHomeUploadImagesBinding bind(View view) {
        int id = R.id.image_back;
        ImageView imageBack = ViewBindings.findChildViewById(view, id);
        if (imageBack == null) {
            throw missing(view, id);
        }
        id = R.id.image_delete;
        ImageView imageDelete = ViewBindings.findChildViewById(view, id);
        if (imageDelete == null) {
            throw missing(view, id);
        }
        id = R.id.text_indicator;
        TextView textIndicator = ViewBindings.findChildViewById(view, id);
        if (textIndicator == null) {
            throw missing(view, id);
        }
        id = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager == null) {
            throw missing(view, id);
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
        // all four children were already found.
        return new FragmentHomeUploadImagesBinding((ConstraintLayout) view, imageBack, imageDelete, textIndicator, viewPager);
    }

    /**
     * Returns rather than throws so each call site can write throw missing(...), which ends that
     * branch for the compiler; getResourceName gives a name in the form package:id/view_pager.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
