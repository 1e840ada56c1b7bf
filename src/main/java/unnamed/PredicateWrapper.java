/*
 * Predicate combinator whose test depends on kind. Kinds 0 and 1 pass both stored predicates and
 * the value to Predicate.b and Predicate.c. Any other kind, including 2 from the Class
 * constructor, passes the class, the predicate and the value to IntentSanitizer.Builder.p.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
   public final int kind;
   public final Predicate first;
   public final Object second;

   public PredicateWrapper(Predicate first, Predicate second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public PredicateWrapper(Class type, Predicate predicate) {
      this.kind = 2;
      this.second = type;
      this.first = predicate;
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      Predicate first = this.first;
      Object second = this.second;
      boolean result;
      // second is cast according to kind. Kinds 0 and 1 need a Predicate, and every other kind
      // needs a Class, or the cast throws ClassCastException.
      switch(kind){
      case 0:
         result = Predicate.b(first, (Predicate)second, value);
         break;
      case 1:
         result = Predicate.c(first, (Predicate)second, value);
         break;
      default:
         result = IntentSanitizer.Builder.p((Class)second, first, value);
      }

      return result;
   }
}
