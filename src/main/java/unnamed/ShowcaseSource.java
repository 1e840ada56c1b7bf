package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * A paged list a screen observes (PaginationEntity): the first callback gets the item lists, the
 * second the load states.
 */
public interface ShowcaseSource {
    PaginationObservers observe(LifecycleOwner lifecycleOwner, Function1 onItems, Function1 onLoadState);
}
