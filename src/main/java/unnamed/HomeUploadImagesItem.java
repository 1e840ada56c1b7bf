/*
 * Shows one picked image Uri on a pager page, loaded by Glide with the shared default options. The
 * item id starts as the Uri's hash and can be replaced later through setItemId. That id plays no
 * part in equals, hashCode or toString.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadImagesWallpaperBinding;

import java.util.List;

/**
 * Pager page showing one picked wallpaper image. Equality and hash follow the URI alone.
 */
public final class HomeUploadImagesItem extends UploadImageItem {
    public long itemId;
    public final Uri uri;

    public HomeUploadImagesItem(Uri uri) {
        this.uri = uri;
        // The int hash widens to long, so ids stay within int range and two different Uris can
        // share one; a hash of -3 gives the id -3L.
        this.itemId = (long) uri.hashCode();
    }

    @Override
    public final void bind(ViewBinding binding, List payloads) {
        ImageView imageView = ((ListItemHomeUploadImagesWallpaperBinding) binding).imageView;
        // Glide.with(imageView) ties the load to the view's lifecycle, and into(imageView) drops
        // the request the view held before, so a reused page does not show its previous image.
        Glide.with(imageView).load(this.uri).apply(GlideOptions.defaultOptions()).into(imageView);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.list_item_home_upload_images_wallpaper, viewGroup, false);
        // A layout without image_view fails here at creation, naming the missing resource.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image_view)));
        }
        return new ListItemHomeUploadImagesWallpaperBinding((ConstraintLayout) view, imageView);
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final void setItemId(long id) {
        // Only the id changes; equality still follows the uri, so a renumbered item still equals
        // its original.
        this.itemId = id;
    }

    @Override
    public final int getType() {
        return R.layout.list_item_home_upload_images_wallpaper;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HomeUploadImagesItem && ObjectUtils.areEqual(this.uri, ((HomeUploadImagesItem) other).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeUploadImagesItem(uri=" + this.uri + ")";
    }
}
