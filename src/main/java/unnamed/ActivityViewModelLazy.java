/*
 * Lazily builds one retained component per manager and caches it in a volatile field, using
 * double-checked locking on a private lock so concurrent first callers create it only once. The
 * component is read from a ComponentClearViewModel obtained through ViewModelProvider on the
 * activity. A new RetainedComponentFactory is only used if that ViewModel does not exist yet.
 */
package unnamed;


import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ActivityViewModelLazy implements GeneratedComponentManager {
    public final ComponentActivity activityCopy;
    public final ComponentActivity activity;
    public volatile RetainedComponent component;
    public final Object lock = new Object();

    public ActivityViewModelLazy(ComponentActivity activity) {
        this.activity = activity;
        this.activityCopy = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from replacing the component another thread has just stored.
                if (component == null) {
                    ComponentActivity activity = this.activity;
                    ComponentActivity activityCopy = this.activityCopy;
                    component = new ViewModelProvider(activity, new RetainedComponentFactory(activityCopy)).get(ComponentClearViewModel.class).component;
                }
            }
        }
        return component;
    }
}
