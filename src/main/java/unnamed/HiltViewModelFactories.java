/*
 * Builds a HiltViewModelFactory for a fragment or activity owner. It resolves a context from the
 * owner, gets the component for that context, and passes the graph's view model keys, the owner's
 * default factory as delegate, and a builder over that component. Every public method other than
 * createFactory forwards to it unchanged, so the choice among them does not change the result.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view model factory of Hilt screens: view models of this graph are built by it, any other
 * view model by the screen's default factory.
 */
public final class HiltViewModelFactories {

    private HiltViewModelFactories() {
    }

    /** owner is the Fragment or the Activity asking; delegate is its default factory. */
    public static ViewModelProvider.Factory createFactory(Object owner, ViewModelProvider.Factory delegate) {
        // A Fragment owner must be attached, since requireContext throws otherwise; any other
        // owner is cast straight to Context, so a non-Context owner throws ClassCastException.
        Context context = owner instanceof Fragment ? ((Fragment) owner).requireContext() : (Context) owner;
        ServiceLocator2 singletonComponent = (ServiceLocator2) CoroutineUtils.getComponent(context);
        // A new factory and builder are made on every call; nothing is cached here.
        return new HiltViewModelFactory(ActivityRetainedComponent.viewModelKeys(), delegate,
                new ActivityRetainedComponent.Builder(singletonComponent));
    }

    public static ViewModelProvider.Factory getFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory createFragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory fragmentFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory createActivityFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory createInternal(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory createInternalFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }

    public static ViewModelProvider.Factory attach(Object owner, ViewModelProvider.Factory delegate) {
        return createFactory(owner, delegate);
    }
}
