/*
 * Supplies a ViewModelStore on demand. Each invoke reads the owner from the Lazy and returns that
 * owner's store, so the owner is resolved at the first call rather than at construction. The
 * variant number changes nothing: every branch of both methods does the same work.
 */
package unnamed;


import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final int variant;
    /**
     * Its value must implement ViewModelStoreOwner.
     */
    public final Lazy ownerFragment;

    public FragmentViewModelStoreProvider(Lazy ownerFragment, int variant) {
        super(0);
        this.variant = variant;
        this.ownerFragment = ownerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }

    public final ViewModelStore getViewModelStore() {
        switch (this.variant) {
            case 0:
                // If the Lazy's value is not a ViewModelStoreOwner, this cast throws
                // ClassCastException at call time.
                return ((ViewModelStoreOwner) this.ownerFragment.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) this.ownerFragment.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) this.ownerFragment.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.ownerFragment.getValue()).getViewModelStore();
        }
    }

}
