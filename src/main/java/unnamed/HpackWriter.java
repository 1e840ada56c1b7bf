/*
 * Encodes HTTP/2 header lists in HPACK form into an okio Buffer. writeHeaders looks up each header
 * first in the static table, then in a dynamic table that this writer keeps. It writes an indexed
 * field, or a literal with or without indexing, and adds newly indexed headers to the dynamic
 * table. String literals go through writeByteString, which uses Huffman coding only when the
 * result is shorter. All length and index numbers go through writeInteger's prefix coding. The
 * dynamic table is an array filled from its end toward its start, and insertEntry and evictEntries
 * keep its byte total within maxHeaderTableSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import okio.Buffer;
import okio.ByteString;

public final class HpackWriter {
/**
 * Byte limit for the dynamic table, starting at 4096. Entries are evicted oldest-first to stay
 * under it.
 */
public int maxHeaderTableSize;
public final boolean useHuffman;
public final Buffer out;
public int dynamicTableCount;
/**
 * Slot just before the newest entry. Live entries occupy headIndex+1 through the last array slot,
 * newest first, so the oldest entry is always at the end.
 */
public int headIndex;
public Header[] dynamicTable;
public int dynamicTableByteCount;
/**
 * Integer.MAX_VALUE means no smaller size is pending. writeHeaders resets it to that after
 * emitting the size updates.
 */
public int smallestHeaderTableSize;
public boolean emitTableSizeUpdate;

public HpackWriter(Buffer out) {
    this.useHuffman = true;
    this.out = out;
    this.smallestHeaderTableSize = Integer.MAX_VALUE;
    this.maxHeaderTableSize = 4096;
    this.dynamicTable = new Header[8];
    this.headIndex = this.dynamicTable.length - 1;
}

public final void insertEntry(Header entry) {
    int n = entry.size;
    // An entry larger than the entire table limit empties the table and is not stored, so the next
    // lookups find nothing.
    if (n > this.maxHeaderTableSize) {
        Header[] headerArray = this.dynamicTable;
        Arrays.fill((Object[]) headerArray, (int) 0, (int) headerArray.length, null);
        this.headIndex = this.dynamicTable.length - 1;
        this.dynamicTableCount = 0;
        this.dynamicTableByteCount = 0;
        return;
    }
    // Frees just enough bytes for the new entry. For example, with a 4096 limit, 4000 bytes in use
    // and a 200-byte entry, it asks to evict 104 bytes. A result of zero or less evicts nothing.
    this.evictEntries(this.dynamicTableByteCount + n - this.maxHeaderTableSize);
    int i = this.dynamicTableCount + 1;
    Header[] headerArray = this.dynamicTable;
    // When the array is full, the old contents are copied into the back half of an array twice the
    // size. Entries keep their distance from the end, and headIndex becomes the old length minus
    // 1, the slot just before them. The length is read before the new array is assigned.
    if (i > headerArray.length) {
        Header[] headerArray2 = new Header[headerArray.length * 2];
        System.arraycopy(headerArray, 0, headerArray2, headerArray.length, headerArray.length);
        this.headIndex = this.dynamicTable.length - 1;
        this.dynamicTable = headerArray2;
    }
    // Stores at headIndex and then moves the head down one slot, so the newest entry is always at
    // the lowest live index.
    int n2 = this.headIndex;
    this.headIndex = n2 - 1;
    this.dynamicTable[n2] = entry;
    ++this.dynamicTableCount;
    this.dynamicTableByteCount += n;
}

/** Writes a string literal, Huffman-encoded when that makes it shorter. */
public final void writeByteString(ByteString data) {
    boolean useHuffman = this.useHuffman;
    Buffer out = this.out;
    int prefixBits = 0;
    int size;
    if (useHuffman) {
        int[] codes = HuffmanTable.codes;
        int dataSize = data.size();
        long encodedLength = 0L;
        for (int i = 0; i < dataSize; i++) {
            byte b = data.getByte(i);
            byte[] byArray = StreamUtils.EMPTY;
            encodedLength += (long) HuffmanTable.codeLengths[b & 0xFF];
        }
        // The first pass summed code lengths in bits, and (bits + 7) >> 3 rounds them up to bytes.
        // For example, 10 bytes whose codes total 61 bits give 8 bytes, which is fewer than 10, so
        // Huffman coding is used. A tie keeps the raw bytes.
        if ((int) (encodedLength + 7L >> 3) < data.size()) {
            Buffer huffmanBuffer = new Buffer();
            int encodeSize = data.size();
            long accumulator = 0L;
            int accumulatorBitCount = 0;
            for (int i = 0; i < encodeSize; i++) {
                byte b = data.getByte(i);
                byte[] byArray = StreamUtils.EMPTY;
                int symbol = b & 0xFF;
                int code = codes[symbol];
                byte codeLength = HuffmanTable.codeLengths[symbol];
                // Code bits are shifted into the accumulator. Whenever 8 or more are pending, the
                // top byte goes out; writeByte keeps only the low 8 bits of the shifted value.
                accumulator = accumulator << codeLength | code;
                accumulatorBitCount += codeLength;
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8;
                    huffmanBuffer.writeByte((int) (accumulator >> accumulatorBitCount));
                }
            }
            if (accumulatorBitCount > 0) {
                // pad the last byte with the high bits of EOS
                huffmanBuffer.writeByte((int) (255L >>> accumulatorBitCount | accumulator << 8 - accumulatorBitCount));
            }
            data = huffmanBuffer.readByteString();
            size = data.size();
            // 0x80 sets the Huffman flag in the high bit of the length byte.
            prefixBits = 128;
        } else {
            size = data.size();
        }
    } else {
        size = data.size();
    }
    // String lengths use a 7-bit prefix, leaving the high bit for the Huffman flag.
    this.writeInteger(size, 127, prefixBits);
    out.write(data);
}

public final void writeHeaders(ArrayList headerBlock) {
    if (this.emitTableSizeUpdate) {
        int smallest = this.smallestHeaderTableSize;
        if (smallest < this.maxHeaderTableSize) {
            // A table size update uses the 001 pattern (0x20) with a 5-bit prefix. A shrink below
            // the current maximum goes out first, then the current maximum.
            this.writeInteger(smallest, 31, 32);
        }
        this.emitTableSizeUpdate = false;
        this.smallestHeaderTableSize = Integer.MAX_VALUE;
        this.writeInteger(this.maxHeaderTableSize, 31, 32);
    }
    int count = headerBlock.size();
    for (int index = 0; index < count; index++) {
        Header header = (Header) headerBlock.get(index);
        // Names are lowercased before any lookup, and the lowercased form is what gets written for
        // new-name literals.
        ByteString name = header.name.toAsciiLowercase();
        Integer integer = (Integer) StaticTable.nameToIndex.get(name);
        ByteString value = header.value;
        int headerNameIndex;
        int headerIndex;
        if (integer != null) {
            // The map gives a 0-based position, while HPACK indices start at 1.
            headerNameIndex = integer.intValue() + 1;
            // Only for indices 2 through 7 are values also compared: against this entry and the
            // next entry. A value match there makes the whole header indexable.
            if (2 <= headerNameIndex && headerNameIndex < 8) {
                Header[] entries = StaticTable.entries;
                if (ObjectUtils.areEqual(entries[headerNameIndex - 1].value, value)) {
                    headerIndex = headerNameIndex;
                } else if (ObjectUtils.areEqual(entries[headerNameIndex].value, value)) {
                    headerIndex = headerNameIndex + 1;
                } else {
                    headerIndex = -1;
                }
            } else {
                headerIndex = -1;
            }
        } else {
            headerNameIndex = -1;
            headerIndex = headerNameIndex;
        }
        if (headerIndex == -1) {
            int length = this.dynamicTable.length;
            // The dynamic table is searched from newest to oldest. The index is the static table
            // length plus the distance from headIndex, so the newest entry gets static length + 1.
            // A full match stops the search. Otherwise the first name-only match is kept unless
            // the static table already supplied the name.
            for (int j = this.headIndex + 1; j < length; j++) {
                if (ObjectUtils.areEqual(this.dynamicTable[j].name, name)) {
                    if (ObjectUtils.areEqual(this.dynamicTable[j].value, value)) {
                        headerIndex = StaticTable.entries.length + (j - this.headIndex);
                        break;
                    }
                    if (headerNameIndex == -1) {
                        headerNameIndex = StaticTable.entries.length + (j - this.headIndex);
                    }
                }
            }
        }
        if (headerIndex != -1) {
            // An indexed header field: high bit set, 7-bit index.
            this.writeInteger(headerIndex, 127, 128);
        } else {
            if (headerNameIndex == -1) {
                // 0x40 means a literal with incremental indexing and a new name, so the name and
                // then the value are both written as strings.
                this.out.writeByte(64);
                this.writeByteString(name);
            } else {
                if (name.startsWith(Header.PSEUDO_PREFIX) && !ObjectUtils.areEqual(Header.AUTHORITY, name)) {
                    // pseudo-headers other than :authority are never indexed
                    this.writeInteger(headerNameIndex, 15, 0);
                    this.writeByteString(value);
                    continue;
                }
                // A literal with incremental indexing whose name comes from a table index (01
                // pattern, 6-bit prefix).
                this.writeInteger(headerNameIndex, 63, 64);
            }
            this.writeByteString(value);
            // Only headers written with incremental indexing reach this point and are added to the
            // dynamic table.
            this.insertEntry(header);
        }
    }
}

/**
 * Walks from the oldest entry at the array's end toward the head, subtracting sizes until enough
 * bytes are freed or the table is empty.
 */
public final void evictEntries(int bytesToEvict) {
    if (bytesToEvict > 0) {
        int j = this.dynamicTable.length - 1;
        int entriesEvicted = 0;
        int headIndex;
        while (true) {
            headIndex = this.headIndex;
            if (j < headIndex || bytesToEvict <= 0) {
                break;
            }
            int size = this.dynamicTable[j].size;
            bytesToEvict -= size;
            this.dynamicTableByteCount -= size;
            --this.dynamicTableCount;
            ++entriesEvicted;
            j--;
        }
        Header[] headerArray = this.dynamicTable;
        headIndex++;
        // Shifts the remaining live entries toward the end by the number evicted, then nulls the
        // vacated slots and advances headIndex. For example, with length 8, headIndex 5, sizes 40
        // at slot 6 and 50 at slot 7, and 30 bytes to evict, slot 7 is dropped. The entry at slot
        // 6 moves to 7, slot 6 is cleared, and headIndex becomes 6.
        System.arraycopy(headerArray, headIndex, headerArray, headIndex + entriesEvicted, this.dynamicTableCount);
        Header[] headerArray2 = this.dynamicTable;
        int start = this.headIndex + 1;
        Arrays.fill(headerArray2, start, start + entriesEvicted, null);
        this.headIndex += entriesEvicted;
        return;
    }
}

/** Writes an HPACK prefix-coded integer. */
public final void writeInteger(int value, int prefixMask, int bits) {
    Buffer out = this.out;
    // prefixMask is the largest value the prefix can hold. Smaller values fit in one byte, OR'd
    // with the pattern bits.
    if (value < prefixMask) {
        out.writeByte(bits | value);
        return;
    }
    out.writeByte(bits | prefixMask);
    // Larger values fill the prefix with ones and send the rest in 7-bit groups, low group first,
    // with 0x80 on every byte but the last. For example, 1337 with mask 31 gives 31, then 154 (26
    // with 0x80), then 10.
    int value2 = value - prefixMask;
    while (value2 >= 128) {
        out.writeByte((value2 & 0x7F) | 0x80);
        value2 >>>= 7;
    }
    out.writeByte(value2);
}
}
