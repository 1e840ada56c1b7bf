/*
 * Hands out slot objects from a growable ring under the pool's monitor, and on release resumes
 * whatever waiters the slot reports. acquire builds the array on first use, doubles it when the
 * number of held slots reaches its length, then scans from nextIndex, filling empty entries, until
 * a slot accepts the pool. release decrements that count, so each call must pair with an earlier
 * acquire.
 */
package unnamed;


import kotlin.Unit;
import java.util.Arrays;

public abstract class ObjectPool {
    public ItemQuery[] slots;
    public int size;
    public int nextIndex;

    public abstract ItemQuery createItem();

    public abstract ItemQuery[] createSlots();

    public final ItemQuery acquire() {
        ItemQuery slot;
        synchronized (this) {
            ItemQuery[] slots = this.slots;
            if (slots == null) {
                slots = createSlots();
                this.slots = slots;
            } else if (this.size >= slots.length) {
                // Full: double the slot array
                slots = Arrays.copyOf(slots, slots.length * 2);
                this.slots = slots;
            }
            int index = this.nextIndex;
            // Walk the slots in a ring until one accepts this pool
            do {
                // The scan wraps to index 0 at the end of the array and continues until accepts
                // returns true; nextIndex is then left just past the chosen slot.
                slot = slots[index];
                if (slot == null) {
                    slot = createItem();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.accepts(this));
            this.nextIndex = index;
            this.size++;
        }
        return slot;
    }

    public final void release(ItemQuery slot) {
        Resumable[] resumables;
        int i;
        synchronized (this) {
            int remaining = --this.size;
            i = 0;
            if (remaining == 0) {
                // With nothing held, the next acquire restarts its scan from slot 0.
                this.nextIndex = 0;
            }
            resumables = slot.search(this);
        }
        // Waiters are resumed outside the synchronized block, so their code never runs while the
        // pool's lock is held; null entries are skipped.
        int length = resumables.length;
        for (; i < length; i++) {
            Resumable it = resumables[i];
            if (it != null) {
                it.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
