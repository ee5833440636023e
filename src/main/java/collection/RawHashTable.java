package collection;

import java.util.Arrays;

/**
 * An open-addressing table of int keys and object values. Metadata holds one byte per slot in groups
 * of eight: 0x80 empty, 0xFE deleted, 0xFF the end sentinel, below 0x80 a full slot's hash bits.
 * capacity is a mask, one less than a power of two.
 */
public class RawHashTable {
    public long[] metadata = EmptyTableMetadata.EMPTY_GROUP;
    public int[] keys = EmptyIntArrays.EMPTY_INT_ARRAY;
    public Object[] values = defaults.MapDefaults.EMPTY_OBJECTS;
    public int capacity;
    public int size;
    public int growthLimit;

    public void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0;
        capacity = newCapacity;
        if (newCapacity == 0) {
            metadata = EmptyTableMetadata.EMPTY_GROUP;
        } else {
            metadata = new long[(newCapacity + 1 + 7 + 7 & ~7) >> 3];
            Arrays.fill(metadata, 0x8080808080808080L);
            int word = newCapacity >> 3;
            int shift = (newCapacity & 7) << 3;
            metadata[word] = metadata[word] & ~(0xffL << shift) | 0xffL << shift;
        }
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
        keys = new int[newCapacity];
        values = new Object[newCapacity];
    }

    /** The first empty or deleted slot on the probe sequence of hash1. */
    public int findFirstAvailableSlot(int hash1) {
        int probeMask = capacity;
        int probeOffset = hash1 & probeMask;
        int probeIndex = 0;
        while (true) {
            int word = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long group = metadata[word] >>> shift | metadata[word + 1] << 64 - shift & -(long) shift >> 63;
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & probeMask;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & probeMask;
        }
    }
}
