/*
 * Sequence that pairs a source with a Function1 and lets kind choose the iterator: 0 yields a
 * FilterIterator, 1 a MappingIterator, anything else a GeneratorIterator. Each iterator() call
 * builds a fresh iterator from this object.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence implements IterableSource {
    public final int kind;
    public final Object source;
    public final Function1 transform;

    public TransformingSequence(IterableSource sequence, Function1 function1, int kind) {
        this.kind = kind;
        this.source = sequence;
        this.transform = function1;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilterIterator(this);
            case 1:
                return new MappingIterator(this);
            default:
                return new GeneratorIterator(this);
        }
    }

    /**
     * The provider-based constructor fixes kind at 2, so iterator() always returns a
     * GeneratorIterator for it.
     */
    public TransformingSequence(ProviderFunction providerFunction, Function1 function1) {
        this.kind = 2;
        this.source = providerFunction;
        this.transform = function1;
    }
}
