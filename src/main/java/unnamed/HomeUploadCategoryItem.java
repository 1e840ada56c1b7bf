/*
 * List item that shows one upload category's name in a TextView and marks it selected. Its list
 * identity starts as the entity id but can be changed through setItemId, while equals and hashCode
 * depend only on the entity. bind draws the full row on a plain bind. When payloads are present,
 * it only reapplies the inherited selected flag for SelectionPayload.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dornenex.yanju.app.home.databinding.ListItemHomeUploadCategoryBinding;

import java.util.Collection;
import java.util.List;

public final class HomeUploadCategoryItem extends BindingItem {
    public final UploadCategoryEntity entity;
    /**
     * Mutable id, first copied from the entity; it is not part of equals or hashCode.
     */
    public long itemId;

    public HomeUploadCategoryItem(UploadCategoryEntity uploadCategoryEntity) {
        this.entity = uploadCategoryEntity;
        this.itemId = uploadCategoryEntity.id;
    }

    @Override
    public final long getItemId() {
        return this.itemId;
    }

    @Override
    public final void setItemId(long id) {
        this.itemId = id;
    }

    @Override
    public final void bind(ViewBinding viewBinding, List payloads) {
        ListItemHomeUploadCategoryBinding listItemHomeUploadCategoryBinding = (ListItemHomeUploadCategoryBinding) viewBinding;
        // A non-empty payload list means a partial update: only SelectionPayload entries are acted
        // on, the text stays as it is, and other payloads are ignored.
        if (!((Collection) payloads).isEmpty()) {
            for (Object obj : payloads) {
                if (CloseUtils.areEqual(obj, SelectionPayload.INSTANCE)) {
                    listItemHomeUploadCategoryBinding.titleView.setSelected(selected);
                }
            }
            return;
        }
        listItemHomeUploadCategoryBinding.titleView.setText(this.entity.name);
        listItemHomeUploadCategoryBinding.titleView.setSelected(selected);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The same layout id is returned by getType as the view type; its root must be the
        // TextView itself for the cast below.
        View inflate = layoutInflater.inflate(2131427749, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemHomeUploadCategoryBinding((TextView) inflate);
    }

    @Override
    public final int getType() {
        return 2131427749;
    }

    /**
     * Items are equal when their entities are, whatever their itemId values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUploadCategoryItem)) {
            return false;
        }
        return CloseUtils.areEqual(this.entity, ((HomeUploadCategoryItem) obj).entity);
    }

    @Override
    public final int hashCode() {
        return this.entity.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeUploadCategoryItem(entity=" + this.entity + ')';
    }
}
