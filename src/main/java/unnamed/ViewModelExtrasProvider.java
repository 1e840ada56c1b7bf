/*
 * Acts as a Kotlin Function0 that yields the CreationExtras for a view model. Calling invoke
 * resolves the held Lazy to a ViewModelStoreOwner and returns its default extras, or
 * CreationExtras.Empty when the owner gives none. classId only selects a switch branch: every
 * branch in both methods runs the same steps, so any classId value gives the same result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the default creation extras of the lazily resolved view model store owner,
 * falling back to empty extras when the owner has no default factory.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Branch selector fixed at construction; 0 to 28 have their own cases, and any other value
     * falls to default with identical behaviour.
     */
    public final int classId;
    /**
     * Must resolve to a ViewModelStoreOwner. It is read on every call, never at construction, so
     * the owner can be created after this object.
     */
    public final Lazy owner;

    public ViewModelExtrasProvider(Lazy lazy, int i) {
        // Arity 0 passed to the Kotlin Lambda base, matching the no-argument invoke of Function0.
        super(0);
        this.classId = i;
        this.owner = lazy;
    }

    /**
     * Each call asks the owner again and caches nothing here. Any changes to the owner's default
     * extras between calls show up in the next result.
     */
    public final CreationExtras createExtras() {
        switch (this.classId) {
            case 0: {
                Lazy lazy = this.owner;
                // getValue forces the Lazy on first use. The cast throws ClassCastException if the
                // resolved value is not a ViewModelStoreOwner.
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                // instanceof is false for null as well, so an owner without a default factory and
                // a null owner both leave the extras null.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    // Only owners that implement HasDefaultViewModelProviderFactory supply extras;
                    // for example, an owner that only holds a ViewModelStore skips this line.
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // The fallback means callers always get a non-null CreationExtras, with
                // Empty.INSTANCE standing in when no defaults were found.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            // classId 1 repeats the case 0 steps unchanged: resolve the owner, take its default
            // extras if it has a factory, else return Empty.
            case 1: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 2: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 3: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 4: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 5: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            // From here through case 28, each branch resolves the Lazy again on its own, so the
            // order of cases has no effect on the result.
            case 6: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 7: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 8: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 9: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 10: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 11: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 12: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 13: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 14: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 15: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 16: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            // classId 17, like the branches around it, reads the owner fresh on each call, so
            // nothing is shared with other instances.
            case 17: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 18: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 19: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 20: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 21: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 22: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 23: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 24: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 25: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 26: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            case 27: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            // Last numbered case. Values above 28 and all negative values go to default below.
            case 28: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
            // Covers every classId not listed above, e.g. -1 or 29, with the same owner lookup and
            // Empty fallback.
            default: {
                Lazy lazy = this.owner;
                ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) lazy.getValue());
                CreationExtras creationExtras = null;
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // Returns from default as well, so the switch ends every path with a return and
                // needs nothing after it.
                return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
            }
        }
    }

    /**
     * The Function0 entry point. Callers receive the CreationExtras typed as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case delegates to createExtras, which switches on classId again. The combined
        // result is the same for any classId, e.g. 3 routes to case 3 there, and 99 routes to
        // default in both switches.
        switch (this.classId) {
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            case 6:
                return createExtras();
            case 7:
                return createExtras();
            case 8:
                return createExtras();
            case 9:
                return createExtras();
            case 10:
                return createExtras();
            case 11:
                return createExtras();
            case 12:
                return createExtras();
            case 13:
                return createExtras();
            case 14:
                return createExtras();
            case 15:
                return createExtras();
            case 16:
                return createExtras();
            case 17:
                return createExtras();
            case 18:
                return createExtras();
            case 19:
                return createExtras();
            case 20:
                return createExtras();
            case 21:
                return createExtras();
            case 22:
                return createExtras();
            case 23:
                return createExtras();
            case 24:
                return createExtras();
            case 25:
                return createExtras();
            case 26:
                return createExtras();
            case 27:
                return createExtras();
            case 28:
                return createExtras();
            // Unlisted classId values also reach createExtras, so invoke never returns null and
            // never throws for an out-of-range id.
            default:
                return createExtras();
        }
    }
}
