/*
 * Runtime exception tied to an owner object, whose string form becomes the localized message. Its
 * stack trace is not taken from the call site but set to an empty array. The owner field is
 * transient, so it is left out of serialization.
 */
package o;

import java.lang.reflect.Array;

public final class OwnedAbortException extends RuntimeException {
    private final transient Owner owner;

    public OwnedAbortException(Owner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Throwable
    public final String getLocalizedMessage() {
        return this.owner.toString();
    }

    // Replaces the stack trace with an empty array of a class resolved at run time.
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        try {
            byte[] bArr = encoded;
            byte b = bArr[16];
            byte b2 = (byte) b;
            // The start value, the read offset and the name length all come from the table entry
            // at index 16. Each later byte adds the next table entry plus 2 to the running value.
            int value = 106 - b2 * 3;
            int position = b2 * 2 + 4;
            int size = 27 - b * 3;
            byte[] bArr2 = new byte[size];
            int last = size - 1;
            int i = 0;
            if (bArr == null) {
                value = last + position + 2;
                position++;
            }
            while (true) {
                bArr2[i] = (byte) value;
                if (i == last) {
                    setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName(new String(bArr2, 0)), 0));
                    return this;
                }
                byte step = bArr[position];
                position++;
                i++;
                value = value + step + 2;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked one from the class lookup, leaves through rethrow
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] encoded = {120, -23, -26, 44, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4};
    public static final int MARKER = 222;
}
