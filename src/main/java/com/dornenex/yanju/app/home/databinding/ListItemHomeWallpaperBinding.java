/*
 * Groups the root layout and its one required image child of the home wallpaper list item, so that
 * callers reach them as typed fields rather than looking up IDs. inflate is the only entry point
 * that checks the layout; getRoot hands back the outer ConstraintLayout.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.R;

public final class ListItemHomeWallpaperBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView wallpaperImage;

    public ListItemHomeWallpaperBinding(ConstraintLayout root,
                                        ShapeableImageView wallpaperImage) {
        this.root = root;
        this.wallpaperImage = wallpaperImage;
    }

    /**
     * Inflates the layout without attaching it to the parent, which the RecyclerView needs, then
     * looks up the image child by ID.
     */
    public static ListItemHomeWallpaperBinding inflate(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.list_item_home_wallpaper, root, false);
        int i = R.id.wallpaperImage;
        ShapeableImageView wallpaperImage = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (wallpaperImage != null) {
            return new ListItemHomeWallpaperBinding((ConstraintLayout) view, wallpaperImage);
        }
        else {
            // A layout that lacks the image ID fails fast here, and the message carries the full
            // resource name of the missing ID.
            throw new NullPointerException(("Missing required view with ID: ").concat(view.getResources().getResourceName(i)));
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
