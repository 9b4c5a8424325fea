/*
 * Activity base that lazily builds a per-activity component holder, routes default ViewModel
 * creation through it, and runs a reflection-driven consistency check when the base context is
 * attached. The names of the classes, methods and fields used by the check come from three static
 * decoders, which read tables set in the static initializer. The check either reuses results
 * cached in a static field of a resolved class, or recomputes them and stores both the results and
 * a fresh reading. It then compares one int from each of two result arrays and throws if they
 * differ.
 */
package support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.ChargeCardConfirmActivity;

public abstract class InjectedActivity extends CardTransactionActivity implements ViewModelSupplier {
    public static final int BLOCK_ROUNDS;
    public static final int scrambleKey;
    /**
     * Read by decodeBytes and indexed directly in attachBaseContext; its length decides whether
     * the check runs at all.
     */
    public static final byte[] scrambledBytes = {};
    /**
     * Source table for decodeString2.
     */
    private static byte[] bytesTable;
    /**
     * Masked key material; decryptString unmasks a copy on each call and never writes the unmasked
     * values back here.
     */
    private static int[] intTable;
    /**
     * One-shot flag so that the injection step in the context-available listener runs only on the
     * first callback, even if the callback fires again.
     */
    boolean contextInjected = false;
    private final Object lock = new Object();
    /**
     * Volatile so that double-checked locking in viewModels never publishes a holder that is only
     * partly constructed.
     */
    private volatile ActivityComponentHolder viewModelComponent;

    @Override // support.ViewModelSupplier
    public final Object component() {
        // Delegates to the holder, which is created on the first call to viewModels.
        return viewModels().component();
    }

    /**
     * The outer null test skips the lock once the holder exists. The inner test under the lock
     * stops two threads that both saw null from each creating a holder.
     */
    private ActivityComponentHolder viewModels() {
        if (this.viewModelComponent == null) {
            synchronized (this.lock) {
                if (this.viewModelComponent == null) {
                    this.viewModelComponent = new ActivityComponentHolder(this);
                }
            }
        }
        return this.viewModelComponent;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels requested without an explicit factory
        // are built through ViewModelFactoryWrapper with this activity.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public InjectedActivity() {
        InjectedActivity activity = this;
        // Registered in the constructor so that it is in place before the context becomes
        // available.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                InjectedActivity listener = activity;
                if (!listener.contextInjected) {
                    listener.contextInjected = true;
                    // Both casts throw ClassCastException if the component is not an
                    // ActivityInjector or this activity is not a ChargeCardConfirmActivity.
                    ActivityInjector injector = (ActivityInjector) listener.component();
                    ChargeCardConfirmActivity target = (ChargeCardConfirmActivity) listener;
                }
            }
        });
    }

    // Decrypts int-packed text with a 16-round Feistel cipher keyed by intTable
    private static void decryptString(int length, int[] data, Object[] out) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        // Each int carries two chars, so the buffer holds two chars per int. data must have an
        // even length, because each pass reads the pair at index and index + 1.
        char[] chars = new char[data.length * 2];
        int[] keys = intTable;
        // Each entry is widened to long, XORed with the constant and narrowed back to int, so only
        // the constant's low 32 bits change the result.
        if (keys != null) {
            int keyCount = keys.length;
            int[] decoded = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                decoded[k] = (int) (keys[k] ^ 0x29bdbeec9374ea12L);
            }
            keys = decoded;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // A second unmasking pass over the same table supplies the working copy. roundKeys
        // therefore starts as the unmasked keys, and it needs at least 18 entries: indices 0 to 15
        // are used by the rounds and 16 and 17 by the final whitening.
        int[] source = intTable;
        if (source != null) {
            int sourceCount = source.length;
            int[] decoded = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                decoded[k] = (int) (source[k] ^ 0x29bdbeec9374ea12L);
            }
            source = decoded;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (state.index < data.length) {
            // Splitting each int into high and low chars and recombining them rebuilds the two
            // ints unchanged as the left and right 32-bit halves of a 64-bit block.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The same roundKeys array is passed to shuffleKeys before and after every block, so
            // whatever it does to the array carries over from block to block.
            BlockCipherState.shuffleKeys(roundKeys);
            // Each round XORs a key into left, sets right to roundFunction(left) XOR right, then
            // swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = BlockCipherState.roundFunction(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // Undoes the swap from the last round before XORing in keys 16 and 17.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftOut = state.left;
            int rightOut = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.shuffleKeys(roundKeys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            state.index += 2;
        }
        // Keeps only the first length chars, so any trailing chars of the last block are dropped;
        // length may not exceed twice data.length.
        out[0] = new String(chars, 0, length);
    }

    // Builds a string from running differences over scrambledBytes
    private static void decodeBytes(short sizeKey, short offset, short seed, Object[] out) {
        byte[] source = scrambledBytes;
        // Reads from offset + 4 and produces 28 - 2 * sizeKey bytes, starting at 111 - seed; for
        // example, sizeKey 3 gives 22 bytes.
        int index = offset + 4;
        int value = 111 - seed;
        int length = 28 - sizeKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -last - 2;
        } else {
            pos = 0;
        }
        // Writes the current value, stops once the last position is filled, and otherwise steps to
        // value - delta - 2. For example, value 100 with table byte 5 gives 93 next.
        while (true) {
            index++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With a high byte of 0, each char equals its byte masked with 0xFF, so the
                // characters span 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            value = value + -delta - 2;
        }
    }

    // Builds a string from running differences over bytesTable
    private static void decodeString2(short sizeKey, byte offset, byte seed, Object[] out) {
        byte[] source = bytesTable;
        // Reads from offset * 15 + 4 and produces 16 - 4 * sizeKey bytes, starting at 106 - seed;
        // for example, sizeKey 2 gives 8 bytes.
        int index = offset * 15 + 4;
        int value = 106 - seed;
        int running = 16 - sizeKey * 4;
        byte[] result = new byte[running];
        decode: {
            int delta;
            int pos;
            int end;
            if (source == null) {
                delta = value;
                pos = 0;
                end = running;
            } else {
                int first = 0;
                pos = first + 1;
                result[first] = (byte) value;
                if (pos == running) {
                    // A one-byte result is complete after its first write and never reads the
                    // table.
                    break decode;
                }
                delta = source[index];
                end = running;
                running = value;
            }
            while (true) {
                index++;
                int current = pos;
                // Unlike decodeBytes, each step adds 2: value 100 with table byte 5 gives 97.
                running = running + -delta + 2;
                pos = current + 1;
                result[current] = (byte) running;
                if (pos == end) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(result, 0);
    }

    // Integrity check: obtains two values by reflection and aborts when they differ
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable from the check is rethrown unchanged through sneakyThrow.
        try {
            // The superclass attaches the context first, so later steps run with a usable base
            // context.
            super.attachBaseContext(context);
            if (scrambledBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            cached: {
                refresh: {
                    long threshold;
                    long current;
                    try {
                        // The arguments passed to ReflectionCache.resolve come from platform calls
                        // on empty or zero inputs, and sign tests map each reading to -1, 0 or 1.
                        // Here indexOf("", "") is 0, so nameLength is 12.
                        int nameLength = 12 - TextUtils.indexOf("", "");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionCache.resolve(nameLength,
                                197 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""));
                        byte sizeKey = (byte) scrambledBytes[17];
                        byte offset = (byte) scrambledBytes[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(sizeKey, offset, (byte) (offset & 0x1d), fieldName);
                        // The stored stamp is a static long; -1 means nothing is stored yet and
                        // forces the refresh path.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Cached results are reused while stamp + 1929 is at least the current
                        // reading. A stamp of 10000 with a reading of 11500 reuses them, while a
                        // reading of 12000 refreshes them.
                        threshold = stamp + 1929L;
                        int classNameLength = 22 - TextUtils.indexOf("", "");
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, classNameData, className);
                        Class<?> clock = Class.forName((String) className[0]);
                        int methodNameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, methodNameData, methodName);
                        current = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holder = (Class) ReflectionCache.resolve((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 12, 196 - View.resolveSize(0, 0), (char) (-1 - TextUtils.indexOf("", '0')));
                        byte[] table = scrambledBytes;
                        byte sizeKey = (byte) table[12];
                        byte offset = (byte) (table[9] - 1);
                        byte seed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(sizeKey, offset, seed, fieldName);
                        // The cached results come from a static Object[] field; the refresh path
                        // writes to that same field.
                        results = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // With no context, or no application context, the method returns without comparing
                // anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    byte sizeKey = (byte) (bytesTable[5] - 1);
                    byte offset = (byte) bytesTable[5];
                    Object[] className = new Object[1];
                    decodeString2(sizeKey, offset, (byte) (offset - 1), className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte methodSizeKey = (byte) (bytesTable[5] - 1);
                    byte methodSeed = (byte) bytesTable[5];
                    Object[] methodName = new Object[1];
                    decodeString2(methodSizeKey, (byte) methodSizeKey, methodSeed, methodName);
                    // Calls a static one-argument method with this activity and takes its Integer
                    // result as code.
                    code = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {1157304347};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key, so later attachments skip the lookup.
                    Object entry = ReflectionCache.cache.get(694964191);
                    if (entry == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int nameLength = 17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int nameKey = ImageFormat.getBitsPerPixel(0) + 181;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        entry = ((Class) ReflectionCache.resolve(nameLength, nameKey,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, entry);
                    }
                    argument = ((Constructor) entry).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the looked-up signature (Context, int, int,
                    // then the resolved type): application context, code, 32, then the constructed
                    // object.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    // The method is cached the same way under its own key.
                    Object entry = ReflectionCache.cache.get(465804528);
                    if (entry == null) {
                        Class holder = (Class) ReflectionCache.resolve(12
                                - TextUtils.getOffsetAfter("", 0),
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (android.os.Process.myTid() >> 22));
                        byte sizeKey = (byte) -scrambledBytes[5];
                        byte seed = (byte) (scrambledBytes[41] - 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(sizeKey, (byte) (sizeKey | 0x10), seed, methodName);
                        entry = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17 - View.getDefaultSize(0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 291,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 49338)));
                        ReflectionCache.cache.put(465804528, entry);
                    }
                    results = (Object[]) ((Method) entry).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nameLength = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.resolve(nameLength,
                        196 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                byte[] table = scrambledBytes;
                byte sizeKey = (byte) table[12];
                byte offset = (byte) (table[9] - 1);
                byte seed = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeBytes(sizeKey, offset, seed, fieldName);
                // Uses the same decodeBytes inputs as the cached-results read, so the fresh
                // results go to the field that later attachments read.
                holder.getField((String) fieldName[0]).set(null, results);
                long current;
                try {
                    int classNameLength = 22 - TextUtils.indexOf("", "", 0);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, classNameData, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    int methodNameLength = 14 - android.os.Process.getGidForName("");
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, methodNameData, methodName);
                    current = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Stored through the same field name as the stamp read at the start, which
                // restarts the reuse window from this reading.
                Long stamp = current;
                Class stampHolder = (Class) ReflectionCache.resolve(12 - KeyEvent.keyCodeFromString(""),
                        196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte[] stampTable = scrambledBytes;
                byte stampSizeKey = (byte) stampTable[17];
                byte stampOffset = (byte) stampTable[14];
                Object[] stampName = new Object[1];
                decodeBytes(stampSizeKey, stampOffset, (byte) (stampOffset & 0x1d), stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Each of results[0] and results[1] must be an int[] with at least one element; their
            // first elements are compared.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // On a mismatch, a MismatchReport is built with code 2 before throwing with the
                // actual value as the message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; its RuntimeException return type lets this be written as
            // a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the overrides below only delegate to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    static {
        // Class initialization sets the tables before any decoder can run. With scrambledBytes
        // empty, bytesTable and intTable are never read.
        scrambleKey = 214;
        bytesTable = new byte[]{};
        BLOCK_ROUNDS = 17;
        intTable = new int[]{};
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
