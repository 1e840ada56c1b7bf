package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View-model owner producer: the fragment's parent fragment, so screens under the same parent
 * share the view model.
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
        return fragment.requireParentFragment();
    }
}
