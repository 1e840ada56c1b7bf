/*
 * Wraps one image uri as a FastAdapter binding item. createBinding inflates the image row and
 * builds its binding by hand, and bindView has Glide load the uri into that row's image view with
 * the shared default options. The identifier, equals and hashCode all come from the uri, so two
 * items for equal uris count as the same row.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.databinding.ListItemWidgetPictureImageBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

/**
 * One picked image in the picture editor's image list (CalendarUpdater kind 1 fills the list from
 * WidgetPictureViewModel.imageUris). Identity and equality follow the uri.
 */
public final class WidgetPictureItem extends AbstractBindingItem<ListItemWidgetPictureImageBinding> {
    public final Uri uri;

    public WidgetPictureItem(Uri uri) {
        this.uri = uri;
        // The adapter identifier is the uri's int hash, so equal uris get equal identifiers,
        // though two different uris can still share a hash.
        setIdentifier(uri.hashCode());
    }

    @Override
    public final int getType() {
        return R.layout.list_item_widget_picture_image;
    }

    @Override
    public final ListItemWidgetPictureImageBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_widget_picture_image, parent, false);
        ShapeableImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView == null) {
            // A layout without the image_view child fails here, and the message names the missing
            // resource instead of leaving a null for bindView to dereference.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.image_view)));
        }
        return new ListItemWidgetPictureImageBinding((ConstraintLayout) view, imageView);
    }

    @Override
    public final void bindView(ListItemWidgetPictureImageBinding binding, List<?> payloads) {
        // Payloads are ignored, so every bind reloads the whole image from the uri.
        Glide.with(binding.imageView).load(uri).apply(GlideOptions.defaultOptions()).into(binding.imageView);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WidgetPictureItem && uri.equals(((WidgetPictureItem) other).uri);
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }
}
