/*
 * A list item that shows one image chosen by Uri. bindView sets the row's selected state and loads
 * the uri into the binding's image view with Glide. equals and hashCode use only uri and
 * imageRatio, so selection and item id never affect equality. The item id starts as the uri's hash
 * and can be changed with setItemId.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadImageBinding;
import com.dornenex.yanju.app.home.upload.UriImageItem$ViewHolder;

import java.util.List;

public final class UriImageItem extends ImageItemAdapter {

    public final float imageRatio;

    public long itemId2;

    public final Uri uri;

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List list) {
        UriImageItem$ViewHolder thisViewHolder = (UriImageItem$ViewHolder) holder;
        View view = thisViewHolder.itemView;
        // The selected state is set on every bind, so a recycled row never keeps the selection of
        // the item it showed before.
        view.setSelected(this.selected);
        ListItemHomeUploadImageBinding binding = thisViewHolder.binding;
        // Glide.with(view) ties the load to that view's lifecycle, and into(view) replaces any
        // earlier load into the same image view.
        com.bumptech.glide.Glide.with(binding.image).load(this.uri).apply(GlideOptions.create()).into(binding.image);
    }

    @Override
    public final long getItemId() {
        return this.itemId2;
    }

    @Override
    public final void setItemId(long itemId) {
        this.itemId2 = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriImageItem)) {
            return false;
        }
        UriImageItem other = (UriImageItem) obj;
        Uri uri = other.uri;
        if (!CommonUtils.areEqual(this.uri, uri)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Float.compare(imageRatio, other.imageRatio) == 0;
    }

    @Override
    public final int getType() {
        return com.dornenex.yanju.R.layout.list_item_home_upload_image;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal items always hash alike. For example, the
        // value is uri.hashCode() * 31 + Float.hashCode(imageRatio).
        return Float.hashCode(imageRatio) + (uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UriImageItem(uri=" + uri + ", imageRatio=" + imageRatio + ")";
    }
    public UriImageItem(Uri uri, float imageRatio) {
        this.uri = uri;
        this.imageRatio = imageRatio;
        // The id is the uri's int hash widened to long, so two items with the same uri start with
        // the same id and are the same item wherever items are compared by getItemId.
        this.itemId2 = uri.hashCode();
    }
}
