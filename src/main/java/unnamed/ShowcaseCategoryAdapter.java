package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.beautification.ShowcaseWidgetCategoryAdapter$1;
import com.dornenex.yanju.app.beautification.ShowcaseWidgetCategoryAdapter$ViewHolder;
import com.dornenex.yanju.app.beautification.databinding.ListItemShowcaseWidgetCategoryBinding;
import com.dornenex.yanju.domain.utils.pagination.PaginationListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The paged category row of the widget showcase. The category being shown ({@link #selected},
 * set by the fragment's observer) is drawn selected; a tap reports the category to onItemClick.
 */
public final class ShowcaseCategoryAdapter extends PaginationListAdapter<ShowcaseWidgetCategoryEntity, ShowcaseWidgetCategoryAdapter$ViewHolder> {
    public final Function1 onItemClick;
    public ShowcaseWidgetCategoryEntity selected;

    public ShowcaseCategoryAdapter(Function0 loadMore, Function1 onItemClick) {
        // The next page is asked for once a bound category is within 5 of the end.
        super(5, loadMore, new ShowcaseWidgetCategoryAdapter$1());
        this.onItemClick = onItemClick;
    }

    /** Position of the category in the current list, -1 when it is not there (or null). */
    public final int indexOf(ShowcaseWidgetCategoryEntity category) {
        return category == null ? -1 : getCurrentList().indexOf(category);
    }

    @Override
    public final ShowcaseWidgetCategoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemShowcaseWidgetCategoryBinding binding = ListItemShowcaseWidgetCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ShowcaseWidgetCategoryAdapter$ViewHolder holder = new ShowcaseWidgetCategoryAdapter$ViewHolder(binding);
        // Attached once per holder; the click reads the holder's position when it happens.
        binding.rootView.setOnClickListener(new ClickListener(2, this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(ShowcaseWidgetCategoryAdapter$ViewHolder holder, int position) {
        ShowcaseWidgetCategoryEntity category = getItem(position);
        if (category == null) {
            return;
        }
        holder.binding.textView.setText(category.name);
        holder.binding.textView.setSelected(category.equals(selected));
    }

    /** A CHANGE_PAYLOAD rebind (selection moved) only updates the selected state. */
    @Override
    public final void onBindViewHolder(ShowcaseWidgetCategoryAdapter$ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.contains(PagingStateFactory.CHANGE_PAYLOAD)) {
            ShowcaseWidgetCategoryEntity category = getItem(position);
            holder.binding.textView.setSelected(category != null && category.equals(selected));
            return;
        }
        onBindViewHolder(holder, position);
    }
}
