/*
 * Acts as a keyed element that is also its own one-entry context chain. It stores only its key,
 * applies a fold once to itself, and passes itself to the ListUtilsKt and CommonUtils helpers for
 * lookup, key removal and combination.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
public abstract class AbstractContextElement implements StreamBase
{
    private final ContextKey key;

    public AbstractContextElement(ContextKey key)
    {
        this.key = key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super StreamBase, ? extends R> operation)
    {
        // Folding one element means exactly one call to the operation, with the incoming
        // accumulator as its first argument.
        return operation.invoke(r, this);
    }

    @Override
    public StreamBase get(ContextKey key)
    {
        return ListUtilsKt.getByKey(this, key);
    }

    @Override
    public ContextKey getKey()
    {
        return this.key;
    }

    @Override
    public ContextChain minusKey(ContextKey key)
    {
        return ListUtilsKt.minusByKey(this, key);
    }

    @Override
    public ContextChain plus(ContextChain other)
    {
        return CommonUtils.plusContext(this, other);
    }
}
