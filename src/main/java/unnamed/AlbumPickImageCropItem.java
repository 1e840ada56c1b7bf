/*
 * Shows one picked image URI in a list row. createViewBinding inflates the row and binds its
 * single ShapeableImageView, and bindView loads the URI into that view with Glide using the shared
 * default options. The item's identity is its URI: the ID starts as the URI's hash code, and
 * equals and hashCode compare only the URI. Two items for the same URI therefore count as equal.
 * getType returns the same number that createViewBinding inflates, so every item of this class
 * shares one view type.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.beautification.databinding.ListItemWidgetPictureImageCropBinding;

import java.util.List;

public final class AlbumPickImageCropItem extends BindingItem {
    public final Uri uri;
    /**
     * The ID is mutable because it can be replaced through setIdentifier. It starts as the URI
     * hash widened to long, so a hash of -5 gives ID -5.
     */
    public long itemId;

    @Override
    public final void bindView(final ViewBinding viewBinding, final List list) {
        // The binding must be the one built by createViewBinding. The payload list is ignored, so
        // every bind reloads the image.
        final ShapeableImageView cropImageView = ((ListItemWidgetPictureImageCropBinding)viewBinding).cropImageView;

        com.bumptech.glide.Glide.with((View)cropImageView)
                .load(this.uri)
                .apply(GlideOptions.defaults())
                .into((ImageView)cropImageView);
    }

    @Override
    public final ViewBinding createViewBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(2131427775, viewGroup, false);
        final ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(inflate, 2131231384);
        if (shapeableImageView != null) {
            // The cast assumes the inflated layout's root is a ConstraintLayout.
            return (ViewBinding)new ListItemWidgetPictureImageCropBinding((ConstraintLayout)inflate, shapeableImageView);
        }
        final Resources resources = inflate.getResources();
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(2131231384)));
    }

    public AlbumPickImageCropItem(final Uri uri) {
        this.uri = uri;
        // uri must not be null, since its hashCode is taken here.
        this.itemId = uri.hashCode();
    }

    @Override
    public long getIdentifier() {
        return this.itemId;
    }

    @Override
    public int getType() {
        return 2131427775;
    }

    @Override
    public void setIdentifier(final long itemId) {
        this.itemId = itemId;
    }

    /**
     * itemId plays no part here or in equals, so changing the identifier never changes equality or
     * hashing.
     */
    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumPickImageCropItem)) {
            return false;
        }
        final AlbumPickImageCropItem albumPickImageCropItem = (AlbumPickImageCropItem)o;
        return CommonUtils.areEqual(this.uri, albumPickImageCropItem.uri);
    }

    @Override
    public String toString() {
        return "AlbumPickImageCropImage(uri=" + this.uri + ")";
    }
}
