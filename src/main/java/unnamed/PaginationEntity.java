/*
 * Bundles a pair of flows with load and refresh callbacks and exposes two LiveData views of them,
 * each built lazily on first use by a ShowcaseLiveDataProvider with index 0 or 1. observe
 * subscribes two callbacks to those LiveData under a lifecycle owner and returns a
 * PaginationObservers holding both observers. Equality, hash and text come from the four
 * constructor values only.
 */
package unnamed;



import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class PaginationEntity implements ShowcaseSource {

    public final Flow flow;

    public final Flow state;

    public final Function0 load;

    public final Function0 refresh;

    /**
     * Created by provider index 0 on the first getValue and reused after that; observe pairs it
     * with its first callback.
     */
    public final Lazy stateData;

    /**
     * The index 1 counterpart, paired with the second callback in observe.
     */
    public final Lazy loadData;

    public PaginationEntity(Flow flow, Flow flow2, Function0 function0, Function0 function02) {
        this.flow = flow;
        this.state = flow2;
        this.load = function0;
        this.refresh = function02;
        this.stateData = LazyKt.lazy(new ShowcaseLiveDataProvider(this, 0));
        this.loadData = LazyKt.lazy(new ShowcaseLiveDataProvider(this, 1));
    }

    /**********************************************************************************************\
     * Public Methods
    \**********************************************************************************************/

    public final PaginationObservers observe(LifecycleOwner lifecycleOwner, Function1 function1, Function1 function12) {
        // Both observers are bound to lifecycleOwner, so LiveData delivers only while the owner is
        // active and removes them when it is destroyed.
        ObserverAdapter stickerListObserver = new ObserverAdapter(1, function1);
        ((LiveData) stateData.getValue()).observe(lifecycleOwner, stickerListObserver);

        ObserverAdapter stickerLoadingObserver = new ObserverAdapter(1, function12);
        ((LiveData) loadData.getValue()).observe(lifecycleOwner, stickerLoadingObserver);

        return new PaginationObservers(this, stickerListObserver, stickerLoadingObserver);
    }

    /**********************************************************************************************\
     * Override Methods
    \**********************************************************************************************/

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaginationEntity)) {
            return false;
        }
        PaginationEntity paginationEntity = (PaginationEntity) other;
        // The lazies are left out, so two entities built from equal values compare equal.
        if (!ObjectUtils.areEqual(flow, paginationEntity.flow)) {
            return false;
        }
        if (!ObjectUtils.areEqual(state, paginationEntity.state)) {
            return false;
        }
        if (!ObjectUtils.areEqual(load, paginationEntity.load)) {
            return false;
        }
        if (!ObjectUtils.areEqual(refresh, paginationEntity.refresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives ((flow*31 + state)*31 + load)*31 + refresh, with int overflow wrapping; hashes 1,
        // 2, 3 and 4 give 31810. Only refresh may be null here, and a null flow, state or load
        // throws NullPointerException.
        int result = flow.hashCode();
        result = (state.hashCode() + (result * 31)) * 31;
        result = (load.hashCode() + result) * 31;
        Function0 lambda = refresh;
        result = (result + (lambda == null ? 0 : lambda.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        return "PaginationEntity(flow=" + flow + ", state=" + state + ", load=" + load + ", refresh=" + refresh + ')';
    }

    /** The load-more callback, under the name the wallpaper detail pager reads it. */
    public final Function0 getItemCallback() {
        return load;
    }

    /** Same as observe: the first callback gets the lists, the second the load states. */
    public final PaginationObservers observe2(LifecycleOwner lifecycleOwner, Function1<? super java.util.List, ?> onItems, Function1 onLoadState) {
        return observe(lifecycleOwner, onItems, onLoadState);
    }
}
