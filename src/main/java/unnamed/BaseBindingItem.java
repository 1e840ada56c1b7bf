package unnamed;

import androidx.viewbinding.ViewBinding;

/**
 * A FastAdapter view-binding item whose binding type is left open (BindingItem of ViewBinding);
 * items cast the binding to their own class in bind.
 */
public abstract class BaseBindingItem extends BindingItem<ViewBinding> {
}
