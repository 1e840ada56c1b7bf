/*
 * Builds fixed provider sets once, at class load: a default initial provider and a fallback
 * provider. CACHED_PROVIDERS holds the first initial provider that is a CachedProvider, or is
 * empty when there is none.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public abstract class ProviderSets {
  /**
   * Collections.singleton returns immutable one-element sets.
   */
  public static final Set<ProviderEntry> initialProviders =
      Collections.singleton(new ProviderEntryDefault());
  public static final Set<ProviderEntry> FALLBACK_PROVIDERS =
      Collections.singleton(new ProviderEntryFallback());
  public static final Collection<CachedProvider> CACHED_PROVIDERS;

  static {
    // first initial provider that is a CachedProvider, if any
    CachedProvider cachedProvider =
        initialProviders.stream()
            .filter(it -> it instanceof CachedProvider)
            .map(CachedProvider.class::cast)
            .findFirst()
            .orElse(null);
    CACHED_PROVIDERS =
        cachedProvider == null
            ? Collections.<CachedProvider>emptyList()
            : Collections.singleton(cachedProvider);
  }
}
