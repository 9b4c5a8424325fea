/*
 * Multiplies a 256-bit block, held as four 64-bit words with word 0 least significant, by a key
 * value in a binary field. It uses a 256-entry table holding the key's product with each byte
 * value. init must run before multiply: it stores the key in tables[1], builds each even entry by
 * doubling its half and each odd entry by adding tables[1], and skips the rebuild when the key is
 * unchanged. multiply then consumes bytes from most to least significant and writes the product
 * back into the block.
 */
package o;

import java.lang.reflect.Array;

public final class WideBlockCipher implements WideBlockMultiplier {

    private long[][] tables;

    @Override
    public final void init(long[] hashes) {
        // The new array is zero-filled, so tables[0] is the product with byte 0.
        if (this.tables == null) {
            this.tables = (long[][]) Array.newInstance(Long.TYPE, new int[]{256, 4});
        } else {
            // XOR of two words is zero only when they are equal, so allZero means the stored key
            // matches the new one.
            boolean allZero = true;
            for (int i = 0; i < 4; i++) {
                allZero &= (this.tables[1][i] ^ hashes[i]) == 0;
            }
            // Tables are already built for this key
            if (allZero) {
                return;
            }
        }
        this.tables[1][0] = hashes[0];
        this.tables[1][1] = hashes[1];
        this.tables[1][2] = hashes[2];
        this.tables[1][3] = hashes[3];
        // Each even j reads tables[j/2], which is already built because j/2 < j. For example, j =
        // 6 doubles tables[3].
        for (int j = 2; j < 256; j += 2) {
            long[] half = tables[j >> 1];
            // tables[j] = tables[j / 2] shifted left by one bit, reduced by 0x425
            tables[j][0] = half[0] << 1;
            tables[j][1] = half[0] >>> 63 | half[1] << 1;
            tables[j][2] = half[2] << 1 | half[1] >>> 63;
            tables[j][3] = half[3] << 1 | half[2] >>> 63;
            // The mask is all ones only when the top bit of half[3] was set, so 0x425 is applied
            // only when doubling overflows.
            tables[j][0] ^= ((-((half[3] >> 63) & 1)) & 1061);
            // tables[j + 1] = tables[j] + tables[1]
            WideBlockMath.add(tables[j], this.tables[1], tables[j + 1]);
        }
    }

    @Override
    public final void multiply(long[] block) {
        long[] digest = new long[4];
        // The accumulator starts with the entry for byte 31, the top byte of word 3.
        digest[0] = tables[(int) (block[3] >>> 56) & 0xff][0];
        digest[1] = tables[(int) (block[3] >>> 56) & 0xff][1];
        digest[2] = tables[(int) (block[3] >>> 56) & 0xff][2];
        digest[3] = tables[(int) (block[3] >>> 56) & 0xff][3];

        // digest = (digest << 8) ^ tables[(int) (block[i >>> 3] >>> ((i & 0x7) << 3)) & 0xff];
        for (int i = 30; i >= 0; i--) {
            long d0 = digest[0], d1 = digest[1], d2 = digest[2], d3 = digest[3];
            // The byte shifted out of word 3 is folded back as b ^ b<<2 ^ b<<5 ^ b<<10, which is b
            // times 1+4+32+1024 = 1061, the same constant used in init.
            digest[0] = d0 << 8 ^ (d3 >>> 56) ^ (((d3 >>> 56) << 2)) ^ (((d3 >>> 56) << 5)) ^ ((d3 >>> 56) << 10);
            digest[1] = d0 >>> 56 | (d1 << 8);
            digest[2] = d2 << 8 | d1 >>> 56;
            digest[3] = d3 << 8 | d2 >>> 56;
            WideBlockMath.add(tables[(int) ((block[i >>> 3] >>> ((i & 0x7) << 3)) & 0xff)], digest, digest);
        }

        block[0] = digest[0];
        block[1] = digest[1];
        block[2] = digest[2];
        block[3] = digest[3];
    }

}
