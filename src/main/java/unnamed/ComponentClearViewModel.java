/*
 * Holds a retained component. When this ViewModel is cleared, it looks up the component's
 * lifecycle through an entry point and clears that lifecycle, so the retained scope ends with the
 * ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ComponentClearViewModel extends ViewModel
{
    public final RetainedComponent component;

    @Override
    public final void onCleared()
    {
        super.onCleared();

        ((ClearableLifecycle)((RetainedComponentImpl) (RetainedLifecycleAccess) CoroutineUtils.getEntryPoint(RetainedLifecycleAccess.class, this.component)).lifecycleProvider.get()).clear();
    }

    public ComponentClearViewModel(RetainedComponentImpl component)
    {
        this.component = component;
    }
}
