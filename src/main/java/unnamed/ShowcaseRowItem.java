package unnamed;

/**
 * The header row the showcase list puts above the widgets of one sub-category (item).
 */
public final class ShowcaseRowItem implements ShowcaseWidgetItem {
    public final ShowcaseWidgetCategoryEntity item;

    public ShowcaseRowItem(ShowcaseWidgetCategoryEntity item) {
        this.item = item;
    }

    /** The sub-category this row names (the same as item). */
    public final ShowcaseWidgetCategoryEntity getCategory() {
        return item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ShowcaseRowItem && CloseUtils.areEqual(item, ((ShowcaseRowItem) other).item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "SubCategory(item=" + item + ")";
    }
}
