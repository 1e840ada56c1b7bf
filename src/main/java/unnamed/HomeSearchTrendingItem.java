/*
 * Turns one trending keyword record into a FastAdapter row. Its layout id serves as the view type,
 * the keyword id becomes the item identifier, and the view binding is built by hand from the
 * inflated layout. Items wrapping equal records compare equal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchTrendingBinding;
import com.dornenex.yanju.data.datas.HomeSearchTrendingData;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

import java.util.List;

/** One trending keyword; a click searches for it. */
public final class HomeSearchTrendingItem extends AbstractBindingItem<ListItemHomeSearchTrendingBinding> {
    public final HomeSearchTrendingData data;

    public HomeSearchTrendingItem(HomeSearchTrendingData data) {
        this.data = data;
        // FastAdapter tells rows apart by this identifier, so two records with the same
        // hotKeywordId count as the same row.
        setIdentifier(data.hotKeywordId);
    }

    @Override
    public int getType() {
        return R.layout.list_item_home_search_trending;
    }

    @Override
    public void bindView(ListItemHomeSearchTrendingBinding binding, List<?> payloads) {
        binding.titleView.setText(this.data.keyword);
    }

    @Override
    public ListItemHomeSearchTrendingBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_home_search_trending, parent, false);
        int id = R.id.title_view;
        // If the layout lacks title_view, creating the row fails at once and names the missing
        // resource, rather than failing later at bind.
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new ListItemHomeSearchTrendingBinding((ConstraintLayout) view, titleView);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof HomeSearchTrendingItem
                && ObjectUtils.areEqual(this.data, ((HomeSearchTrendingItem) other).data));
    }

    @Override
    public int hashCode() {
        // Hashes the record just as equals compares it, so equal items land in the same hash
        // bucket.
        return this.data.hashCode();
    }
}
