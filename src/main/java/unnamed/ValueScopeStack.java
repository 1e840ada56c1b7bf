/*
 * Tracks a nested chain of deferred adapter lookups for one AdapterRegistry. Entries are stacked
 * as lookups nest; when the outermost one pops, the chain is dropped from owner.lookupChains and,
 * on success, each new adapter is published to the shared cache. withTrace adds the chain to an
 * error message once per instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ValueScopeStack {
    public boolean decorated;
    public final AdapterRegistry owner;
    /**
     * New DeferredJsonAdapter entries waiting to be published on the last successful pop.
     */
    public final ArrayList changes;
    public final ArrayDeque stack;

    /**
     * Only the pop that empties the stack clears the chain and, when success is true, publishes; a
     * failed outer lookup publishes nothing.
     */
    public final void pop(boolean success)
    {
        stack.removeLast();
        if (!stack.isEmpty()) {
            return;
        }


        owner.lookupChains.remove();
        if (!success) {
            return;
        }
        // Publishing holds the cache's lock so the check and reinsert below are one step for other
        // threads.
        synchronized (owner.adapterCache) {
            int size = changes.size();
            if (size > 0) {
                int i = 0;
                while (true) {
                    DeferredJsonAdapter adapter = (DeferredJsonAdapter) changes.get(i);
                    Object key = adapter.qualifier;
                    WriterScope item = (WriterScope) owner.adapterCache.put(key, adapter.delegate);
                    // keep an adapter that another thread cached first
                    if (item != null) {
                        // The deferred adapter is redirected to the cached one so every user
                        // shares one instance.
                        adapter.delegate = item;
                        owner.adapterCache.put(key, item);
                    }
                    if (i + 1 >= size) {
                        break;
                    }
                    i += 1;
                }
            }
            return;
        }

    }

    public ValueScopeStack(AdapterRegistry owner)
    {

        this.owner = owner;
        changes = new ArrayList();
        stack = new ArrayDeque();
    }

    public final IllegalArgumentException withTrace(IllegalArgumentException error)
    {

        // Only the first error in a chain gets the trace, so nested rethrows are not decorated
        // twice.
        if (decorated) {
            return error;
        }
        decorated = true;
        ArrayDeque chain = stack;
        // A single unnamed lookup gains nothing from a trace, so the error passes through
        // unchanged.
        if (chain.size() == 1 && ((DeferredJsonAdapter) chain.getFirst()).name == null) {
            return error;
        }
        StringBuilder builder = new StringBuilder(error.getMessage());
        // Iterates from the most recent entry to the first, giving lines like "\nfor Foo bar\nfor
        // Baz".
        Iterator iterator = chain.descendingIterator();
        while (iterator.hasNext())
        {
            DeferredJsonAdapter deferredJsonAdapter = (DeferredJsonAdapter) iterator.next();
            builder.append("\nfor ");
            builder.append(deferredJsonAdapter.type);
            String name = deferredJsonAdapter.name;
            if (name != null)
            {
                builder.append(' ');
                builder.append(name);
            }
        }
        // The original error is kept as the cause.
        return new IllegalArgumentException(builder.toString(), error);
    }
}
