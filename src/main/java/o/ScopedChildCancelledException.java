/*
 * Cancellation exception signalling that a child of a scoped flow was cancelled. fillInStackTrace
 * captures frames only when ThreadHelper reports that stack traces are enabled. Otherwise it
 * returns this after installing an empty trace array, whose element class is rebuilt from the
 * static byte table.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

public final class ScopedChildCancelledException extends CancellationException {
    private static byte[] encoded = {83, 26, 40, -15, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4};
    public static final int MARKER = 208;

    public ScopedChildCancelledException() {
        super("Child of the scoped flow was cancelled");
    }

    @Override
    public final Throwable fillInStackTrace() {
        try {
            if (ThreadHelper.isStackTraceEnabled()) {
                return super.fillInStackTrace();
            } else {
                // Decodes a class name from the table and installs an empty array of that type as the stack trace
                byte[] table = encoded;
                byte seed = (byte) table[16];
                // The name's length, its starting byte value and the starting table index all come
                // from the seed byte at index 16.
                int length = seed * 2 + 27;
                int value = seed * 4 + 106;
                int index = seed * 2 + 4;
                byte[] nameBytes = new byte[length];
                int position = 0;
                if (table == null) {
                    value = length + index + 2;
                    index++;
                }
                while (true) {
                    int next = position + 1;
                    nameBytes[position] = (byte) value;
                    if (next == length) {
                        break;
                    }
                    // Each following byte is the previous byte plus the next table entry plus 2.
                    value = value + table[index] + 2;
                    index++;
                    position = next;
                }
                Class<?> cls = Class.forName(new String(nameBytes, 0));
                setStackTrace((StackTraceElement[]) Array.newInstance(cls, 0));
                return this;
            }
        } catch (Throwable th) {
            // Any failure, including a checked ClassNotFoundException from Class.forName,
            // propagates unchanged without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
