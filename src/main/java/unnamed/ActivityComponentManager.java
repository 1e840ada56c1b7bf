/*
 * Does the same once-only build as ActivityComponentHolder, but serves it through Hilt's
 * generatedComponent() and checks that the application is a GeneratedComponentManager rather than
 * only non-null.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and keeps the component of one activity, built on the application's component.
 */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {

    public final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked: the second test under the lock stops two racing threads from each
        // building a component.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The message includes the actual application object, so a failure shows which
                    // application class was found.
                    ObjectUtils.checkState(activity.getApplication() instanceof GeneratedComponentManager,
                            "Hilt Activity must be attached to an @HiltAndroidApp Application. Found: "
                                    + activity.getApplication());
                    component = new ActivityComponentImpl(
                            (ServiceLocator2) CoroutineUtils.getComponent(activity), activity);
                }
            }
        }
        return component;
    }
}
