package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Owner producer of a fragment's viewModels() delegate: the fragment itself (its own
 * ViewModelStore).
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerSupplier(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
