package unnamed;

import android.app.Activity;

/**
 * Holds the component of one activity. The graph is flat: activity bindings are served by the
 * application component, so this resolves that component once through the activity's
 * application and keeps it.
 */
public final class ActivityComponentHolder {
    public final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    if (activity.getApplication() == null) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
                    }
                    component = CoroutineUtils.getComponent(activity);
                }
            }
        }
        return component;
    }
}
