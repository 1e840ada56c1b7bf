/*
 * Paginated RecyclerView adapter for sticker categories. onCreateViewHolder inflates a row layout,
 * looks up its cover image, avatar image and name text, and wraps them in a binding and view
 * holder. If any of the three views is absent, it throws and names the missing ID. It attaches one
 * click listener per holder. onBindViewHolder fills each row from the item at its position: the
 * first preview URL goes to the cover, the second to the avatar, and the name to the text. The
 * load-more callback and an item comparison object go to the PaginationListAdapter base class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornenex.yanju.app.home.databinding.ListItemHomeStickerCategoryBinding;
import com.dornenex.yanju.app.home.sticker.HomeStickerCategoryAdapter$1;
import com.dornenex.yanju.app.home.sticker.HomeStickerCategoryAdapter$ViewHolder;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeStickerCategoryListAdapter extends PaginationListAdapter {
/**
 * Kept for item clicks; the row click listener built in onCreateViewHolder is handed this adapter,
 * so it can reach this field.
 */
public final Function1 onItemClick;

public HomeStickerCategoryListAdapter(Function0 loadMoreCallback, Function1 onItemClick) {
    super(10, loadMoreCallback, new HomeStickerCategoryAdapter$1());
    this.onItemClick = onItemClick;
}

@Override
public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HomeStickerCategoryAdapter$ViewHolder viewHolder = (HomeStickerCategoryAdapter$ViewHolder) holder;
    HomeStickerCategoryEntity item = (HomeStickerCategoryEntity) this.getItem(position);
    ListItemHomeStickerCategoryBinding binding = viewHolder.binding;
    // A null item or a null preview list makes both URLs null and the name null, so a row is still
    // bound without a loaded item.
    List previewImageUrls = item != null ? item.previewImageUrls : null;
    // Index 0 of the preview list feeds the cover and index 1 the avatar; both are center-cropped.
    Glide.with(binding.imageCover)
            .load(previewImageUrls != null ? (String) CollectionUtils.getOrNull(0, previewImageUrls) : null)
            .apply(GlideOptions.centerCrop())
            .into(binding.imageCover);
    ShapeableImageView imageAvatar = binding.imageAvatar;
    Glide.with(imageAvatar)
            .load(previewImageUrls != null ? (String) CollectionUtils.getOrNull(1, previewImageUrls) : null)
            .apply(GlideOptions.centerCrop())
            .into(imageAvatar);
    binding.textName.setText(item != null ? item.name : null);
}

@Override
public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The parent is passed so the row gets the right layout params, but attachToRoot is false
    // because RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(2131427746, parent, false);
    // Tracks the ID being looked up at each step, so the exception below names the first view that
    // was not found.
    int missingId = 2131231385;
    ShapeableImageView imageCover = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231385);
    if (imageCover != null) {
        missingId = 2131231386;
        ShapeableImageView imageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231386);
        if (imageAvatar != null) {
            missingId = 2131232399;
            TextView textName = (TextView) ViewBindings.findChildViewById(view, 2131232399);
            if (textName != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                ListItemHomeStickerCategoryBinding binding = new ListItemHomeStickerCategoryBinding(rootView, imageCover,
                        imageAvatar, textName);
                HomeStickerCategoryAdapter$ViewHolder viewHolder = new HomeStickerCategoryAdapter$ViewHolder(binding);
                // The listener is set once when the holder is created, not on every bind, so
                // recycled rows do not pile up listeners.
                viewHolder.binding.rootView.setOnClickListener(new ClickDispatcher2(19, this, viewHolder));
                return viewHolder;
            }
        }
    }
    // Reached when any of the three lookups returns null; getResourceName turns the recorded
    // numeric ID into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
}

}
