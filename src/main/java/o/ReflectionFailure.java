/*
 * Abstract checked exception base whose instances carry no stack trace, because fillInStackTrace
 * does no capture. A static initializer sets an error code of 192 and records whether the surefire
 * test class path property is present. It then builds a zero-length array constant through
 * reflection, using a class name decoded from a byte table. Any failure during that setup is
 * rethrown unchecked.
 */
package o;

import java.lang.reflect.Array;

public abstract class ReflectionFailure extends Exception
{
    private static byte[] encoded = { 28, -72, 9, 3, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4 };
    public static final int ERROR_CODE;
    protected static final StackTraceElement[] EMPTY_STACK_TRACE;
    protected static final boolean isSurefireRun;
    
    ReflectionFailure() {
    }
    
    ReflectionFailure(final Throwable t) {
        super(t);
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        // No frames are recorded when an instance is created, because the Throwable constructor's
        // call to this override does nothing.
        return null;
    }
    
    static {
        try {
            ERROR_CODE = 192;
            isSurefireRun = System.getProperty("surefire.test.class.path") != null;
            // Decodes the array element class name from the byte table.
            final byte[] table = ReflectionFailure.encoded;
            final byte seed = table[16];
            int value = seed * 2 + 106;
            final int length = 27 - seed * 2;
            int index = 4 - seed * 2;
            final byte[] decoded = new byte[length];
            int position = -1;
            final int last = length - 1;
            if (table == null) {
                value = value - index + 2;
                index++;
                position = -1;
            }
            while (true) {
                position++;
                decoded[position] = (byte)value;
                if (position == last) {
                    break;
                }
                value = value - table[index] + 2;
                index++;
            }
            // A zero-length array of the decoded class, held as a StackTraceElement array.
            EMPTY_STACK_TRACE = (StackTraceElement[])Array.newInstance(Class.forName(new String(decoded, 0)), 0);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The generic cast lets any Throwable, checked or not, escape the static block without a
     * throws clause. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
