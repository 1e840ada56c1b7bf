/*
 * Lazily walks a source iterator in one of two modes picked by the constructor: kind 0 yields only
 * the elements a FilterSequence predicate rejects, and kind 1 yields elements of a
 * TransformingSequence while its predicate holds, stopping at the first that fails. hasNext and
 * next share a one-element lookahead held in nextValue, with state telling whether it is filled,
 * and computeNext fills it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, SequenceSource {

    public final int kind;

    public final Iterator iterator;

    public final IterableSource source;

    /**
     * -1 means not yet computed, 0 means exhausted, and 1 means nextValue holds the element to
     * return.
     */
    public int state;

    public Object nextValue;

    public FilterIterator(FilterSequence filterSequence) {
        this.kind = 0;
        this.source = filterSequence;
        this.iterator = filterSequence.sequence.iterator();
        this.state = -1;
    }

    public FilterIterator(TransformingSequence transformingSequence) {
        this.kind = 1;
        this.source = transformingSequence;
        this.iterator = ((IterableSource) transformingSequence.sequence).iterator();
        this.state = -1;
    }

    /**********************************************************************************************\
     * Helper Methods
    \**********************************************************************************************/

    public final void computeNext() {
        switch (this.kind) {
            case 0:
                Iterator iterator = this.iterator;
                // Assume an element will be found; this drops to 0 only when the source runs out.
                int nextState = 1;
                while (true) {
                    if (!iterator.hasNext()) {
                        nextState = 0;
                        break;
                    }
                    Object next = iterator.next();
                    // keeps the elements that the predicate rejects
                    if (!((Boolean) ((FilterSequence) source).predicate.invoke(next)).booleanValue()) {
                        // E.g. with an is-even predicate over 1, 2, 3, 4 the iterator yields 1,
                        // then 3.
                        this.nextValue = next;
                        break;
                    }
                }
                this.state = nextState;
                return;
            default:
                // Take-while: the first element failing the predicate ends iteration for good and
                // is itself dropped; e.g. predicate x < 4 over 1, 2, 5, 3 yields 1 and 2 only.
                if (this.iterator.hasNext()) {
                    Object next2 = this.iterator.next();
                    if (((Boolean) ((TransformingSequence) source).predicate.invoke(next2)).booleanValue()) {
                        this.state = 1;
                        this.nextValue = next2;
                        return;
                    }
                }
                // Once state is 0 it never returns to -1, so the source iterator is not read
                // again.
                this.state = 0;
                return;
        }
    }

    /**********************************************************************************************\
     * Override Methods
    \**********************************************************************************************/

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // The lookahead runs only when nothing is pending, so repeated hasNext calls do
                // not advance the source.
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextValue;
                // Clearing drops the reference to the returned element, and -1 makes the next call
                // look ahead again.
                this.nextValue = null;
                this.state = -1;
                return obj;
            default:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextValue;
                this.nextValue = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removal is never supported in either mode.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
