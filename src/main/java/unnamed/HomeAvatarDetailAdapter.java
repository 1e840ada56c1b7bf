package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailAdapter$1;
import com.dornenex.yanju.app.home.background.HomeBackgroundDetailAdapter$ViewHolder;
import com.dornenex.yanju.app.home.databinding.ListItemHomeAvatarDetailBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Paged avatar detail list. Reuses the background detail adapter's view holder and item callback.
 */
public final class HomeAvatarDetailAdapter extends PaginationListAdapter {
    public HomeAvatarDetailAdapter(Function0 loadList) {
        super(5, loadList, new HomeBackgroundDetailAdapter$1());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeBackgroundDetailAdapter$ViewHolder viewHolder = (HomeBackgroundDetailAdapter$ViewHolder) holder;
        BackgroundItem backgroundItem = (BackgroundItem) getItem(position);
        ListItemHomeAvatarDetailBinding binding = viewHolder.binding;
        // getItem may return null. The null model is still passed to Glide, so a recycled holder
        // does not keep its previous image.
        Glide.with(binding.avatarImage).loadModel(backgroundItem != null ? backgroundItem.image : null).applyGlideOptions(GlideOptions.create()).into(binding.avatarImage);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeBackgroundDetailAdapter$ViewHolder(ListItemHomeAvatarDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
