/*
 * Binds a wallpaper category row: a title TextView above a RecyclerView. inflate creates the row
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind looks
 * up title first and then recycler_view, throwing a NullPointerException naming the first absent
 * id. The constructor stores its three arguments unchecked.
 */
package com.dornenex.yanju.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornenex.yanju.R;

/**
 * Binds list_item_home_wallpaper_category: a category title over a horizontal row of its wallpapers.
 */
public final class ListItemHomeWallpaperCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final RecyclerView recyclerView;

    public ListItemHomeWallpaperCategoryBinding(ConstraintLayout root, TextView title, RecyclerView recyclerView) {
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListItemHomeWallpaperCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; a true flag with a null parent throws a
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.list_item_home_wallpaper_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every child; the exception names the first id the layout lacks. */
    public static ListItemHomeWallpaperCategoryBinding bind(View view) {
        // Reassigned before each lookup so the exception names the id that failed; with title
        // present and recycler_view absent, the message names recycler_view.
        int id;
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw missing(view, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw missing(view, id);
        }
        // The row's root must be a ConstraintLayout, or this cast throws ClassCastException after
        // both children were found.
        return new ListItemHomeWallpaperCategoryBinding((ConstraintLayout) view, title, recyclerView);
    }

    /**
     * Returned rather than thrown so callers can write throw missing(...); getResourceName gives a
     * name in the form package:id/title.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
