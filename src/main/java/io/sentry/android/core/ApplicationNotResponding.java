/*
 * A runtime exception that describes an unresponsive application. It is built from a message and a
 * thread, takes that thread's stack trace as its own, and keeps the thread's state so getState can
 * return it. The class and method used to read the stack trace are looked up by reflection. Their
 * names come from read, which decodes them from the byte table instead of holding them as
 * literals.
 */
package io.sentry.android.core;

import io.sentry.util.Objects;

final class ApplicationNotResponding extends RuntimeException {
    // Encoded string table used by read(byte, int, int, Object[]).
    private static byte[] RemoteActionCompatParcelizer = {};

    public static final int read;
    private static final long serialVersionUID = 252541144579117016L;

    /**
     * The state is read after the stack trace is taken, so the thread may have moved on between
     * the two reads.
     */
    private final Thread.State state;

    static {
        read = 98;
    }

    ApplicationNotResponding(String message, Thread thread) {
        super(message);
        try {
            // A null thread fails here with this message, before any reflection runs.
            Thread checkedThread = Objects.requireNonNull(thread, "Thread must be provided.");
            StackTraceElement[] stackTrace;
            try {
                byte classOffset = (byte) RemoteActionCompatParcelizer[16];
                byte classSeed = (byte) -RemoteActionCompatParcelizer[30];
                byte classLength = (byte) RemoteActionCompatParcelizer[9];
                Object[] className = new Object[1];
                // read writes the decoded name into className[0]. Its three arguments are entries
                // from the byte table, some of them negated.
                read(classOffset, classSeed, classLength, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte methodOffset = (byte) RemoteActionCompatParcelizer[30];
                byte methodSeed = (byte) RemoteActionCompatParcelizer[9];
                byte methodLength = (byte) -RemoteActionCompatParcelizer[30];
                Object[] methodName = new Object[1];
                read(methodOffset, methodSeed, methodLength, methodName);
                // Calls the resolved no-argument method on the checked thread and casts its result
                // to a stack trace array.
                stackTrace = (StackTraceElement[]) targetClass.getMethod((String) methodName[0], (Class<?>[]) null).invoke(checkedThread, (Object[]) null);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the invoked method in another exception.
                // Rethrowing the cause brings the original error to the surface.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            setStackTrace(stackTrace);
            this.state = checkedThread.getState();
        } catch (Throwable thrown) {
            // rethrow$ never returns, because it throws whatever it is given. The throw here only
            // satisfies the compiler, and checked throwables leave the constructor undeclared.
            throw rethrow$(thrown);
        }
    }

    // Decodes an obfuscated string from the byte table into out[0].
    private static void read(byte offset, int seed, int lengthKey, Object[] out) {
        // Builds 16 - 3*lengthKey bytes. The first byte is seed*3+103, and each later byte is the
        // previous one minus the next table entry plus 2. Because index is incremented before each
        // read, the first entry read is offset+5.
        int index = offset + 4;
        int length = 16 - lengthKey * 3;
        byte[] table = RemoteActionCompatParcelizer;
        int value = seed * 3 + 103;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index - last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // This String constructor makes each char from the high byte 0 and the low 8 bits
                // of a decoded byte, so every char falls in 0..255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = value - delta + 2;
        }
    }

    public final Thread.State getState() {
        return this.state;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
