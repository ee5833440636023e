/*
 * Keeps a span's column and style, plus an optional int-keyed extension map in which setHolder
 * stores or removes an IndexHolder under key 3. The map is an open-addressing table: each slot has
 * one metadata byte holding the low seven hash bits of a full slot, 128 for empty or 254 for
 * deleted, and these bytes are scanned eight at a time as a long. Insertion probes for the key and
 * reuses or claims a slot. When no growth budget is left, it either rehashes in place to clear
 * deleted markers or grows the table to 2n+1 slots.
 */
package app.span;

import java.util.Objects;

import collection.RawHashTable;
import collection.EmptyTableMetadata;
import collection.EmptyIntArrays;

import app.ui.holder.MultiRoleHolder;

import app.layout.CapacityValue;

import text.Span;

import internal.ArgumentChecks;

import defaults.MapDefaults;

import app.span.index.IndexHolder;

public final class SpanImpl implements Span {
    public int column;

    public long style;

    public Integer extra;

    public RawHashTable extMap;

    /**
     * One shared instance, built once when the class loads.
     */
    public final static MultiRoleHolder EMPTY_HOLDER = new MultiRoleHolder(new CapacityValue(9));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && SpanImpl.class == o.getClass()) {
            SpanImpl other = (SpanImpl) o;
            return column == other.column && style == other.style && Objects.equals(extMap, other.extMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(column, style, extMap);
    }

    @Override
    public final String toString() {
        return "SpanImpl{column=" + column + ", style=" + style + ", extra=" + extra + ", extMap=" + extMap + "}";
    }

    /**
     * A non-null holder is stored under key 3, replacing any earlier one. A null holder removes
     * key 3 if the map exists. A null holder with no map does nothing.
     */
    public final void setHolder(IndexHolder holder) {
        if (holder != null) {
            if (Objects.isNull(this.extMap)) {
                // Create the extension map with an initial capacity of 6.
                RawHashTable created = new RawHashTable();
                // The table starts from shared empty arrays and is sized by initializeStorage
                // before any probing reads it.
                created.metadata = EmptyTableMetadata.EMPTY_GROUP;
                created.keys = EmptyIntArrays.EMPTY_INT_ARRAY;
                created.values = MapDefaults.EMPTY_OBJECTS;
                created.initializeStorage(6);
                extMap = created;
            }

            // Store the holder under key 3 (open addressing, groups of eight metadata bytes).
            RawHashTable table = extMap;
            // hash1, the upper 25 bits, picks the probe start; hash2, the low seven bits, is what
            // gets stored in the slot's metadata byte.
            int hash = Integer.hashCode(3) * -862048943;
            int mixed = hash ^ hash << 16;
            int hash1 = mixed >>> 7;
            int hash2 = mixed & 0x7f;
            // Capacity doubles as the bitmask, so every probe position wraps with a single and.
            int probeMask = table.capacity;
            int probeOffset = hash1 & probeMask;
            int probeIndex = 0;
            while (true) {
                long[] metadata = table.metadata;
                int wordIndex = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                // Reads the eight metadata bytes starting at probeOffset across two words. Java
                // masks a long shift of 64 down to 0, so when shift is 0 the trailing mask zeroes
                // the second word instead of or-ing all of it in.
                long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                long h2 = hash2;
                long matching = group ^ h2 * 72340172838076673L;
                // Zero-byte test: after the xor, bytes equal to hash2 become zero, and each such
                // byte gets its high bit set in matches.
                long matches = matching - 72340172838076673L & ~matching & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        // The lowest set bit gives the byte offset within the group, which is
                        // added to probeOffset and wrapped.
                        slot = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & probeMask;
                        if (table.keys[slot] != 3) {
                            // A metadata match can be a hash collision, so clear this candidate
                            // bit and test the next one.
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // Flags bytes equal to 128 (high bit set, bit 1 clear). With no empty byte
                        // in the group the key may sit further on, so probing continues.
                        if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                            probeIndex += 8;
                            // The step grows by 8 each round, giving offsets +8, +16, +24 from the
                            // previous group.
                            probeOffset = probeOffset + probeIndex & probeMask;
                            break;
                        }
                        slot = table.findFirstAvailableSlot(hash1);
                        // A slot holding a deleted marker (254) can be reused without spending
                        // growth budget; only claiming an empty slot at a zero budget forces a
                        // rehash.
                        if (table.growthLimit == 0
                                && (table.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                            // No room left: drop deleted markers in place or grow the table.
                            int capacity = table.capacity;
                            // Rehash in place when size is at most 25/32 of capacity. For example,
                            // capacity 15 and size 11 gives 352 <= 375.
                            if (capacity > 8 && Long.compareUnsigned(table.size * 32L, capacity * 25L) <= 0) {
                                long[] tableMetadata = table.metadata;
                                int tableCapacity = table.capacity;
                                int[] keys = table.keys;
                                Object[] values = table.values;
                                int groupCount = tableCapacity + 7 >> 3;
                                for (int i = 0; i < groupCount; i++) {
                                    long word = tableMetadata[i] & 0x8080808080808080L;
                                    // Per byte: a full byte (high bit 0) becomes 254, and an empty
                                    // or deleted byte (high bit 1) becomes 128. Every surviving
                                    // entry is then marked 254 for reinsertion.
                                    tableMetadata[i] = ~word + (word >>> 7) & 0xfefefefefefefefeL;
                                }
                                ArgumentChecks.checkNotNull(tableMetadata, "<this>");
                                int length = tableMetadata.length;
                                int sentinelIndex = length - 2;
                                tableMetadata[sentinelIndex] = tableMetadata[sentinelIndex] & 0xffffffffffffffL | 0xff00000000000000L;
                                tableMetadata[length - 1] = tableMetadata[0];
                                int index = 0;
                                while (index != tableCapacity) {
                                    int indexWord = index >> 3;
                                    long indexMetaWord = tableMetadata[indexWord];
                                    int indexShift = (index & 7) << 3;
                                    long indexMeta = indexMetaWord >> indexShift & 0xffL;
                                    // Only bytes marked 254, which are live entries not yet
                                    // placed, are processed.
                                    if (indexMeta == 128L || indexMeta != 254L) {
                                        index++;
                                        continue;
                                    }
                                    int keyHash = Integer.hashCode(keys[index]) * -862048943;
                                    int keyMixed = keyHash ^ keyHash << 16;
                                    int keyHash1 = keyMixed >>> 7;
                                    int target = table.findFirstAvailableSlot(keyHash1);
                                    int start = keyHash1 & tableCapacity;
                                    // If the new target lies in the same probe group as the
                                    // current slot, measured from the key's start, the entry stays
                                    // put and only its byte is set back to its hash bits.
                                    if ((target - start & tableCapacity) / 8 == (index - start & tableCapacity) / 8) {
                                        tableMetadata[indexWord] = (long) (keyMixed & 0x7f) << indexShift
                                                | tableMetadata[indexWord] & ~(255L << indexShift);
                                        tableMetadata[tableMetadata.length - 1] = tableMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                        index++;
                                        continue;
                                    }
                                    int targetWord = target >> 3;
                                    long targetMeta = tableMetadata[targetWord];
                                    int targetShift = (target & 7) << 3;
                                    // An empty target takes the entry, and its old slot becomes
                                    // empty.
                                    if ((targetMeta >> targetShift & 0xffL) == 128L) {
                                        tableMetadata[targetWord] = ~(255L << targetShift) & targetMeta
                                                | (long) (keyMixed & 0x7f) << targetShift;
                                        tableMetadata[indexWord] = tableMetadata[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                        keys[target] = keys[index];
                                        keys[index] = 0;
                                        values[target] = values[index];
                                        values[index] = null;
                                    } else {
                                        // Otherwise the target holds another unplaced entry: swap
                                        // the two, and step index back so the swapped-in entry is
                                        // handled next.
                                        tableMetadata[targetWord] = ~(255L << targetShift) & targetMeta
                                                | (long) (keyMixed & 0x7f) << targetShift;
                                        int swappedKey = keys[target];
                                        keys[target] = keys[index];
                                        keys[index] = swappedKey;
                                        Object swappedValue = values[target];
                                        values[target] = values[index];
                                        values[index] = swappedValue;
                                        index--;
                                    }
                                    tableMetadata[tableMetadata.length - 1] = tableMetadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    index++;
                                }
                                int newCapacity = table.capacity;
                                // The budget is capacity minus an eighth (6 for capacity 7), less
                                // the live entries. For example, capacity 15 and size 11 gives 14
                                // - 11 = 3.
                                table.growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - table.size;
                            } else {
                                int oldCapacity = table.capacity;
                                // An empty table goes to 6; otherwise 7 becomes 15, 15 becomes 31,
                                // and so on.
                                int newCapacity = oldCapacity == 0 ? 6 : oldCapacity * 2 + 1;
                                long[] oldMetadata = table.metadata;
                                int[] oldKeys = table.keys;
                                Object[] oldValues = table.values;
                                table.initializeStorage(newCapacity);
                                long[] newMetadata = table.metadata;
                                int[] newKeys = table.keys;
                                Object[] newValues = table.values;
                                int newMask = table.capacity;
                                for (int i = 0; i < oldCapacity; i++) {
                                    // Bytes below 128 are full slots; only these are copied into
                                    // the new storage.
                                    if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                        int key = oldKeys[i];
                                        int keyHash = Integer.hashCode(key) * -862048943;
                                        int keyMixed = keyHash ^ keyHash << 16;
                                        int target = table.findFirstAvailableSlot(keyMixed >>> 7);
                                        int targetWord = target >> 3;
                                        int targetShift = (target & 7) << 3;
                                        // For targets in the first seven slots, the outer write
                                        // updates the mirrored copy past the table's end; for
                                        // other slots both writes hit the same word.
                                        newMetadata[(target - 7 & newMask) + (newMask & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord]
                                                & ~(255L << targetShift) | (long) (keyMixed & 0x7f) << targetShift;
                                        newKeys[target] = key;
                                        newValues[target] = oldValues[i];
                                    }
                                }
                            }
                            // Rehashing or growing moved entries, so the earlier slot index is
                            // stale and must be found again.
                            slot = table.findFirstAvailableSlot(hash1);
                        }
                        table.size++;
                        int growthLimit = table.growthLimit;
                        long[] slotMetadata = table.metadata;
                        int slotWord = slot >> 3;
                        long slotMeta = slotMetadata[slotWord];
                        int slotShift = (slot & 7) << 3;
                        // Growth budget drops only when an empty slot is consumed, not when a
                        // deleted one is reused.
                        table.growthLimit = growthLimit - ((slotMeta >> slotShift & 0xffL) != 128L ? 0 : 1);
                        int mask = table.capacity;
                        slotMetadata[(slot - 7 & mask) + (mask & 7) >> 3] = slotMetadata[slotWord] = slotMeta & ~(255L << slotShift)
                                | h2 << slotShift;
                    }
                    // Reached both for a found key, which overwrites its value, and for a newly
                    // claimed slot.
                    table.keys[slot] = 3;
                    table.values[slot] = holder;
                    return;
                }
            }
        } else if (Objects.nonNull(this.extMap)) {
            // Remove key 3 by marking its slot as deleted.
            RawHashTable table = extMap;
            int hash = Integer.hashCode(3) * -862048943;
            int mixed = hash ^ hash << 16;
            int hash2 = mixed & 0x7f;
            int probeMask = table.capacity;
            int probeOffset = mixed >>> 7 & probeMask;
            int probeIndex = 0;
            while (true) {
                long[] metadata = table.metadata;
                int wordIndex = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                long group = metadata[wordIndex] >>> shift | metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63;
                long matching = hash2 * 72340172838076673L ^ group;
                long matches = matching - 72340172838076673L & ~matching & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        slot = probeOffset + (Long.numberOfTrailingZeros(matches) >> 3) & probeMask;
                        if (table.keys[slot] != 3) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeIndex += 8;
                            probeOffset = probeOffset + probeIndex & probeMask;
                            break;
                        }
                        // An empty byte with no match means key 3 is absent, so nothing changes.
                        slot = -1;
                    }
                    if (slot >= 0) {
                        table.size--;
                        long[] slotMetadata = table.metadata;
                        int mask = table.capacity;
                        int slotWord = slot >> 3;
                        int slotShift = (slot & 7) << 3;
                        // The slot is marked deleted rather than empty, so probe chains that pass
                        // through it still reach later keys; growth budget is not returned.
                        slotMetadata[(slot - 7 & mask) + (mask & 7) >> 3] = slotMetadata[slotWord] = slotMetadata[slotWord]
                                & ~(255L << slotShift) | 254L << slotShift;
                        Object[] values = table.values;
                        Object removed = values[slot];
                        values[slot] = null;
                    }
                    return;
                }
            }
        }
    }
}
