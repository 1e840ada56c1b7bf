/*
 * Base adapter item whose identity is a single long. equals and hashCode both rest on the
 * identifier, and two items match only when their runtime classes are also equal. The attach,
 * detach and unbind hooks do nothing here, so subclasses override only the ones they need.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseStableItem implements AdapterItem {
    public boolean selected;
    /**
     * Stays -1 until setIdentifier runs, so two unassigned items of the same class compare equal.
     */
    public long identifier = -1L;

    @Override
    public void attachToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public long getIdentifier() {
        return this.identifier;
    }

    @Override
    public void detachFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (other != null && ObjectUtils.areEqual(this.getClass(), other.getClass())) {
            BaseStableItem item;
            if (other instanceof BaseStableItem) {
                item = (BaseStableItem) other;
            } else {
                item = null;
            }
            // The class check above already makes the cast succeed, so only the identifiers decide
            // the result.
            return item == null || this.getIdentifier() != item.getIdentifier() ? false : result;
        }
        return false;
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int hashCode() {
        // Derived from the identifier alone, which keeps it consistent with equals.
        return Long.hashCode(this.getIdentifier());
    }

}
