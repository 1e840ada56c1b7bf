package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the fragments' view-model lazies. Kind 1 gives the host activity's
 * ViewModelStore and kind 2 its default ViewModelProvider.Factory (an activity-scoped view model);
 * every other kind gives the fragment itself, the ViewModelStoreOwner of a fragment-scoped one.
 */
public final class LazyFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public LazyFactory(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
