/*
 * Tells DiffUtil when two showcase list entries are the same item. Row items match by their item's
 * id, widget wrappers by their widget's id, and a row never matches a wrapper. Content equality is
 * delegated to CloseUtils.isSameContent.
 */
package com.dornenex.yanju.app.beautification;

import androidx.recyclerview.widget.DiffUtil;

import unnamed.ShowcaseRowItem;
import unnamed.WidgetWrapper;
import unnamed.ShowcaseWidgetItem;
import unnamed.CloseUtils;

public final class ShowcaseWidgetAdapter$1 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return CloseUtils.isSameContent((ShowcaseWidgetItem) oldItem, (ShowcaseWidgetItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ShowcaseWidgetItem showcaseWidgetItem = (ShowcaseWidgetItem) oldItem;
        ShowcaseWidgetItem showcaseWidgetItem2 = (ShowcaseWidgetItem) newItem;
        // Example: two row items whose item ids are both 7 match; a row paired with a wrapper, or
        // any other mixed pair, returns false.
        return showcaseWidgetItem instanceof ShowcaseRowItem && showcaseWidgetItem2 instanceof ShowcaseRowItem ? ((ShowcaseRowItem) showcaseWidgetItem).item.id == ((ShowcaseRowItem) showcaseWidgetItem2).item.id : showcaseWidgetItem instanceof WidgetWrapper && showcaseWidgetItem2 instanceof WidgetWrapper && ((WidgetWrapper) showcaseWidgetItem).widget.id == ((WidgetWrapper) showcaseWidgetItem2).widget.id;
    }
}
