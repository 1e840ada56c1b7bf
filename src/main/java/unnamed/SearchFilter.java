/*
 * A Filter for an ItemAdapter that copies the adapter's items on the first non-empty query and
 * restores that copy when the query is cleared. For a non-empty query it returns the adapter's
 * current items unchanged, and publishResults writes whatever list it gets back into the adapter.
 */
package unnamed;

import android.widget.Filter;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchFilter extends Filter {

    public final ItemAdapter adapter;
    public CharSequence lastConstraint;
    public ArrayList originalList;

    public SearchFilter(ItemAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // With no saved copy and an empty query there is nothing to restore; values stays null, so
        // publishResults leaves the adapter alone.
        if (this.originalList == null && (constraint == null || constraint.length() == 0)) {
            return results;
        }
        FastAdapter fastAdapter = this.adapter.fastAdapter;
        if (fastAdapter != null) {
            Iterator iterator = ((Iterable) fastAdapter.g.values()).iterator();
            while (iterator.hasNext()) {
                MessageFormatter.consume(iterator.next());
            }
        }
        this.lastConstraint = constraint;
        ArrayList result = this.originalList;
        if (result == null) {
            result = new ArrayList((Collection) this.adapter.getItems());
            this.originalList = result;
        }
        // An empty query hands back the saved copy and drops it, so the next non-empty query takes
        // a fresh copy.
        if (constraint == null || constraint.length() == 0) {
            results.values = result;
            results.count = result.size();
            this.originalList = null;
        } else {
            List items = this.adapter.getItems();
            results.values = items;
            results.count = items.size();
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Object res = results.values;
        if (res != null) {
            this.adapter.setItems((List) res, false);
        }
    }
}
