package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

/**
 * The FastAdapter item list used across the home screens (banner rows, category rows, upload
 * images, pager footers).
 */
public class HomeWallpaperCategoryItemHolder<Item extends IItem<? extends RecyclerView.ViewHolder>> extends ItemAdapter<Item> {
}
