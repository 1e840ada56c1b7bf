/*
 * Adapts a Kotlin Function1 into a lifecycle Observer that also exposes the function as its
 * delegate. The kind tag chooses a branch in the constructor, equals, hashCode and onChanged.
 * Checked case by case, every branch does the same thing: it stores the function, compares
 * delegates, hashes the function or invokes it with the new value. Equality and hashing depend
 * only on the wrapped function, so two wrappers of one function with different kinds are equal and
 * hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionDelegateProvider {
   /**
    * Branch selector, with cases from 0 to 28; any other value falls to the default branches,
    * which behave like the rest, so no kind is rejected.
    */
   public final int kind;
   /**
    * The only input to equality, hashing and dispatch; because it is final, what equals and
    * hashCode look at cannot change after construction.
    */
   public final Function1 function;

   /**
    * Each case, including default and the final case 28, assigns the same function, so any int
    * kind yields a fully initialised observer. A null function is stored as given and throws
    * NullPointerException later, in hashCode or onChanged.
    */
   public FunctionObserver(int kind, Function1 function) {
      this.kind = kind;
      switch (kind) {
         // Case 0 shares its body with default, so negative kinds and kinds above 28 take this
         // assignment.
         case 0:
         default:
            this.function = function;
            break;
         case 1:
            this.function = function;
            break;
         case 2:
            this.function = function;
            break;
         case 3:
            this.function = function;
            break;
         case 4:
            this.function = function;
            break;
         case 5:
            this.function = function;
            break;
         case 6:
            this.function = function;
            break;
         case 7:
            this.function = function;
            break;
         case 8:
            this.function = function;
            break;
         case 9:
            this.function = function;
            break;
         case 10:
            this.function = function;
            break;
         case 11:
            this.function = function;
            break;
         case 12:
            this.function = function;
            break;
         case 13:
            this.function = function;
            break;
         case 14:
            this.function = function;
            break;
         case 15:
            this.function = function;
            break;
         case 16:
            this.function = function;
            break;
         case 17:
            this.function = function;
            break;
         case 18:
            this.function = function;
            break;
         case 19:
            this.function = function;
            break;
         case 20:
            this.function = function;
            break;
         case 21:
            this.function = function;
            break;
         case 22:
            this.function = function;
            break;
         case 23:
            this.function = function;
            break;
         case 24:
            this.function = function;
            break;
         case 25:
            this.function = function;
            break;
         case 26:
            this.function = function;
            break;
         case 27:
            this.function = function;
            break;
         case 28:
            // As the last branch, case 28 needs no break, because control leaves the switch either
            // way.
            this.function = function;
      }

   }

   /**
    * Returns true only when other is both an Observer and a FunctionDelegateProvider whose
    * delegate matches this function under CloseUtils.areEqual; every other object, including null,
    * yields false. Example: observers built with kinds 3 and 7 around the same lambda are equal,
    * because kind is never compared.
    */
   @Override
   public final boolean equals(Object other) {
      // Read once, so the branch taken compares against a single reference.
      Function1 function = this.function;
      boolean result;
      boolean isProvider;
      switch(this.kind) {
         case 0:
            // result starts at false in each branch, so any path that does not return from the
            // delegate comparison ends as false.
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  // The comparison reads the other object's delegate, so an Observer of another
                  // class that also provides a delegate can match too.
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 1:
            result = false;
            // Example: other is a plain Observer with no delegate. The first test passes,
            // isProvider is false, and the branch breaks with false.
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 2:
            result = false;
            // Example: other is a String. The Observer test fails at once and the branch breaks
            // with false, without a cast.
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 3:
            result = false;
            // Example: other is null. instanceof is false for null, so no method is called on it
            // and the result is false.
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 4:
            result = false;
            // Example: other is a FunctionObserver of kind 0 wrapping the same function. Both type
            // tests pass, and areEqual receives two identical references.
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 5:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 6:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 7:
            result = false;
            // The type tests run before the cast, so the cast to FunctionDelegateProvider cannot
            // throw.
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 8:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 9:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 10:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 11:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 12:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 13:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 14:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 15:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 16:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 17:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 18:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 19:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 20:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 21:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 22:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 23:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 24:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 25:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 26:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         case 27:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
            break;
         // Kind 28 and any unlisted kind land here and run the same test, so no kind skips the
         // comparison.
         default:
            result = false;
            if(other instanceof Observer) {
               isProvider = other instanceof FunctionDelegateProvider;
               result = false;
               if(isProvider) {
                  return CloseUtils.areEqual(function, ((FunctionDelegateProvider)other).getFunctionDelegate());
               }
            }
      }

      // Reached only when no branch returned, which means other failed a type test; result is
      // false here.
      return result;
   }

   /**
    * Hashes only the wrapped function, ignoring kind just as equals does, so equal-by-function
    * wrappers of different kinds hash alike. A null function throws NullPointerException here.
    */
   @Override
   public final int hashCode() {
      switch(this.kind) {
         case 0:
            // For kind 0 the hash is exactly the function's own hash code; the other branches give
            // the same number.
            return this.function.hashCode();
         case 1:
            return this.function.hashCode();
         case 2:
            return this.function.hashCode();
         case 3:
            return this.function.hashCode();
         case 4:
            return this.function.hashCode();
         case 5:
            return this.function.hashCode();
         case 6:
            return this.function.hashCode();
         case 7:
            return this.function.hashCode();
         case 8:
            return this.function.hashCode();
         case 9:
            return this.function.hashCode();
         case 10:
            return this.function.hashCode();
         case 11:
            return this.function.hashCode();
         case 12:
            return this.function.hashCode();
         case 13:
            return this.function.hashCode();
         case 14:
            return this.function.hashCode();
         case 15:
            return this.function.hashCode();
         case 16:
            return this.function.hashCode();
         case 17:
            return this.function.hashCode();
         case 18:
            return this.function.hashCode();
         case 19:
            return this.function.hashCode();
         case 20:
            return this.function.hashCode();
         case 21:
            return this.function.hashCode();
         case 22:
            return this.function.hashCode();
         case 23:
            return this.function.hashCode();
         case 24:
            return this.function.hashCode();
         case 25:
            return this.function.hashCode();
         case 26:
            return this.function.hashCode();
         case 27:
            return this.function.hashCode();
         // Kind 28 and, through default, every other value return the same hash as the listed
         // cases.
         case 28:
            return this.function.hashCode();
         default:
            return this.function.hashCode();
      }
   }

   /**
    * Forwards each emitted value directly to the function. Whatever invoke returns is dropped, and
    * exceptions from the function propagate to the code that dispatched the change.
    */
   @Override
   public final void onChanged(Object value) {
      // Copied to a local once before the switch, so the branch taken calls a single reference.
      Function1 function = this.function;
      switch(this.kind) {
         case 0:
            // Example: with kind 0 and a function that records values, an emitted 5 is passed
            // unchanged as the function's single argument.
            function.invoke(value);
            break;
         case 1:
            function.invoke(value);
            break;
         case 2:
            function.invoke(value);
            break;
         case 3:
            function.invoke(value);
            break;
         case 4:
            function.invoke(value);
            break;
         case 5:
            function.invoke(value);
            break;
         case 6:
            function.invoke(value);
            break;
         case 7:
            function.invoke(value);
            break;
         case 8:
            function.invoke(value);
            break;
         case 9:
            function.invoke(value);
            break;
         case 10:
            function.invoke(value);
            break;
         case 11:
            function.invoke(value);
            break;
         case 12:
            function.invoke(value);
            break;
         case 13:
            function.invoke(value);
            break;
         case 14:
            function.invoke(value);
            break;
         case 15:
            function.invoke(value);
            break;
         case 16:
            function.invoke(value);
            break;
         case 17:
            function.invoke(value);
            break;
         case 18:
            function.invoke(value);
            break;
         case 19:
            function.invoke(value);
            break;
         case 20:
            function.invoke(value);
            break;
         case 21:
            function.invoke(value);
            break;
         case 22:
            function.invoke(value);
            break;
         case 23:
            function.invoke(value);
            break;
         case 24:
            function.invoke(value);
            break;
         case 25:
            function.invoke(value);
            break;
         case 26:
            function.invoke(value);
            break;
         case 27:
            function.invoke(value);
            break;
         // Kind 28 and unlisted kinds also invoke, so every instance reacts to changes in the same
         // way.
         default:
            function.invoke(value);
      }

   }

   /**
    * Hands back the stored function; other instances read it from here in their equals.
    */
   @Override
   public final kotlin.Function getFunctionDelegate() {
      return this.function;
   }
}
