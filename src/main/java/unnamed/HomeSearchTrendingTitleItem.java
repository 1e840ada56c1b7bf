/*
 * A header row with no data: nothing is bound, and its binding wraps only the inflated root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchTrendingTitleBinding;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

/** The "trending" header row above the trending keywords; it spans the whole grid row. */
public final class HomeSearchTrendingTitleItem extends AbstractBindingItem<ListItemHomeSearchTrendingTitleBinding> {

    public HomeSearchTrendingTitleItem() {
        // The layout id doubles as the identifier, so the header keeps one id however often the
        // item is created anew.
        setIdentifier(R.layout.list_item_home_search_trending_title);
    }

    @Override
    public int getType() {
        return R.layout.list_item_home_search_trending_title;
    }

    @Override
    public ListItemHomeSearchTrendingTitleBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_home_search_trending_title, parent, false);
        return new ListItemHomeSearchTrendingTitleBinding((ConstraintLayout) view);
    }
}
