/*
 * Iterates an int progression from start to end inclusive by step, counting down when step is
 * negative.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Reaching finalElement ends the iteration by clearing hasMore instead of stepping past
        // it; for example, 1 to 5 with step 2 yields 1, 3, 5.
        if (next == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            this.next = next + this.step;
        }
        return next;
    }

    public IntRangeIterator(int start, int end, int step) {
        super();
        this.step = step;
        boolean result;
        this.finalElement = end;
        // The range is empty when start lies past end in the step's direction; next is then parked
        // at finalElement and hasNext is false from the start.
        if (this.step > 0 ? start <= end : start >= end) {
            result = true;
        } else {
            result = false;
        }
        this.hasMore = result;
        this.next = this.hasMore ? start : this.finalElement;
    }

    public final int finalElement;
    public boolean hasMore;
    public final int step;
    public int next;
}
