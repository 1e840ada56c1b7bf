package unnamed;

/**
 * Load state of a paged list, as PagingStateFactory emits it and the footer / retry views show it:
 * LoadingState (a further page is loading), DefaultMarker (a further page failed), ErrorState (the
 * first page failed), FooterState (the end is reached). The first page loading is
 * DefaultInstanceHolder.instance; null means idle.
 */
public interface LoadState {
}
