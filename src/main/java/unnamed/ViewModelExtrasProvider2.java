/*
 * Supplies CreationExtras for a view model lookup from a lazily resolved ViewModelStoreOwner. It
 * returns the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. Every mode value takes
 * the same path, so mode does not change the result. The owner is read through the lazy on each
 * invoke, so it must be available by the time the extras are requested.
 */
package unnamed;



import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelExtrasProvider2 extends Lambda implements Function0 {

    public final int mode;

    /**
     * Read only inside invoke, so creating this provider does not force the lazy.
     */
    public final Lazy ownerFragment;

    public ViewModelExtrasProvider2(Lazy fragment, int n) {
        // super(0) declares this as a zero-argument Kotlin lambda, matching Function0.
        super(0);
        this.mode = n;
        this.ownerFragment = fragment;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        switch (mode) {
            default:
                // An owner without a default factory, or a factory that returns null extras, falls
                // back to CreationExtras.Empty.INSTANCE, so invoke never returns null.
                final ViewModelStoreOwner pro3 = ViewModelExtrasProvider2.ownerOf(
                        ownerFragment);
                HasDefaultViewModelProviderFactory factory;
                if (pro3 instanceof HasDefaultViewModelProviderFactory) {
                    factory = (HasDefaultViewModelProviderFactory) pro3;
                } else {
                    factory = null;
                }
                CreationExtras p1;
                if (factory != null) {
                    p1 = factory.getDefaultViewModelCreationExtras();
                } else {
                    p1 = null;
                }
                if (p1 == null) {
                    p1 = CreationExtras.Empty.INSTANCE;
                }
                return p1;
            // Cases 1 and 0 repeat the default branch step for step, so each mode yields the same
            // extras for the same owner.
            case 1:
                final ViewModelStoreOwner pro2 = ViewModelExtrasProvider2.ownerOf(
                        ownerFragment);
                HasDefaultViewModelProviderFactory factory2;
                if (pro2 instanceof HasDefaultViewModelProviderFactory) {
                    factory2 = (HasDefaultViewModelProviderFactory) pro2;
                } else {
                    factory2 = null;
                }
                CreationExtras p2;
                if (factory2 != null) {
                    p2 = factory2.getDefaultViewModelCreationExtras();
                } else {
                    p2 = null;
                }
                if (p2 == null) {
                    p2 = CreationExtras.Empty.INSTANCE;
                }
                return p2;
            case 0:
                final ViewModelStoreOwner pro = ViewModelExtrasProvider2.ownerOf(
                        ownerFragment);
                HasDefaultViewModelProviderFactory factory3;
                if (pro instanceof HasDefaultViewModelProviderFactory) {
                    factory3 = (HasDefaultViewModelProviderFactory) pro;
                } else {
                    factory3 = null;
                }
                CreationExtras p3;
                if (factory3 != null) {
                    p3 = factory3.getDefaultViewModelCreationExtras();
                } else {
                    p3 = null;
                }
                if (p3 == null) {
                    p3 = CreationExtras.Empty.INSTANCE;
                }
                return p3;
        }
    }

    /** The store owner held by the lazy, resolved on each call. */
    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        return (ViewModelStoreOwner) owner.getValue();
    }
}
