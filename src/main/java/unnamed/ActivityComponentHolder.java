/*
 * Builds the activity's ActivityComponentImpl lazily, once, from the component
 * CoroutineUtils.getComponent gives for the activity, then returns that same object on every later
 * call.
 */
package unnamed;

import android.app.Activity;

/**
 * Holds the component of one activity: an ActivityComponentImpl built once on the application
 * component, which serves the activity's bindings.
 */
public final class ActivityComponentHolder {
    public final Activity activity;
    private final Object lock = new Object();
    /**
     * Volatile so the first read, done without the lock, sees a component that another thread
     * published under the lock.
     */
    private volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // Fails with this message before any component lookup when the activity has no
                    // application attached yet.
                    if (activity.getApplication() == null) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
                    }
                    component = new ActivityComponentImpl((ServiceLocator2) CoroutineUtils.getComponent(activity), activity);
                }
            }
        }
        return component;
    }
}
