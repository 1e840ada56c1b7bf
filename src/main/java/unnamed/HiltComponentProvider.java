/*
 * Lazily builds one Dagger component and reuses it for every later call to generatedComponent. The
 * constructor used decides the source: a ComponentSupplier for the application, or a Fragment
 * whose component is built on the component of its host activity. Creation happens at most once
 * per instance, behind double-checked locking on a private lock and a volatile field. The static
 * helpers pass through to Hilt's FragmentComponentManager to find the activity behind a context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates and keeps one component: the application's, from a supplier, or a fragment's, built on
 * the component of the activity the fragment is attached to.
 */
public final class HiltComponentProvider implements GeneratedComponentManager<Object> {

    /**
     * Exactly one of supplier and fragment is non-null, set by the chosen constructor;
     * generatedComponent branches on supplier.
     */
    private final ComponentSupplier supplier;
    private final Fragment fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public HiltComponentProvider(ComponentSupplier supplier) {
        this.supplier = supplier;
        this.fragment = null;
    }

    public HiltComponentProvider(Fragment fragment) {
        this.supplier = null;
        this.fragment = fragment;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // The outer check skips the lock once the component is built; this inner one stops
                // two racing threads from both creating it.
                if (component == null) {
                    component = supplier != null ? supplier.get() : createFragmentComponent();
                }
            }
        }
        return component;
    }

    private Object createFragmentComponent() {
        // Called before the fragment is attached, or with a non-Hilt activity, this check fails,
        // because the fragment component is built on the activity's component.
        ObjectUtils.checkState(fragment.getHost() != null,
                "Hilt Fragments must be attached before creating the component.");
        Object activity = fragment.getActivity();
        ObjectUtils.checkState(activity instanceof GeneratedComponentManager,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + activity);
        ActivityComponentImpl activityComponent =
                (ActivityComponentImpl) ((GeneratedComponentManager) activity).generatedComponent();
        return new FragmentComponentImpl(activityComponent, fragment);
    }

    /** The activity behind a (possibly wrapped) fragment context. */
    public static Context unwrapActivityContext(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
