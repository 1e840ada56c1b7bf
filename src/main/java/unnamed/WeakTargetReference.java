/*
 * Weak reference to an engine resource that keeps its identifier, and optionally the underlying
 * resource, strongly reachable after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakTargetReference extends WeakReference<EngineResource> {

    public final Digestible target;
    public Resource resource;
    public final boolean ownsResource;

    public WeakTargetReference(
            Digestible identifier,
            EngineResource referent,
            ReferenceQueue queue,
            boolean asyncLoad
    ) {
        super(referent, queue);
        ObjectUtils.checkNotNull(identifier);
        this.target = identifier;
        Resource resource;
        // Only a cacheable referent loaded with asyncLoad keeps its resource here, and that
        // resource must then be non-null.
        if (referent.isCacheable && asyncLoad) {
            resource = referent.resource;
            ObjectUtils.checkNotNull(resource);
        } else {
            resource = null;
        }
        this.resource = resource;

        this.ownsResource = referent.isCacheable;
    }
}
