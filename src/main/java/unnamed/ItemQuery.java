/*
 * Abstract query: accepts tests QueryParams, and search returns Continuation arrays for them.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ItemQuery {

    public abstract Continuation[] search(QueryParams params);

    public abstract boolean accepts(QueryParams params);
}
