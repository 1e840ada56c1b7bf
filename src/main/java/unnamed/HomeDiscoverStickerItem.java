/*
 * Wraps one DiscoverImageEntity as a list item. createBinding inflates the discover image layout
 * and checks that it has an imageView, and bindView loads the entity's thumbnail into that view
 * with Glide. getType returns the same layout id, so every item of this kind shares one view type.
 * itemId starts as the entity's id and can be replaced through setIdentifier, while equals and
 * hashCode ignore it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverImageBinding;

import java.util.List;

/**
 * Square image cell of a discover post that is not a wallpaper (avatars, stickers, backgrounds).
 * Equality follows the entity alone.
 */
public final class HomeDiscoverStickerItem extends BindingDiscoverItem {
    public final DiscoverImageEntity entity;
    /**
     * Unlike entity, this can change. It takes no part in equality, so two items with equal
     * entities but different identifiers still compare equal.
     */
    public long itemId;

    public HomeDiscoverStickerItem(DiscoverImageEntity entity) {
        this.entity = entity;
        this.itemId = entity.id;
    }

    @Override
    public final void bindView(ViewBinding binding, List payloads) {
        ShapeableImageView imageView = ((ListItemHomeDiscoverImageBinding) binding).imageView;
        // payloads are ignored, so every bind reloads the full thumbnail.
        Glide.with(imageView).load(this.entity.thumbnailImageUrl).apply(GlideOptions.defaultOptions()).into(imageView);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // attachToRoot is false because the list attaches the view itself. parent only supplies
        // the layout params.
        View view = layoutInflater.inflate(com.dornenex.yanju.R.layout.list_item_home_discover_image, parent, false);
        int id = com.dornenex.yanju.R.id.imageView;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        // Stops early with the missing view's resource name when the layout has no imageView
        // child, rather than failing later during bind.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the inflated layout's root to be a ConstraintLayout.
        return new ListItemHomeDiscoverImageBinding((ConstraintLayout) view, imageView);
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
    public final int getType() {
        // Using the layout id as the view type ties this item kind to the layout that
        // createBinding inflates.
        return com.dornenex.yanju.R.layout.list_item_home_discover_image;
    }

    @Override
    public final DiscoverImageEntity getEntity() {
        return this.entity;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HomeDiscoverStickerItem
                && ObjectUtils.areEqual(this.entity, ((HomeDiscoverStickerItem) other).entity));
    }

    @Override
    public final int hashCode() {
        // Hashes the entity alone, which matches equals comparing only the entity.
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeDiscoverStickerItem(entity=" + this.entity + ")";
    }
}
