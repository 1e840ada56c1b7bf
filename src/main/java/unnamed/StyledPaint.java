/*
 * Anti-aliased Paint that uses stroke style when kind is 1 and fill style for every other kind.
 */
package unnamed;

import android.graphics.Paint;

public final class StyledPaint extends Paint {
   public StyledPaint(int kind) {
      super(1);
      if(kind != 1) {
         this.setStyle(Style.FILL);
      } else {
         this.setStyle(Style.STROKE);
      }

   }
}
