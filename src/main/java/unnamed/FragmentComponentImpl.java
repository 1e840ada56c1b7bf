package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one fragment: fragment members are injected from the application component,
 * reached as serviceLocator.
 */
public final class FragmentComponentImpl implements GeneratedComponent {

    public final ServiceLocator2 serviceLocator;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.serviceLocator = activityComponent.singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }
}
