/*
 * Multiplies 16-byte blocks by a fixed key in the GCM binary field using a 256-entry lookup table.
 * init must run before transform: it keeps a copy of the key and fills the table, and transform
 * then combines one table row per input byte.
 */
package o;

import java.lang.reflect.Array;

public final class GcmTableMultiplier implements KeyedTransform {
    private long[][] table;
    private byte[] key;

    // Builds the 256-entry multiplication table for the given hash key.
    @Override // app.KeyedTransform
    public final void init(byte[] bArr) {
        // The table is allocated once; a later call with an equal key keeps the existing rows.
        if (this.table == null) {
            this.table = (long[][]) Array.newInstance(long.class, 256, 2);
        } else if (ByteArrays.equal(this.key, bArr)) {
            return;
        }
        byte[] copy;
        if (bArr == null) {
            copy = null;
        } else {
            copy = new byte[bArr.length];
            System.arraycopy(bArr, 0, copy, 0, bArr.length);
        }
        this.key = copy;
        // Two longs are read, at offsets 0 and 8, so the key needs at least 16 bytes.
        long[] row = this.table[1];
        int offset = 0;
        for (int i = 0; i < row.length; i++) {
            row[i] = LongCodec.readLong(copy, offset);
            offset += 8;
        }
        long[] jArr = this.table[1];
        long j = jArr[0];
        long j2 = jArr[1];
        // Shifts the key right 7 bits; the bits pushed out are folded back in through the
        // reduction taps at shifts 0, 1, 2 and 7.
        long j3 = j2 << 57;
        jArr[0] = j3 >>> 2 ^ (j >>> 7 ^ j3 ^ j3 >>> 1) ^ j3 >>> 7;
        jArr[1] = j << 57 | j2 >>> 7;
        // Entry i comes from entry i/2 by a one-bit shift with conditional reduction, and entry
        // i+1 is entry i XOR table[1]; for example, entry 3 is entry 2 XOR entry 1.
        for (int i2 = 2; i2 < 256; i2 += 2) {
            long[][] jArr2 = this.table;
            long[] jArr3 = jArr2[i2 >> 1];
            long[] jArr4 = jArr2[i2];
            long j5 = jArr3[0];
            long j6 = jArr3[1];
            long j7 = j5 >> 63;
            jArr4[0] = (j5 ^ 0xe100000000000000L & j7) << 1 | j6 >>> 63;
            jArr4[1] = j6 << 1 | -j7;
            long[] jArr5 = jArr2[i2];
            long[] jArr6 = jArr2[1];
            long[] jArr7 = jArr2[i2 + 1];
            jArr7[0] = jArr5[0] ^ jArr6[0];
            jArr7[1] = jArr6[1] ^ jArr5[1];
        }
    }

    // Multiplies the 16-byte block by the hash key in place.
    @Override // app.KeyedTransform
    public final void transform(byte[] bArr) {
        // Starts from the row for byte 15, then for each earlier byte shifts the 128-bit
        // accumulator right 8 bits, folds the bits shifted out back in with the same taps, and
        // XORs in that byte's row.
        long[] jArr = this.table[bArr[15] & 255];
        long j = jArr[0];
        long j2 = jArr[1];
        for (int i = 14; i >= 0; i--) {
            long[] jArr2 = this.table[bArr[i] & 255];
            long j3 = j2 << 56;
            j2 = (j2 >>> 8 | j << 56) ^ jArr2[1];
            j = j >>> 8 ^ jArr2[0] ^ j3 ^ j3 >>> 1 ^ j3 >>> 2 ^ j3 >>> 7;
        }
        // The product overwrites the block's first 16 bytes as four ints.
        LongCodec.writeInt((int) (j >>> 32), bArr, 0);
        LongCodec.writeInt((int) j, bArr, 4);
        LongCodec.writeInt((int) (j2 >>> 32), bArr, 8);
        LongCodec.writeInt((int) j2, bArr, 12);
    }
}
