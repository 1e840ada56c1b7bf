/*
 * Holds ten int slots with a bitmask recording which have been set.
 */
package unnamed;

public final class SlotTable {
    public int mask;
    public final int[] slots = new int[10];

    public final int getLimit() {
        // Bit 128 is slot 7's set flag; until slot 7 is written, the limit defaults to 65535.
        if ((this.mask & 128) != 0) {
            return this.slots[7];
        }
        return 65535;
    }

    public final void setSlot(int index, int value) {
        // Indices outside 0 to 9 are silently ignored; for example, setSlot(7, 100) sets mask bit
        // 128, so getLimit then returns 100.
        if (index >= 0 && index < this.slots.length) {
            this.mask = (1 << index) | this.mask;
            this.slots[index] = value;
        }
    }
}
