/*
 * Sets up a transaction screen that builds a MergingCreateUserData request from three string
 * fields, proceeds straight to onConfirm on init, and turns off the title, session-check,
 * confirmation and report options. Before the base context is attached it can run a reflective
 * check. That check takes a cached result from static fields of reflectively loaded classes and
 * reuses it while its timestamp is fresh. Otherwise it computes a new result through a cached
 * constructor and method and stores the result with the current time. It throws when the result's
 * two values differ, and it rebuilds the member names it needs at run time from static tables
 * using three decoders.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import message.MergingCreateUserData;
import core.IndexHolder;
import core.ReflectionHelper;
import message.TransactionRequest;
import core.ValueChecker;

/**
 * Inherits its request lifecycle from TransactionWithSubTypeActivity and only supplies the request
 * type, its field values and a set of fixed option flags.
 */
public class MergingCreateUserRequest extends TransactionWithSubTypeActivity {

    /**
     * Calls onConfirm directly, so the flow moves on as soon as the hook runs, without waiting for
     * user input.
     */
    @Override
    public final void initHook() {
        onConfirm();
    }

    /**
     * The object returned here is the one fillRequest later casts, so the two methods must agree
     * on MergingCreateUserData.
     */
    @Override
    public final TransactionRequest createRequest() {
        return new MergingCreateUserData();
    }

    /**
     * The superclass fills its own fields first, and then the three inputs are copied. The casts
     * assume request holds the type createRequest returns, and a different type would fail with
     * ClassCastException.
     */
    @Override
    public final void fillRequest() {
        super.fillRequest();
        ((MergingCreateUserData) request).primaryInput = primaryInput;
        ((MergingCreateUserData) request).secondaryInput = secondaryInput;
        ((MergingCreateUserData) request).extraInput = extraInput;
    }

    /**
     * The three public inputs are copied into the request unchanged. A null here is passed on as
     * null.
     */
    public String primaryInput;
    public String secondaryInput;
    public String extraInput;
    /**
     * Source table for decodeCharString. Any offset plus count beyond its length makes that
     * decoder throw ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = {};
    /**
     * Mixed with the fixed constant in decodeCharString to give the per-position multiplier.
     */
    private static long seedValue = 3609268731356010706L;

    /**
     * Builds a count-character string from charTable starting at offset and puts it in result[0].
     * Each entry is XORed with a fixed constant and cut to a char. It is then XORed with the
     * position times (constant XOR seedValue) and with key, and only the low 16 bits of that are
     * kept.
     */
    private static void decodeCharString(int offset, char key, int count, Object[] result) {
        IndexHolder holder = new IndexHolder();
        long[] longs = new long[count];
        // holder.index is reused as the loop counter for both passes, so the second loop resets it
        // to zero.
        for (holder.index = 0; holder.index < count; holder.index++) {
            longs[holder.index] = (char) (int) (charTable[holder.index + offset] ^ 0x4c4d299dc16f831fL)
                    ^ holder.index * (0x4c4d299dc16f831fL ^ seedValue) ^ key;
        }
        // The conversion runs as a separate pass so the first pass can work in 64-bit arithmetic
        // before truncation.
        char[] chars = new char[count];
        for (holder.index = 0; holder.index < count; holder.index++) {
            chars[holder.index] = (char) longs[holder.index];
        }
        result[0] = new String(chars);
    }

    public static final byte[] stringTable = {};
    public static final int stringTableKey = 179;
    public static final int byteTableKey = 170;

    /**
     * Builds a string of 28 - 2*size bytes. For example, size 5 gives 18 bytes. The first byte is
     * 111 - base, and each following byte is the previous value minus the next table byte minus 2,
     * so length - 1 table bytes are read starting at stringTable[start + 4].
     */
    private static void decodeStringTableEntry(short base, int start, byte size, Object[] result) {
        int value = 111 - base;
        byte[] data = stringTable;
        int index = start + 4;
        int length = 28 - size * 2;
        byte[] bytes = new byte[length];
        int position;
        // Both branches start writing at position zero. Only the null branch shifts the starting
        // value and index.
        if (data == null) {
            value = index++ + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        // The byte is written before the end test, so the last table read feeds the final written
        // byte and nothing past it is read.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor is used with 0, so each byte becomes a char from 0 to
                // 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + -delta - 2;
            position = next;
        }
    }

    private static byte[] tableBytes = {};

    /**
     * Mirrors decodeStringTableEntry over tableBytes, with a start value of 106 - base and length
     * 16 - 3*size. For example, size 2 gives 10 bytes. Because index is advanced before each read,
     * the first byte consumed is tableBytes[start + 5], and each step adds the byte plus 2.
     */
    private static void decodeByteString(byte start, byte size, byte base, Object[] result) {
        int value = 106 - base;
        byte[] data = MergingCreateUserRequest.tableBytes;
        int length = 16 - size * 3;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index + value + 2;
        } else {
            position = 0;
        }
        while (true) {
            // Stops after writing position length - 1, so a length of one reads no table bytes at
            // all.
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position++;
            value = value + delta + 2;
        }
    }

    /** The answer goes to core.RequestListenerHolder.listener (MergingCreateUserActivity's MergingCreateUserCallback). */
    @Override
    public boolean answersListener() {
        return true;
    }

    /**
     * Together with the following overrides, this gives fixed answers: no title, no session check,
     * no confirmation step and no report.
     */
    @Override
    public final String getScreenTitle() {
        return null;
    }

    @Override
    public final boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public final boolean shouldConfirm() {
        return false;
    }

    @Override
    public final boolean isReportable() {
        return false;
    }

    @Override
    public final boolean shouldShowReport() {
        return false;
    }

    @Override
    public void attachBaseContext(Context ctx) {
        // Every throwable raised below, checked or not, is rethrown unchanged by sneakyThrow in
        // the outer catch.
        try {
            super.attachBaseContext(ctx);
            if (stringTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of lookup skips the compute-and-store path and goes straight to the
            // comparison with the cached result.
            lookup: {
                byte fieldNameBase;
                // Breaking out of stale, or finding the deadline already passed, leads to the
                // compute-and-store path.
                stale: {
                    long deadline;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12 - Color.argb(0, 0, 0, 0),
                                196 - (ViewConfiguration.getTouchSlop() >> 8), (char) Gravity.getAbsoluteGravity(0, 0));
                        // fieldNameBase is assigned before any break so the time field name can be
                        // rebuilt later on the store path.
                        fieldNameBase = (byte) 29;
                        byte fieldNameStart = (byte) stringTable[17];
                        Object[] fieldName = new Object[1];
                        decodeStringTableEntry(fieldNameBase, fieldNameStart, (byte) fieldNameStart, fieldName);
                        // getLong(null) reads a static long field. A value of -1 is taken to mean
                        // no result has been stored yet.
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break stale;
                        }
                        // The cached result stays valid for 1938 time units after it was stored.
                        // For example, a stored time of 1000 gives a deadline of 2938, and the
                        // result is reused while the clock reads 2938 or less.
                        deadline = storedTime + 1938L;
                        int nameOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        char nameKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 35484);
                        int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
                        Object[] className = new Object[1];
                        decodeCharString(nameOffset, nameKey, nameLength, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - View.getDefaultSize(0, 0);
                        char methodKey = (char) (android.os.Process.getGidForName("") + 54365);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // For a positive elapsedRealtime the sign term is 1, so the decoded name
                        // length is 15.
                        int methodLength = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeCharString(methodOffset, methodKey, methodLength, methodName);
                        // The clock is read by calling a static, no-argument method on a class
                        // loaded by name.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the stored time or the clock becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while it is still fresh
                    if (deadline >= now) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getTapTimeout() >> 16), 196 - TextUtils.indexOf("", "", 0),
                                (char) TextUtils.getTrimmedLength(""));
                        byte[] table = stringTable;
                        byte base = (byte) table[17];
                        byte start = (byte) table[9];
                        byte size = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeStringTableEntry(base, start, size, fieldName);
                        // Reads the static Object[] result through the name rebuilt from table
                        // entries 17, 9 and 12. The store path later writes the same field.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                // A null context, or one whose application context is null, ends the method
                // without a check or an error.
                if (ctx != null) {
                    applicationContext = ctx.getApplicationContext();
                } else {
                    applicationContext = ctx;
                }
                if (applicationContext == null) {
                    return;
                }
                int objectHash;
                try {
                    Object[] args = {this};
                    byte size = (byte) (tableBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeByteString((byte) 14, size, (byte) size, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte start = (byte) tableBytes[5];
                    byte base = (byte) -tableBytes[5];
                    Object[] methodName = new Object[1];
                    decodeByteString(start, (byte) (start + 1), base, methodName);
                    // A static method taking one Object is called with this activity, and its
                    // Integer result becomes objectHash.
                    objectHash = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Any exception that has a cause, such as the InvocationTargetException that
                    // reflection wraps around a thrown error, is replaced by that cause before it
                    // is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {1515406935};
                    // The constructor is looked up once and then kept in ReflectionHelper.cache
                    // under a fixed key, so later calls skip the reflective lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0) + 17;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ReflectionHelper.loadClass(classIndex,
                                181 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    // The checker object is built with a single int argument.
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are in parameter order: context, objectHash, 32 and checker.
                    // This matches the four-parameter signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = objectHash;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        int classIndex = 12 - View.combineMeasuredStates(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class ownerClass = (Class) ReflectionHelper.loadClass(classIndex,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 195,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte base = (byte) (stringTable[41] - 1);
                        byte size = (byte) -stringTable[5];
                        Object[] methodName = new Object[1];
                        decodeStringTableEntry(base, (byte) 27, size, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) + 291,
                                (char) (Color.rgb(0, 0, 0) + 16826554)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The static method must return an Object[] whose first two elements are int
                    // arrays, because the comparison below reads both.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the new result and the time it was computed
                Class resultHolder = (Class) ReflectionHelper.loadClass(AndroidCharacter.getMirror('0') - 36,
                        195 - android.os.Process.getGidForName(""), (char) View.resolveSize(0, 0));
                byte[] table = stringTable;
                byte base = (byte) table[17];
                byte start = (byte) table[9];
                byte size = (byte) table[12];
                Object[] resultFieldName = new Object[1];
                decodeStringTableEntry(base, start, size, resultFieldName);
                // The result is written first, then the time, so the freshness window starts when
                // the new result is saved.
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int nameOffset = KeyEvent.normalizeMetaState(0);
                    char nameKey = (char) (35484 - (android.os.Process.myTid() >> 22));
                    int nameLength = 22 - KeyEvent.keyCodeFromString("");
                    Object[] className = new Object[1];
                    decodeCharString(nameOffset, nameKey, nameLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char methodKey = (char) (54364 - (ViewConfiguration.getTouchSlop() >> 8));
                    int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                    Object[] methodName = new Object[1];
                    decodeCharString(methodOffset, methodKey, methodLength, methodName);
                    // This is the same clock read as on the lookup path, and it has the same
                    // message-less RuntimeException on failure.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeHolder = (Class) ReflectionHelper.loadClass((android.os.Process.myTid() >> 22) + 12,
                        196 - ExpandableListView.getPackedPositionType(0L),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte timeFieldStart = (byte) stringTable[17];
                Object[] timeFieldName = new Object[1];
                decodeStringTableEntry(fieldNameBase, timeFieldStart, (byte) timeFieldStart, timeFieldName);
                // Saving the current time lets later calls within the deadline reuse this result
                // instead of recomputing it.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both values of the result must match
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A ValueChecker is built with the two values and 2 before the exception is
                // thrown, and the exception message carries only the actual value.
                new ValueChecker(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Because sneakyThrow never returns, the throw here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the lifecycle and context overrides below only delegate to the superclass and add
     * no behaviour.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
