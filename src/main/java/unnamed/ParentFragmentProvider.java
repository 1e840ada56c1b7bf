package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * View-model owner producer of a view model kept by the fragment's parent (for a screen in the
 * main navigation, the NavHostFragment), so the view model and its scope outlive the fragment.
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
