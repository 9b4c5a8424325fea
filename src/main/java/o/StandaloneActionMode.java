/*
 * Guards callers to the main thread: checkMainThread throws IllegalStateException unless
 * isMainThread returns true. isMainThread caches the main looper's thread, builds a class name and
 * a method name with decodeString from the shared byte table, then calls that static no-argument
 * method by reflection. Any throwable from these steps is rethrown unchecked through sneakyThrow.
 */
package o;

import android.os.Looper;

public final class StandaloneActionMode {
    /**
     * Filled on the first isMainThread call; the check is unsynchronized, so concurrent first
     * calls may each assign it.
     */
    private static Thread mainThread;

    private static byte[] encoded = {44, 12, -67, -54, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};

    // Resolves a static method reflectively and compares its result with the main looper's thread.
    private static boolean isMainThread() {
        try {
            if (mainThread == null) {
                mainThread = Looper.getMainLooper().getThread();
            }
            Object invoke;
            try {
                // Both decodes derive from the element at index 15: the class name uses (k, k,
                // k-1) and the method name uses (k-1, k-1, k).
                byte key = (byte) encoded[15];
                Object[] objArr = new Object[1];
                decodeString(key, (byte) key, (byte) (key - 1), objArr);
                Class<?> cls = Class.forName((String) objArr[0]);
                byte shiftedKey = (byte) (encoded[15] - 1);
                byte init = (byte) encoded[15];
                Object[] objArr2 = new Object[1];
                decodeString(shiftedKey, (byte) shiftedKey, init, objArr2);
                invoke = cls.getMethod((String) objArr2[0], null).invoke(null, null);
            } catch (Throwable th) {
                // Reflective invocation wraps the called method's exception in another throwable,
                // so the cause is rethrown; throwables without a cause propagate unchanged.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            // Reference comparison, so only the identical Thread object counts as the main thread.
            if (invoke != mainThread) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }

    public static final int THRESHOLD = 86;

    // Rebuilds an obfuscated string from the encoded table.
    private static void decodeString(short length, byte key, int init, Object[] result) {
        // Example: length 5 gives 28 chars, key 2 gives a first value of 113, and init 1 gives a
        // start index of 4.
        int len = length * 3 + 13;
        byte[] encoded = StandaloneActionMode.encoded;
        int key2 = key * 7 + 99;
        int i = 16 - (init * 12);
        byte[] chars = new byte[len];
        int pos = -1;
        int last = len - 1;

        if (encoded == null) {
            i = i + 1;
            pos = -1;
            key2 = key2 + last + 2;
        }

        // The running value is written as one char, then advanced by the next entry plus 2. With
        // start 4 and 28 chars, indices 4 through 30 are read, exactly filling the 31-entry table.
        while (true) {
            pos = pos + 1;
            chars[pos] = (byte) key2;
            if (pos == last) {
                // The hibyte constructor maps each byte to a char in 0..255, and (byte) kept only
                // the low 8 bits.
                result[0] = new String(chars, 0);
                return;
            }
            int token = (int) encoded[i];
            key2 = key2 + token + 2;
            i = i + 1;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; the return type
        // exists only for throw-expressions.
        throw (T) thrown;
    }
}
