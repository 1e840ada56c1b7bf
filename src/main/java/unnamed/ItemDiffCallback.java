/*
 * DiffUtil callback for two lists of adapter items. Two items count as the same item when their
 * getItemId values match, and their contents count as unchanged when CommonUtils.areEqual returns
 * true for them. Every element of both lists must be an AdapterItem, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final SharedAdapter comparator;
    public final List oldList;
    public final List newList;

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object obj = this.oldList.get(oldItemPosition);
        Object obj2 = newList.get(newItemPosition);
        this.comparator.getClass();
        AdapterItem adapterItem = (AdapterItem) obj;
        AdapterItem adapterItem2 = (AdapterItem) obj2;
        return CommonUtils.areEqual(adapterItem, adapterItem2);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object obj = this.oldList.get(oldItemPosition);
        Object obj2 = newList.get(newItemPosition);
        this.comparator.getClass();
        AdapterItem adapterItem = (AdapterItem) obj;
        AdapterItem adapterItem2 = (AdapterItem) obj2;
        // Identity is the long item id alone. Two items with equal ids but different content count
        // as one item whose content changed, so DiffUtil then calls areContentsTheSame instead of
        // treating it as a remove plus an insert.
        return adapterItem.getItemId() == adapterItem2.getItemId();
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object obj = oldList.get(oldItemPosition);
        Object obj2 = newList.get(newItemPosition);
        comparator.getClass();
        AdapterItem adapterItem = (AdapterItem) obj;
        AdapterItem adapterItem2 = (AdapterItem) obj2;
        // The base callback's result, null, is returned, so no partial payload is sent and a
        // changed row is bound again in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Both lists are kept by reference, not copied, so changing either list while a diff runs
     * changes what the callbacks see.
     */
    public ItemDiffCallback(List list, ArrayList arrayList, SharedAdapter sharedAdapter) {
        this.oldList = list;
        this.newList = arrayList;
        this.comparator = sharedAdapter;
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }
}
