/*
 * Registry of entries, each pairing a model class and a data class with a factory, that answers
 * which decoders apply to a given pair of classes. Lookups walk entries in insertion order, build
 * each matching entry's decoder by calling its factory with this registry, and combine several
 * results into one MultiResourceDecoder. Because a factory may call back into the registry,
 * activeEntries marks entries whose build is in progress so a nested lookup skips them. The
 * lookups that build decoders are synchronized and clear that set if anything throws.
 */
package unnamed;

import androidx.core.util.Pools;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class DecoderRegistry {

    public final ArrayList entries;
    public final HashSet activeEntries;
    public final Pools.Pool pool;
    public final MultiDecoderFactory factory;

    public static final MultiDecoderFactory DEFAULT_FACTORY = new MultiDecoderFactory();

    public static final FallbackDecoder EMPTY_RESULT = new FallbackDecoder(1);

    public DecoderRegistry(ObjectPool2 pool) {
        // Every registry uses the shared DEFAULT_FACTORY; only the pool comes from the caller.
        MultiDecoderFactory factory = DEFAULT_FACTORY;
        entries = new ArrayList();
        activeEntries = new HashSet();
        this.pool = pool;
        this.factory = factory;
    }

    public final synchronized ResourceDecoder2 getDecoder(Class resourceClass, Class transcodeClass) {
        try {
            ArrayList<ResourceDecoder2> resultDecoders = new ArrayList<>();
            boolean isActive = false;

            for (RegistryEntry entry : (ArrayList<RegistryEntry>) entries) {
                // Skipping an entry under construction avoids endless recursion; isActive records
                // that one was skipped, whatever its classes.
                if (activeEntries.contains(entry)) {
                    isActive = true;
                    continue;
                }

                // Example: an entry with model Object and data InputStream matches
                // getDecoder(String.class, InputStream.class), since both isAssignableFrom checks
                // pass.
                boolean matches = entry.modelClass.isAssignableFrom(resourceClass)
                        && entry.dataClass.isAssignableFrom(transcodeClass);

                if (matches) {
                    activeEntries.add(entry);
                    ResourceDecoder2 decoder = buildEntry(entry);
                    resultDecoders.add(decoder);
                    activeEntries.remove(entry);
                }
            }

            if (resultDecoders.size() > 1) {
                this.factory.getClass();
                return new MultiResourceDecoder(resultDecoders, this.pool);
            } else if (resultDecoders.size() == 1) {
                return resultDecoders.get(0);
            } else {
                // With no match but a skipped entry, the empty fallback is returned instead of
                // throwing, so a nested lookup does not fail while its outer build is still
                // running.
                if (isActive) {
                    return EMPTY_RESULT;
                }
                throw new NoDecoderAvailableException(resourceClass, transcodeClass);
            }
        } catch (Throwable t) {
            // Clearing on failure keeps a half-finished build from leaving entries marked active,
            // which every later lookup would then skip.
            this.activeEntries.clear();
            throw t;
        }
    }

    public final synchronized ArrayList getAllDecoders(Class resourceClass) {
        try {
            ArrayList<ResourceDecoder2> allDecoders = new ArrayList<>();

            for (RegistryEntry entry : (ArrayList<RegistryEntry>) this.entries) {
                if (this.activeEntries.contains(entry)) continue;

                // Check if resourceClass is a subclass of/implements the entry's model class
                boolean matches = entry.modelClass.isAssignableFrom(resourceClass);
                if (matches) {
                    this.activeEntries.add(entry);
                    ResourceDecoder2 singleDecoder = entry.factory.build(this);
                    ObjectUtils.checkNotNull(singleDecoder);
                    allDecoders.add(singleDecoder);
                    this.activeEntries.remove(entry);
                }
            }
            return allDecoders;
        } catch (Throwable t) {
            this.activeEntries.clear();
            throw t;
        }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList<Class> results = new ArrayList<>();

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            RegistryEntry entry = (RegistryEntry) iterator.next();
            // Collects each distinct data class once, in registration order, from entries whose
            // model class accepts modelClass.
            if (!results.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                results.add(entry.dataClass);
            }
        }
        return results;
    }

    public final ArrayList removeStreamEncoders() {
        ArrayList extractedEncoders;
        synchronized (this) {
            extractedEncoders = new ArrayList();
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                RegistryEntry entry = (RegistryEntry) iterator.next();

                // Only entries accepting UrlModel as model and InputStream as data are taken out;
                // their factories, not the entries, are returned.
                boolean matches =
                        entry.modelClass.isAssignableFrom(UrlModel.class)
                        && entry.dataClass.isAssignableFrom(InputStream.class);

                if (matches) {
                    iterator.remove();
                    extractedEncoders.add(entry.factory);
                }
            }
        }
        return extractedEncoders;
    }

    public final ResourceDecoder2 buildEntry(RegistryEntry entry) {
        ResourceDecoder2 decoder = entry.factory.build(this);
        ObjectUtils.checkNotNull(decoder);
        return decoder;
    }
}
