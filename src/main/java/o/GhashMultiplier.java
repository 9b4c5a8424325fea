/*
 * Multiplies a 128-bit value, held as two longs, by a key, using a 256-row table of byte-times-key
 * products. setKey must run before multiply, because the table stays null until then; multiply
 * overwrites its argument with the product.
 */
package o;

import java.lang.reflect.Array;

public final class GhashMultiplier implements FieldMultiplier {
    private long[][] hashTable;

    @Override
    public final void setKey(long[] y) {
        long[][] table = this.hashTable;
        // The table is built lazily, and a key equal to the stored row 1 skips the rebuild.
        if (table == null) {
            this.hashTable = (long[][]) Array.newInstance(Long.TYPE, 256, 2);
        } else {
            long[] stored = table[1];
            if ((y[0] ^ stored[0]) == 0 && (y[1] ^ stored[1]) == 0) {
                return;
            }
        }
        long[] first = this.hashTable[1];
        first[0] = y[0];
        first[1] = y[1];
        // Row 2n doubles row n and row 2n+1 xors in the key, so row n holds n times the key and
        // row 0 stays zero.
        for (int i = 2; i < 256; i += 2) {
            long[][] rows = this.hashTable;
            long[] half = rows[i >> 1];
            long lo = half[0];
            long hi = half[1];
            long[] doubled = rows[i];
            // hi >> 63 is -1 or 0, so 135 (bits 0, 1, 2 and 7, the same taps multiply uses for its
            // carry) is folded in only when the top bit shifts out.
            long reduction = (hi >> 63) & 135;
            long shiftedHi = hi << 1;
            doubled[0] = reduction ^ (lo << 1);
            doubled[1] = shiftedHi | (lo >>> 63);
            long[] even = rows[i];
            long[] key = rows[1];
            long[] odd = rows[i + 1];
            odd[0] = even[0] ^ key[0];
            odd[1] = even[1] ^ key[1];
        }
    }

    @Override
    public final void multiply(long[] x) {
        long[] result = new long[2];
        // Starts from the top byte of x[1]; each step shifts one byte left, folds the carried byte
        // back, then xors in the row for the next lower byte (i = 7 reads x[0] >>> 56).
        long[] entry = this.hashTable[(int) (x[1] >>> 56) & 0xff];
        result[0] = entry[0];
        result[1] = entry[1];
        // Process the remaining bytes from high to low, shifting by one byte each step
        for (int i = 14; i >= 0; i--) {
            long lo = result[0];
            long hi = result[1];
            long carry = hi >>> 56;
            result[0] = lo << 8 ^ carry ^ carry << 1 ^ carry << 2 ^ carry << 7;
            result[1] = lo >>> 56 | hi << 8;
            long[] row = this.hashTable[(int) (x[i >>> 3] >>> ((i & 7) << 3)) & 0xff];
            result[0] = row[0] ^ result[0];
            result[1] = row[1] ^ result[1];
        }
        x[0] = result[0];
        x[1] = result[1];
    }
}
