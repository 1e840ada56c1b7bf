/*
 * Function0 that, when invoked, resolves a lazily held owner and returns that owner's
 * ViewModelStore. index picks a branch in both invoke and createViewModelStore. Every branch,
 * including the default for values outside 0 to 28, does the same thing: force
 * fragment.getValue(), cast it to ViewModelStoreOwner and return getViewModelStore(). The result
 * therefore does not depend on index. The owner is resolved only when invoke runs, not when the
 * object is constructed, so the Lazy may still be uninitialised at construction.
 */
package unnamed;


import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelStoreFactory extends Lambda implements Function0 {
    /**
     * Branch selector; any int is accepted, and values outside 0 to 28 reach the default branch
     * with the same result as the listed cases.
     */
    public final int index;
    /**
     * Lazy whose value must implement ViewModelStoreOwner; otherwise every invoke throws
     * ClassCastException at the cast in createViewModelStore.
     */
    public final Lazy fragment;

    /**
     * Forwards every case, and the fall-through after the switch, to createViewModelStore, so
     * invoke returns a ViewModelStore for any index.
     */
    @Override
    public final Object invoke() {
        // All 29 cases make the identical call; the dispatch by index is kept but never changes
        // the outcome, so editing one case alone changes behaviour only for that index.
        switch (index) {
            case 0:
                return createViewModelStore();
            case 1:
                return createViewModelStore();
            case 2:
                return createViewModelStore();
            case 3:
                return createViewModelStore();
            case 4:
                return createViewModelStore();
            case 5:
                return createViewModelStore();
            case 6:
                return createViewModelStore();
            case 7:
                return createViewModelStore();
            case 8:
                return createViewModelStore();
            case 9:
                return createViewModelStore();
            case 10:
                return createViewModelStore();
            case 11:
                return createViewModelStore();
            case 12:
                return createViewModelStore();
            case 13:
                return createViewModelStore();
            case 14:
                return createViewModelStore();
            case 15:
                return createViewModelStore();
            case 16:
                return createViewModelStore();
            case 17:
                return createViewModelStore();
            case 18:
                return createViewModelStore();
            case 19:
                return createViewModelStore();
            case 20:
                return createViewModelStore();
            case 21:
                return createViewModelStore();
            case 22:
                return createViewModelStore();
            case 23:
                return createViewModelStore();
            case 24:
                return createViewModelStore();
            case 25:
                return createViewModelStore();
            case 26:
                return createViewModelStore();
            case 27:
                return createViewModelStore();
            case 28:
                return createViewModelStore();
        }
        // Reached for indices outside 0 to 28, for example -1 or 29; it returns the same store as
        // the listed cases.
        return createViewModelStore();
    }


    public FragmentViewModelStoreFactory(Lazy fragment, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Calls getViewModelStore on every invocation, so the returned store is whatever the owner
     * holds at that moment rather than one captured earlier.
     */
    public final ViewModelStore createViewModelStore() {
        int index = this.index;
        Lazy fragment = this.fragment;
        switch (index) {
            case 0:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            // Case 1 shares the default label, so any index not listed also lands here.
            case 1:
            default:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 11:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 12:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 13:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 14:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 15:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 16:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 17:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 18:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 19:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 20:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 21:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 22:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 23:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 24:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 25:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 26:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 27:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
            case 28:
                return ((ViewModelStoreOwner) fragment.getValue()).getViewModelStore();
        }
    }
}
