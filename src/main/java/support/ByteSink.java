/*
 * Builds a byte array of 1 and 0 flags written in order, then stretches it by repeating each byte
 * n times in place.
 */
package support;

final class ByteSink {
    private final byte[] buffer;
    private int position;

    ByteSink(int size) {
        this.buffer = new byte[size];
        this.position = 0;
    }

    final void fill(boolean value, int count) {
        int i = 0;
        // Each call continues from where the last one stopped, because position is kept between
        // calls.
        while (i++ < count) {
            this.buffer[this.position++] = (byte) (value ? 1 : 0);
        }
    }

    final byte[] repeat(int n) {
        byte[] result = new byte[this.buffer.length * n];
        int len = result.length;
        if (len > 0) {
            int i = 0;
            while (true) {
                // Index i / n maps n consecutive outputs to one source byte: buffer {1,0} with n=3
                // gives {1,1,1,0,0,0}, and n=0 gives an empty array.
                result[i] = this.buffer[i / n];
                if (i == len - 1) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return result;
    }
}
