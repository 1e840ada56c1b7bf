package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornenex.yanju.R;
import com.dornenex.yanju.app.beautification.databinding.ListItemWidgetPictureImageAddBinding;
import com.mikepenz.fastadapter.binding.AbstractBindingItem;

/**
 * The "add pictures" tile that heads the picture editor's image list. A tap on it opens the image
 * picker (see PictureAdapterListener).
 */
public final class PlaceholderItem extends AbstractBindingItem<ListItemWidgetPictureImageAddBinding> {

    public PlaceholderItem() {
        // Only one tile exists, so a fixed identifier keeps it stable across list updates.
        setIdentifier(R.layout.list_item_widget_picture_image_add);
    }

    @Override
    public final int getType() {
        return R.layout.list_item_widget_picture_image_add;
    }

    @Override
    public final ListItemWidgetPictureImageAddBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.list_item_widget_picture_image_add, parent, false);
        return new ListItemWidgetPictureImageAddBinding((ConstraintLayout) view);
    }
}
