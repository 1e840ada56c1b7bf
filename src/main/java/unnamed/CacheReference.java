/*
 * Soft reference to a CacheQueue, registered on CacheQueue.referenceQueue, that keeps its
 * LocaleKey so a reference polled after clearing still names its key.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class CacheReference extends SoftReference {
    public final LocaleKey holder;

   public CacheReference(CacheQueue cacheEntryHolder, LocaleKey key) {
      super(cacheEntryHolder, CacheQueue.referenceQueue);
      this.holder = key;
   }


}
