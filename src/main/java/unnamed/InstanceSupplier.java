package unnamed;

/**
 * The load state "first page loading" (DefaultInstanceHolder.instance), as PagingStateFactory
 * emits it before anything is shown.
 */
public interface InstanceSupplier extends LoadState {
}
