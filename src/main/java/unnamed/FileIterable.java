/*
 * Iterable over a file tree rooted at file; each iterator() call builds a fresh FileTreeIterator
 * that reads this object, so iteration can be repeated.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable
  implements IterableSource
{
  public final File file;
  public final int batchSize;
  
  public FileIterable(File file)
  {
    this.file = file;
    // batchSize is fixed at 2 for every instance.
    batchSize = 2;
  }
  
  @Override
  public final Iterator iterator()
  {
    FileTreeIterator iterator = new FileTreeIterator(this);
    
    return iterator;
  }
}
