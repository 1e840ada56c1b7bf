/*
 * Lists six plural categories, from ZERO through OTHER, for choosing plural word forms.
 */
package unnamed;

public enum PluralCategory {
   ZERO,
   ONE,
   TWO,
   FEW,
   MANY,
   OTHER;
}
