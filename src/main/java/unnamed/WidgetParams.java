/*
 * Immutable value pair of a user widget id and an app widget id, with equality and hashing over
 * both fields.
 */
package unnamed;

public final class WidgetParams {

   public final long userWidgetId;
   public final int appWidgetId;

   public WidgetParams(final long userWidgetId, final int appWidgetId) {
      this.userWidgetId = userWidgetId;
      this.appWidgetId = appWidgetId;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetParams)) {
         return false;
      } else {
         WidgetParams params = (WidgetParams)other;
         // Compares the long field first; the int field decides only when the longs match.
         if (this.userWidgetId != params.userWidgetId) {
            return false;
         } else {
            return this.appWidgetId == params.appWidgetId;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: userWidgetId 1 and appWidgetId 2 give 1 * 31 + 2 = 33.
      int hash = java.lang.Long.hashCode(this.userWidgetId) * 31;
      return java.lang.Integer.hashCode(this.appWidgetId) + hash;
   }

   @Override
   public String toString() {
      return "Params(userWidgetId=" + this.userWidgetId + ", appWidgetId=" + this.appWidgetId + ")";
   }
}
