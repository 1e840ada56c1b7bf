package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View-model owner producer of a fragment-scoped view model (`by viewModels()`): the fragment
 * itself, so the Hilt fragment's own default factory builds the view model.
 */
public final class ParentFragmentProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public ParentFragmentProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
