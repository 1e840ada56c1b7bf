package unnamed;


import dagger.internal.Provider;
/**
 * Caching provider (dagger's double-check): the wrapped provider runs at most once, the first
 * time get() is called, and every later call returns that same instance. Also serves as a
 * dagger.Lazy.
 */
public final class AdManagerProvider<T> implements Provider<T>, dagger.Lazy<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private AdManagerProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // The delegate is no longer needed once the instance exists.
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /** A provider that creates its instance once; an already caching provider is returned as is. */
    public static <T> Provider<T> cached(Provider<T> delegate) {
        if (delegate instanceof AdManagerProvider) {
            return delegate;
        }
        return new AdManagerProvider<>(delegate);
    }

    /** Same as cached. */
    public static <T> Provider<T> wrap(Provider<T> delegate) {
        return cached(delegate);
    }

    /** A lazy that asks the provider on first use only. */
    public static <T> dagger.Lazy<T> lazy(Provider<T> delegate) {
        if (delegate instanceof AdManagerProvider) {
            return (AdManagerProvider<T>) delegate;
        }
        return new AdManagerProvider<>(delegate);
    }
}
