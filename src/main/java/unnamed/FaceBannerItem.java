/*
 * A FastAdapter list item that shows one FaceBannerData. The adapter creates the view binding with
 * createBinding and fills it in bindView. Equality and the identifier come from the banner, so the
 * list can match old and new items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeStickerBannerBinding;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

/**
 * The banner row at the top of the sticker tab (spans the whole grid row).
 */
public final class FaceBannerItem extends AbstractBindingItem<ListItemHomeStickerBannerBinding> {
    public final FaceBannerData banner;

    public FaceBannerItem(FaceBannerData banner) {
        this.banner = banner;
        // Using the banner id as identifier lets the adapter treat a refreshed banner with the
        // same id as the same row.
        setIdentifier(banner.id);
    }

    /**
     * The layout resource id doubles as the view type, so only rows of this layout reuse this
     * item's views.
     */
    @Override
    public final int getType() {
        return R.layout.list_item_home_sticker_banner;
    }

    @Override
    public final ListItemHomeStickerBannerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_home_sticker_banner, parent, false);
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
        // findChildViewById returns null when the inflated layout lacks image_view. The
        // NullPointerException then names the missing resource instead of failing later during
        // binding.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.image_view)));
        }
        return new ListItemHomeStickerBannerBinding((ConstraintLayout) view, imageView);
    }

    /**
     * Payloads are ignored, so every rebind reloads the preview URL into the image view through
     * Glide.
     */
    @Override
    public final void bindView(ListItemHomeStickerBannerBinding binding, List<?> payloads) {
        Glide.with(binding.imageView).load(banner.preview).into(binding.imageView);
    }

    /**
     * Compares only the wrapped banner, and hashCode delegates to the banner, so the two stay
     * consistent.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof FaceBannerItem && ObjectUtils.areEqual(banner, ((FaceBannerItem) other).banner);
    }

    @Override
    public final int hashCode() {
        return banner.hashCode();
    }
}
