/*
 * List item for one discover wallpaper. createBinding inflates the row and finds its image view,
 * and bindView loads the entity's thumbnail into it with Glide. The row type is the layout's
 * resource id, so getType and createBinding must stay in step. Equality and hashing follow the
 * entity, while getIdentifier returns a separate itemId seeded from the entity's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverWallpaperBinding;

import java.util.List;

public final class HomeDiscoverWallpaperItem extends BindingDiscoverItem {
    public final DiscoverImageEntity entity;
    /**
     * Seeded from entity.id but changeable through setIdentifier; equals and hashCode ignore it.
     */
    public long itemId;

    @Override
    public final void bindView(ViewBinding binding, List payloads) {
        ShapeableImageView imageView = ((ListItemHomeDiscoverWallpaperBinding) binding).imageView;
        // Payloads are ignored, so every bind reloads the thumbnail with the default options from
        // GlideOptions.
        com.bumptech.glide.Glide.with(imageView).load(this.entity.thumbnailImageUrl).apply(GlideOptions.defaultOptions()).into(imageView);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the row view itself.
        View view = layoutInflater.inflate(2131427738, parent, false);
        int id = 2131231384;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);

        // A layout without the image view fails here with a NullPointerException naming the
        // missing id's resource name.
        if (imageView != null) {
            // The layout's root must be a ConstraintLayout or this cast throws.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ListItemHomeDiscoverWallpaperBinding(constraintLayout, imageView);
        } else {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public HomeDiscoverWallpaperItem(DiscoverImageEntity entity) {
        this.entity = entity;
        this.itemId = entity.id;
    }

    @Override
    public final long getIdentifier() {
        return this.itemId;
    }

    @Override
    public final void setIdentifier(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeDiscoverWallpaperItem)) {
            return false;
        } else {
            // Only the entity is compared, so two items wrapping equal entities match even when
            // their itemIds differ.
            boolean same = ObjectUtils.areEqual(this.entity, ((HomeDiscoverWallpaperItem) other).entity);
            if (same == false) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int getType() {
        // Same value as the layout inflated in createBinding.
        return 2131427738;
    }

    @Override
    public final int hashCode() {
        // Entity-based, to agree with equals.
        return this.entity.hashCode();
    }

    @Override
    public final DiscoverImageEntity getEntity() {
        return this.entity;
    }

    @Override
    public final String toString() {
        return "HomeDiscoverWallpaperItem(entity=" + this.entity + ")";
    }
}
