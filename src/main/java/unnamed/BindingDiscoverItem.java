package unnamed;

import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;

/**
 * An image cell inside a discover post; a click on it reports the image it shows.
 */
public abstract class BindingDiscoverItem extends AbstractBindingItem<ViewBinding> {
    public abstract DiscoverImageEntity getEntity();
}
