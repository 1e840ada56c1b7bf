/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus everything
 * added before it in left, which ends in a non-combined context. Lookups walk from the outermost
 * node back toward the left end, while fold goes the other way and reaches this node's element
 * last. Equality compares chain lengths and then looks each element up by key, and minusKey
 * rebuilds only the part of the chain in front of the removed element.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext left;
    public final StreamBase element;

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // The left side is folded before this element, so the operation meets earlier elements
        // first and the outermost element last.
        return
                operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final StreamBase get(Key key) {
        CombinedContext combinedContext = this;
        while (true) {
            // This node's element is checked before moving left, so a key present twice resolves
            // to the node nearest the outer end.
            StreamBase e =
                    combinedContext.element.get(key);
            if (e != null) {
                return
                        e;
            }
            CoroutineContext next = combinedContext.left;
            // The last left is not a combined node, so it is asked directly and its answer,
            // possibly null, is final.
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            combinedContext =
                    (CombinedContext) next;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext combined = (CombinedContext) other;
                // Both counts start at 2 because the outermost node's element and the final
                // non-combined left each count once; every further combined node adds one.
                int size = 2;
                int count = 2;
                CombinedContext current = combined;
                while (true) {
                    // Count the chain length of the other context first, then of this one.
                    CoroutineContext left = current.left;
                    current = left instanceof CombinedContext ? (CombinedContext) left : null;
                    if (current != null) {
                        ++count;
                        continue;
                    }
                    CombinedContext outer = this;
                    while (true) {
                        CoroutineContext left2 = outer.left;
                        outer = left2 instanceof CombinedContext ? (CombinedContext) left2 : null;
                        if (outer != null) {
                            ++size;
                            continue;
                        }
                        break;
                    }
                    if (count == size) {
                        // Same length: every element of this chain must be found in the other one.
                        CombinedContext chain = this;
                        while (true) {
                            StreamBase source = chain.element;
                            // Each element is looked up in the other context by its key, so chains
                            // holding the same elements added in a different order still compare
                            // equal.
                            if (!CoreUtils.areEqual(combined.get(source.getKey()), source)) {
                                return false;
                            }
                            CoroutineContext prev = chain.left;
                            if (prev instanceof CombinedContext) {
                                chain = (CombinedContext) prev;
                            } else {
                                // The far left end is cast to an element, so this comparison
                                // expects a combined chain to end in a single element.
                                StreamBase element = (StreamBase) prev;
                                return CoreUtils.areEqual(combined.get(element.getKey()), element);
                            }
                        }
                    }
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A sum does not depend on order, which keeps the hash consistent with equals comparing
        // elements by key rather than by position.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        StreamBase streamBase = this.element;
        StreamBase streamBase2 = streamBase.get(key);
        CoroutineContext coroutineContext = this.left;
        // If this node's element matches the key, dropping it leaves exactly the left side.
        if (streamBase2 != null) {
            return coroutineContext;
        }
        CoroutineContext minusKey = coroutineContext.minusKey(key);
        // An unchanged left side reuses this node; a left side emptied by the removal leaves this
        // element alone instead of a node with an empty left; otherwise a new node wraps the
        // shortened left.
        return minusKey == coroutineContext ? this : minusKey == EmptyContext.INSTANCE ? streamBase : new CombinedContext(streamBase, minusKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoreUtils.plusContexts(this, context);
    }

    @Override
    public final String toString() {
        // Formatting runs through fold, so elements are listed outermost last inside square
        // brackets.
        return "[" + (String) fold("", ElementFormatter.INSTANCE) + "]";
    }

    public CombinedContext(StreamBase streamBase, CoroutineContext coroutineContext) {
        super();
        this.left = coroutineContext;
        this.element = streamBase;
    }
}
