/*
 * Walks the non-null slots of an ArrayStore's elements array downward from the tail, counting down
 * the store's size so that iteration ends after that many elements. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReverseArrayIterator implements Iterator {
   public final ArrayStore owner;
   public int index;
   public int remaining;

   public ReverseArrayIterator(ArrayStore store) {
      this.owner = store;
      // next decrements before reading, so the first slot read is tail - 1; with tail 5, index 4
      // is read first.
      this.index = store.tail;
      this.remaining = store.size;
   }

   @Override
   public Object next() {
      if (this.remaining > 0) {
         Object[] elements = this.owner.elements;
         // Walk backwards from the tail, skipping empty slots
         while (true) {
            int i = this.index - 1;
            this.index = i;
            // If remaining is still positive but every lower slot is null, the index drops below 0
            // and next throws.
            if (i < 0) {
               break;
            }
            Object element = elements[i];
            if (element != null) {
               --this.remaining;
               // The cast requires each element to be a PropertyInfo and throws ClassCastException
               // otherwise.
               return PropertyInfo.class.cast(element);
            }
         }
      }

      throw new NoSuchElementException();
   }

   @Override
   public boolean hasNext() {
      return this.remaining > 0;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("remove");
   }
}
