/*
 * Holds three state words that update mixes with each input byte through a CRC-32 table step and a
 * multiply-add step; nextByte reads only state[2] and changes nothing, so repeated calls without
 * update return the same byte.
 */
package unnamed;

public final class CrcRandom {
    public final static int[] crcTable = new int[256];
    static {
        for (int ii = 0; ii < 256; ++ii) {
            int k = ii;
            for (int jj = 0; jj < 8; jj++) {
                if ((k & 1) == 1) {
                    k = (k >>> 1) ^ 0xedb88320;
                } else {
                    k = (k >>> 1);
                }
            }
            crcTable[ii] = k;
        }
    }

    public final void update(byte value) {
        state[0] = crcTable[(state[0] ^ value) & 0xff] ^ (state[0] >>> 8);
        state[1] += state[0] & 0xff;
        state[1] = state[1] * 134775813 + 1;
        state[2] = crcTable[(state[2] ^ (byte) (state[1] >> 24)) & 0xff] ^ (state[2] >>> 8);
    }

    public final int[] state = new int[3];


    public final byte nextByte() {
        // Setting bit 1 keeps temp nonzero; e.g. state[2] = 0 gives temp 2, then 2 * 3 = 6, and 6
        // >>> 8 = 0.
        int temp = state[2] | 2;
        return (byte) ((temp * (temp ^ 1)) >>> 8);
    }
}
