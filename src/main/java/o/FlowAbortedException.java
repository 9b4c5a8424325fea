/*
 * Cancellation thrown to stop a flow early, keeping the FlowCollector it concerns in a transient
 * field. fillInStackTrace captures a real stack trace only when StackTraceConfig.isEnabled()
 * returns true. Otherwise it builds a class name from the DATA bytes, creates a zero-length array
 * of that class by reflection and sets it as the stack trace without capturing any frames. Any
 * failure along that path is rethrown unchanged through sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

/**
 * Thrown to abort a flow once no more elements are needed.
 */
public final class FlowAbortedException extends CancellationException {
    private static byte[] DATA = {86, 83, 16, -126, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4};
    public static final int MARKER;
    /**
     * Marked transient so the collector is left out if the exception is serialized.
     */
    public final transient FlowCollector<?> flow;

    static {
        MARKER = 187;
    }

    public FlowAbortedException(FlowCollector<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    @Override
    public final Throwable fillInStackTrace() {
        try {
            if (StackTraceConfig.isEnabled()) {
                return super.fillInStackTrace();
            }
            // Decodes a class name from DATA and installs an empty array of that type as the stack trace
            byte[] data = DATA;
            // The length, starting value and starting index below are all derived from the byte at
            // index 16 of DATA.
            byte seed = data[16];
            int length = seed * 2 + 27;
            int value = 106 - seed * 2;
            int dataIndex = 4 - seed * 2;
            byte[] chars = new byte[length];
            int pos = -1;
            int last = length - 1;
            if (data == null) {
                value = value + last + 2;
                dataIndex++;
                pos = -1;
            }
            while (true) {
                pos++;
                chars[pos] = (byte) value;
                if (pos == last) {
                    setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName(new String(chars, 0)), 0));
                    return this;
                }
                value = value + data[dataIndex] + 2;
                dataIndex++;
            }
        } catch (Throwable e) {
            // Any failure, including checked exceptions from Class.forName, is rethrown as is,
            // without being wrapped.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
