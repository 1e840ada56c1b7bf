package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeWallpaperDetailBinding;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailAdapter$ViewHolder;
import com.dornenex.yanju.app.home.wallpaper.HomeWallpaperDetailDiffCallback;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Pages of the wallpaper detail pager: one preview image per WallpaperItem. Nearing the end of
 * the list asks for the next page through loadMore.
 */
public class WallpaperDetailAdapter extends PaginationListAdapter<WallpaperItem, RecyclerView.ViewHolder> {

    public WallpaperDetailAdapter(Function0 loadMore) {
        super(5, loadMore, new HomeWallpaperDetailDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_home_wallpaper_detail, parent, false);
        ListItemHomeWallpaperDetailBinding binding = new ListItemHomeWallpaperDetailBinding(
                (ConstraintLayout) view, (ImageView) view.findViewById(R.id.preview_image));
        return new HomeWallpaperDetailAdapter$ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = ((HomeWallpaperDetailAdapter$ViewHolder) holder).binding.image;
        WallpaperItem item = getItem(position);
        // A null model clears a recycled page instead of leaving the previous wallpaper on it.
        Glide.with(image).load(item == null ? null : item.previewImageUrl).into(image);
    }
}
