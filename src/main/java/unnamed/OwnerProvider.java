package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's view-model lazy: gives the fragment itself, the
 * ViewModelStoreOwner of a fragment-scoped view model. kind is the call site's tag and does not
 * change the owner.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProvider(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
