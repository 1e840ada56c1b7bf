/*
 * Tracks resources in use, mapping each Digestible key to a WeakTargetReference registered on a
 * shared ReferenceQueue. activate replaces any earlier entry for a key. cleanupActiveReference
 * drops an entry and hands its cached resource back to the listener as a new EngineResource. The
 * constructor submits a MultiTaskRunnable built with this instance to a new single-thread
 * executor.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Keeps track of resources that are actively in use, keyed by {@link Digestible} and held through
 * weak references.
 */
public final class ActiveResources {
  /**
   * Guarded by this object's monitor: activate is synchronized and cleanupActiveReference locks
   * this around its map access.
   */
  public final HashMap activeResources;
  public final ReferenceQueue resourceReferenceQueue;
  public final boolean retentionAllowed;

  /**
   * cleanupActiveReference casts this to Engine, so a listener of any other type fails there with
   * ClassCastException.
   */
  public ResourceListener listener;

  public ActiveResources() {
    Executor monitorThreadPool = Executors.newSingleThreadExecutor(new ResourceThreadFactory(0));
    activeResources = new HashMap();
    resourceReferenceQueue = new ReferenceQueue();
    this.retentionAllowed = false;

    monitorThreadPool.execute(new MultiTaskRunnable(1, this));
  }

  public final synchronized void activate(Digestible key, EngineResource resource) {
    WeakTargetReference toPut =
        new WeakTargetReference(
            key, resource, resourceReferenceQueue, retentionAllowed);

    // put returns the reference it displaced; nulling its resource makes a later cleanup of that
    // stale reference return early at the null-resource check.
    WeakTargetReference removed = (WeakTargetReference) activeResources.put(key, toPut);
    if (removed != null) {
      removed.resource = null;
      removed.clear();
    }
  }

  public final void cleanupActiveReference(WeakTargetReference ref) {
    CachedResource resource;
    synchronized (this) {
      activeResources.remove(ref.target);

      if (!ref.ownsResource || ref.resource == null) {
        return;
      }
      resource = ref.resource;
    }

    // Built and passed to the listener outside the lock, so listener work never runs while holding
    // this monitor.
    EngineResource newResource = new EngineResource(resource, true, false, ref.target, listener);
    ((Engine) listener).onResourceReleased(ref.target, newResource);
  }
}
