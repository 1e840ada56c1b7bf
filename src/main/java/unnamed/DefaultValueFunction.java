/*
 * Turns a SparseArray that carries a Class at key -99999985 into that type's zero value: false, 0,
 * 0L, 0.0 or 0.0f. Primitive and boxed forms are treated alike. Input that is not a SparseArray
 * gives null, and so does any other type or a missing entry.
 */
package unnamed;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultValueFunction implements Function {
   @Override
   public final Object apply(Object obj) {
      if (obj instanceof SparseArray) {
         // A missing entry gives a null type, which matches none of the checks below and so ends
         // in null.
         Class type = (Class)((SparseArray)obj).get(-99999985);
         if (type != Boolean.class && type != Boolean.TYPE) {
            if (type != Integer.TYPE && type != Integer.class) {
               if (type != Long.TYPE && type != Long.class) {
                  if (type != Double.TYPE && type != Double.class) {
                     if (type != Float.TYPE && type != Float.class) {
                        obj = null;
                     } else {
                        obj = 0.0F;
                     }
                  } else {
                     obj = 0.0D;
                  }
               } else {
                  obj = 0L;
               }
            } else {
               obj = 0;
            }
         } else {
            obj = Boolean.FALSE;
         }
      } else {
         obj = null;
      }

      return obj;
   }
}
