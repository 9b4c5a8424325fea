/*
 * Extends TaskLoop with two hooks: dispatch hands a delayed task to DelayedExecutor.INSTANCE, and
 * parkCaller may unpark the thread returned by currentThread(). First it builds a class name and a
 * method name from the encoded table with decode. It then calls that no-argument static method by
 * reflection and compares the result to that thread.
 */
package support;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadParker extends TaskLoop {

    private static byte[] encoded = {104, 77, 45, -7, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1};
    public static final int DECODE_SEED;

    static {
        DECODE_SEED = 2;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    protected void dispatch(long frameTimeNanos, QueuedTaskLoop.DelayedTask callback) {
        DelayedExecutor.INSTANCE.schedule(frameTimeNanos, callback);
    }

    // Builds a string from the encoded table into out[0].
    private static void decode(int lengthSeed, short startSeed, int indexSeed, Object[] out) {
        byte[] table = encoded;
        // Each output byte is the previous one minus the next table entry plus 2. Values start
        // from startSeed * 7 + 99, the output is lengthSeed * 3 + 13 bytes long, and the first
        // entry read is at 16 - indexSeed * 12.
        int index = 15 - indexSeed * 12;
        int value = startSeed * 7 + 99;
        int length = lengthSeed * 3 + 13;
        byte[] bytes = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = last - index + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to exactly one char.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value - table[index] + 2;
        }
    }

    protected abstract Thread currentThread();

    protected final void parkCaller() {
        try {
            Thread caller = currentThread();
            UnparkResult parent;
            Object current;
            try {
                byte lengthSeed = (byte) -encoded[15];
                byte startSeed = (byte) lengthSeed;
                Object[] className = new Object[1];
                decode(lengthSeed, startSeed, (byte) (startSeed - 1), className);
                Class<?> resolvedClass = Class.forName((String) className[0]);
                byte nameSeed = (byte) (DECODE_SEED - 2);
                byte indexSeed = (byte) -encoded[15];
                Object[] methodName = new Object[1];
                decode(nameSeed, (byte) nameSeed, indexSeed, methodName);
                String name = (String) methodName[0];
                parent = null;
                current = resolvedClass.getMethod(name, null).invoke(null, null);
            } catch (Throwable e) {
                // Errors thrown inside the invoked method arrive wrapped, so the cause is rethrown
                // in place of the wrapper when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Unpark the thread unless the reflectively resolved value is that thread or a holder takes over.
            if (current != caller && (TimeSourceHolder.timeSource != null ? UnparkResult.INSTANCE : parent) == null) {
                // parent is null here, so this runs when the result differs from the caller and
                // either timeSource is null or UnparkResult.INSTANCE is null.
                LockSupport.unpark(caller);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
