/*
 * Picks a ViewModelProvider.Factory for a fragment as a zero-argument Kotlin function, so it can
 * be passed wherever a Function0 that yields a factory is expected. Each call to invoke reads the
 * ViewModelStoreOwner from the Lazy ownerProducer. If that owner offers a default factory, that
 * factory is returned; otherwise the result is the default factory of the stored fragment. The
 * integer caseIndex picks a switch branch, but every branch, including default, runs the same
 * steps, so the result never depends on it.
 */
package unnamed;



import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Extends Kotlin's Lambda with arity 0 to match Function0, and keeps the values the factory lookup
 * needs in three final fields set once in the constructor.
 */
public final class DefaultFactoryProvider extends Lambda implements Function0 {
   /**
    * Selects a branch of the switch in resolveFactory; any int value is accepted, because values
    * outside 0 to 28 go to the default branch, which runs the same steps.
    */
   public final int caseIndex;
   /**
    * Fallback source of the factory, used only when the owner gives no default factory; it is
    * dereferenced without a null check, so a null fragment throws NullPointerException on that
    * path.
    */
   public final Fragment fragment;
   /**
    * Lazy holder of the ViewModelStoreOwner; its value is read on every invoke, and Lazy hands
    * back the cached value after the first read, so repeated calls see the same owner.
    */
   public final Lazy ownerProducer;

   /**
    * Function0 entry point; it returns the factory from resolveFactory as a plain Object, as the
    * generic interface is used raw here.
    */
   @Override
   public final Object invoke() { return resolveFactory(); }

   // Uses the owner's default factory when the owner provides one, otherwise the fragment's.
   public final ViewModelProvider.Factory resolveFactory() {
      // Locals shared by all branches of the switch; each branch assigns them afresh before use,
      // so no value carries over from one branch to another.
      Fragment hostFragment;
      Lazy ownerProducer;
      HasDefaultViewModelProviderFactory factoryOwner;
      ViewModelProvider.Factory factory;
      // Each case from 0 to 28 and the default branch hold the same sequence: read the owner,
      // check whether it offers a default factory, return that factory if it is non-null, else
      // fall back to the fragment.
      switch (this.caseIndex) {
         case 0:
            ownerProducer = this.ownerProducer;
            // Reset to null so that the later null test also covers an owner that does not
            // implement HasDefaultViewModelProviderFactory.
            factoryOwner = null;
            // Forces the Lazy, which may run its producer on the first call; the cast throws
            // ClassCastException if the produced value is not a ViewModelStoreOwner.
            ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            // instanceof is false for null, so a null owner leaves factoryOwner null and leads to
            // the fragment fallback instead of an exception here.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            // Example: an owner that implements HasDefaultViewModelProviderFactory returns its own
            // factory from the next lines; a plain ViewModelStoreOwner that does not implement it
            // skips this block and the fragment's factory is used.
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               // Guards against a null factory from the owner, so null is never returned from this
               // path; a null value falls through to the fragment's factory.
               if (factory != null) {
                  return factory;
               }
            }

            // Reached when the owner lacks HasDefaultViewModelProviderFactory or returned null;
            // the fragment's own default factory is then the result.
            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         // Same steps as case 0, with the same fields, so a caseIndex of 1 gives the same factory
         // as 0.
         case 1:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 2:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 3:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 4:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 5:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 6:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 7:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         // Same lookup again; the eighth to twenty-eighth branches below repeat it without change.
         case 8:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 9:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 10:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 11:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         // Same owner-first, fragment-second order as every other branch.
         case 12:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 13:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 14:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 15:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 16:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 17:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 18:
            ownerProducer = this.ownerProducer;
            // Resetting factoryOwner matters here too, since the local is shared across branches
            // and must not be left from an earlier assignment.
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 19:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 20:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 21:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 22:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         // The unchecked cast of the Lazy value applies in this branch as in all others.
         case 23:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 24:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 25:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 26:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 27:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         case 28:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            return hostFragment.getDefaultViewModelProviderFactory();
         // Handles every caseIndex outside 0 to 28, including negative values, with the same
         // owner-then-fragment lookup.
         default:
            ownerProducer = this.ownerProducer;
            factoryOwner = null;
            owner = ((ViewModelStoreOwner) ownerProducer.getValue());
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            }

            // As in the numbered cases, only a non-null factory from the owner is returned
            // directly.
            if (factoryOwner != null) {
               factory = factoryOwner.getDefaultViewModelProviderFactory();
               if (factory != null) {
                  return factory;
               }
            }

            hostFragment = this.fragment;
            // Final fallback of the default branch; no branch of the switch can finish without a
            // return, so nothing follows it.
            return hostFragment.getDefaultViewModelProviderFactory();
      }
   }

   /**
    * Stores the fragment, the lazy owner and the branch index; none of them is checked here, so
    * null arguments only fail later, when invoke reads them.
    */
   public DefaultFactoryProvider(final Fragment fragment, final Lazy ownerProducer, int caseIndex) {
      // Passes arity 0 to Lambda, matching the zero arguments of Function0.invoke.
      super(0);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
      this.ownerProducer = ownerProducer;
   }
}
