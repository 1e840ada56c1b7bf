/*
 * Paged RecyclerView adapter that shows sticker images. Each row inflates a layout holding one
 * ShapeableImageView, binding loads the item's image URL into it with Glide, and row clicks go
 * through a ClickDispatcher2 built with this adapter and the row's holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeStickerDetailImageBinding;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailImagesAdapter$1;
import com.dornenex.yanju.app.home.sticker.HomeStickerDetailImagesAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StickerDetailImagesAdapter extends PaginationListAdapter {
    public final Function1 onItemClick;

    public StickerDetailImagesAdapter(Function0 function0, StickerClickHandler stickerClickHandler) {
        // The parent receives 10, the Function0 and a HomeStickerDetailImagesAdapter$1 instance.
        // The Function0 is passed on and not kept here.
        super(10, function0, new HomeStickerDetailImagesAdapter$1());
        this.onItemClick = stickerClickHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HomeStickerDetailImagesAdapter$ViewHolder homeStickerDetailImagesAdapter$ViewHolder = (HomeStickerDetailImagesAdapter$ViewHolder) viewHolder;
        // getItem may return null. Glide then gets a null model instead of the call failing, and
        // loading into the same view replaces any earlier request on the recycled row.
        StickerImageItem stickerImageItem = (StickerImageItem) getItem(i);
        ListItemHomeStickerDetailImageBinding listItemHomeStickerDetailImageBinding = homeStickerDetailImagesAdapter$ViewHolder.binding;
        com.bumptech.glide.Glide.with(listItemHomeStickerDetailImageBinding.imageView).load(stickerImageItem != null ? stickerImageItem.imageUrl : null).apply(GlideOptions.defaultOptions()).into(listItemHomeStickerDetailImageBinding.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_home_sticker_detail_image, viewGroup, false);
        // A missing image view is fatal. The root is cast to ConstraintLayout, so the layout's
        // root element must be one.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
        if (shapeableImageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            HomeStickerDetailImagesAdapter$ViewHolder homeStickerDetailImagesAdapter$ViewHolder = new HomeStickerDetailImagesAdapter$ViewHolder(new ListItemHomeStickerDetailImageBinding(constraintLayout, shapeableImageView));
            // The listener is attached once, when the holder is created, not on each bind. It
            // receives the adapter and the holder rather than a fixed item.
            homeStickerDetailImagesAdapter$ViewHolder.binding.rootLayout.setOnClickListener(new ClickDispatcher2(21, this, homeStickerDetailImagesAdapter$ViewHolder));
            return homeStickerDetailImagesAdapter$ViewHolder;
        }
        // Reached only when the image view is missing. The message gives that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.image_view)));
    }
}
