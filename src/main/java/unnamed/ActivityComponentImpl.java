package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one activity: activity members are injected from the application component.
 */
public final class ActivityComponentImpl implements GeneratedComponent {

    public final ServiceLocator2 singletonComponent;
    public final Activity activity;

    public ActivityComponentImpl(ServiceLocator2 singletonComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activity = activity;
    }
}
