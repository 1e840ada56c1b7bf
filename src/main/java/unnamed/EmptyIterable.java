/*
 * Shared empty source: sliceAt returns the same singleton for any size and iterator always hands
 * out EmptyIterator.INSTANCE, so slicing or iterating it never yields an element.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable
  implements IterableSource, SliceableSource
{
  public static final EmptyIterable INSTANCE = new EmptyIterable();
  
  @Override
  public final IterableSource sliceAt(int size)
  {
    return INSTANCE;
  }
  
  @Override
  public final Iterator iterator()
  {
    return EmptyIterator.INSTANCE;
  }
}
