/*
 * Pads a buffer from the given offset to its end with a byte whose bits all differ from the last
 * data bit. It counts padding as the run of bytes equal to the final byte.
 */
package o;

import java.security.SecureRandom;

public final class TrailingPadding implements PaddingScheme {

    @Override
    public final void init(SecureRandom random) throws IllegalArgumentException {
    }

    @Override
    public final int addPadding(byte[] input, int offset) {
        int length = input.length;
        // Pad with the complement of the last data bit
        byte code = (byte) ((offset > 0 ? (input[offset - 1] & 1) != 0 : (input[input.length - 1] & 1) != 0) ? 0 : 255);
        int i = offset;
        while (i < input.length) {
            input[i] = code;
            i++;
        }
        return length - offset;
    }

    @Override
    public final int padCount(byte[] input) throws PaddingException {
        byte code = input[input.length - 1];
        int index = input.length - 1;
        // If every byte equals the last, index reaches 0 and the whole length is reported as
        // padding.
        while (index > 0 && input[index - 1] == code) {
            index--;
        }
        return input.length - index;
    }
}
