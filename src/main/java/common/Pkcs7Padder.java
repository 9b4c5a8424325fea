/*
 * Adds and checks PKCS#7 block padding, in which every pad byte holds the number of pad bytes.
 */
package common;

public final class Pkcs7Padder implements BlockPadding {
    @Override
    public final int addPadding(byte[] block, int offset)
    {
        // For example, a 16-byte block with data up to offset 13 gets three bytes of value 3, and
        // 3 is returned.
        byte padValue = ((byte) (block.length - offset));
        int index = offset;
        while (index < block.length) {
            block[index] = padValue;
            index++;
        }
        return padValue;
    }

    @Override
    public final int padCount(byte[] block) throws BadCipherTextException
    {
        // The last byte is read as an unsigned count. The count must lie between 1 and the block
        // length, and each of the final count bytes must equal it.
        int count = (block[(block.length - 1)] & 255);
        if ((count > block.length) || (count == 0)) {
            throw new BadCipherTextException("pad block corrupted");
        }
        for (int i = 1; i <= count; i++) {
            if (block[(block.length - i)] != count) {
                throw new BadCipherTextException("pad block corrupted");
            }
        }
        return count;
    }
}
