/*
 * Shows one wallpaper banner as a FastAdapter binding item. The item takes its identifier from the
 * banner id, inflates a layout that holds a single image view, and loads the banner's preview into
 * that view with Glide. Equality and hash come from the banner data alone.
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
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperBannerBinding;
import com.dornenex.yanju.data.datas.HomeWallpaperBannerData;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

/**
 * The banner row at the top of the wallpaper tab.
 */
public final class HomeWallpaperBannerItem extends AbstractBindingItem<ListItemHomeWallpaperBannerBinding> {
    public final HomeWallpaperBannerData banner;

    public HomeWallpaperBannerItem(HomeWallpaperBannerData banner) {
        this.banner = banner;
        // The FastAdapter identifier is the banner id, so the adapter matches this row by banner
        // across list updates, not by position.
        setIdentifier(banner.bannerId);
    }

    @Override
    public final int getType() {
        // The layout resource id doubles as the view type, so every banner row shares one view
        // type.
        return R.layout.list_item_home_wallpaper_banner;
    }

    @Override
    public final ListItemHomeWallpaperBannerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_home_wallpaper_banner, parent, false);
        // The binding is built by hand. If the layout has no image_view, creation stops with a
        // NullPointerException naming that resource instead of returning a binding that holds a
        // null view.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.image_view)));
        }
        return new ListItemHomeWallpaperBannerBinding((ConstraintLayout) view, imageView);
    }

    @Override
    public final void bindView(ListItemHomeWallpaperBannerBinding binding, List<?> payloads) {
        // Payloads are ignored, so every bind reloads the preview into the recycled view.
        Glide.with(binding.imageView).load(banner.preview).into(binding.imageView);
    }

    @Override
    public final boolean equals(Object other) {
        // Two items are equal when their banner data is equal, whatever their identifiers.
        return other instanceof HomeWallpaperBannerItem && ObjectUtils.areEqual(banner, ((HomeWallpaperBannerItem) other).banner);
    }

    @Override
    public final int hashCode() {
        return banner.hashCode();
    }
}
