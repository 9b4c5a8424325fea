/*
 * An installment-list transaction screen builds a request that carries the loan's number. After
 * processing, it hands the loan to InstallmentListActivity. When its base context is attached, it
 * runs a reflective check that stops startup when two int values differ. That check finds classes,
 * fields and methods by name through ClassLookup, three private decoders that build names from
 * static tables, and an integer-keyed cache. It then either reuses a stored results array or
 * computes and stores a new one with a fresh timing value. Every failure inside the check leaves
 * as an unchecked throw.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;

import core.ClassLookup;
import core.CharLoopState;
import message.TransactionRequest;
import core.ThemeHolder;
import loan.LoanInfo;
import core.ValueCheck;

public class InstallmentListRequest extends TransactionWithSubTypeActivity {
    /**
     * The loan given to the constructor. createRequest, fillRequest and processTransaction all
     * read it, so a null loan makes the first two throw NullPointerException.
     */
    private LoanInfo transferRecord;

    public InstallmentListRequest(LoanInfo transferRecord) {
        this.transferRecord = transferRecord;
    }

    @Override
    public final TransactionRequest createRequest() {
        // The tag is the loan number, so a request built here already identifies the loan before
        // fillRequest runs.
        ThemeHolder record = new ThemeHolder();
        record.tag = this.transferRecord.number;
        record.text = "";
        return record;
    }

    @Override
    public final void fillRequest() {
        super.fillRequest();
        ((ThemeHolder) request).tag = this.transferRecord.number;
    }

    @Override
    public final boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public final String getScreenTitle() {
        return null;
    }

    @Override
    public final void processTransaction() {
        super.processTransaction();
        // This static field is shared by every instance, so the loan from the last request
        // processed is the one the activity sees.
        InstallmentListActivity.transferRecord = this.transferRecord;
    }

    /**
     * decodeWithTable reads this table, and attachBaseContext also indexes it directly at
     * positions up to 30. The length test in attachBaseContext returns before any such index when
     * it is empty.
     */
    public static final byte[] encodedTable = {};
    public static final int offset = 55;
    public static final int tableSize = 36;
    /**
     * Only the low 32 bits of seed XOR the long constant are used, subtracted from every decoded
     * char.
     */
    private static int seed = -207946420;
    private static byte[] keyBytes = {};

    // Shifts each char, rotates the result and optionally reverses it.
    private static void decodeChars(boolean reverse, char[] source, int shift, int length, int rotation, Object[] out) {
        // The source must hold at least length chars, or the first loop throws
        // ArrayIndexOutOfBoundsException.
        int reverseIndex;
        CharLoopState charLoopState = new CharLoopState();
        char[] result = new char[length];
        charLoopState.index = 0;
        while (true) {
            int position = charLoopState.index;
            if (position < length) {
                charLoopState.current = source[position];
                result[position] = (char) (charLoopState.current + shift);
                // Each output char is the source char plus shift, minus the seed-derived amount,
                // and char arithmetic wraps modulo 65536.
                result[charLoopState.index] = (char) (result[charLoopState.index] - (int) (seed ^ 0xbcebdb14f39afd04L));
                charLoopState.index++;
            } else {
                // This rotates left by rotation places. For example, length 5, rotation 2 and
                // "abcde" put copy[2..4] at the front and copy[0..1] at the end, giving "cdeab". A
                // rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    charLoopState.rotate = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - charLoopState.rotate, charLoopState.rotate);
                    System.arraycopy(copy, charLoopState.rotate, result, 0, length - charLoopState.rotate);
                }
                // Reversal happens after rotation, so "cdeab" would become "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    charLoopState.index = 0;
                    while (true) {
                        reverseIndex = charLoopState.index;
                        if (reverseIndex >= length) {
                            break;
                        }
                        reversed[charLoopState.index] = result[(length - reverseIndex) - 1];
                        charLoopState.index++;
                    }
                    result = reversed;
                }
                // The string is returned through out[0], the same one-slot array convention the
                // other two decoders use.
                out[0] = new String(result);
                return;
            }
        }
    }

    private static void decodeWithTable(byte start, short base, int size, Object[] out) {
        Object decoded;
        int value = 111 - base;
        // The output length is 28 minus twice size, so size 10 gives 8 bytes. A size of 14 or more
        // leaves no room for even the first byte and throws.
        int length = 28 - (size * 2);
        int position = start + 4;
        byte[] table = encodedTable;
        byte[] bytes = new byte[length];
        if (table == null) {
            value = length + (position - 2);
            position++;
        }
        int count = 0;
        while (true) {
            count++;
            // The first byte is 111 minus base. Each later byte adds table[position] minus 2, with
            // position starting at start plus 4. Eight bytes therefore read table[start+4] through
            // table[start+10].
            bytes[count - 1] = (byte) value;
            if (count == length) {
                // The String(byte[], int) constructor sets each char's high byte to 0. Each char
                // is therefore the byte value from 0 to 255, with no charset decoding.
                decoded = new String(bytes, 0);
                break;
            } else {
                value += table[position] - 2;
                position++;
            }
        }
        out[0] = decoded;
    }

    private static void decodeWithKey(int base, short start, int size, Object[] out) {
        Object decoded;
        int value = base + 105;
        int position = (start * 15) + 4;
        // The length is 16 plus twice size, so size 0 gives 16 bytes. Any size of -8 or lower
        // throws.
        int length = (size * 2) + 16;
        byte[] key = keyBytes;
        byte[] bytes = new byte[length];
        if (key == null) {
            value = position + value + 2;
            position++;
        }
        int count = 0;
        while (true) {
            // This mirrors decodeWithTable with a different layout. The first byte is base plus
            // 105, and each step adds key[position] plus 2, starting at start times 15 plus 4.
            bytes[count] = (byte) value;
            count++;
            if (count == length) {
                decoded = new String(bytes, 0);
                break;
            } else {
                value = value + key[position] + 2;
                position++;
            }
        }
        out[0] = decoded;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must get the context first, because later steps ask it for the
            // application context.
            super.attachBaseContext(context);
            if (encodedTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Breaking out of refresh drops to the recompute path. Breaking out of resolved skips
            // recompute and goes straight to the comparison with the reused results.
            resolved: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Each lookup argument is a fixed base adjusted by a sign test or a
                        // shifted platform value.
                        Class<?> holderClass = (Class<?>) ClassLookup.lookup(12
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte first = encodedTable[17];
                        byte second = encodedTable[17];
                        Object[] fieldName = new Object[1];
                        decodeWithTable(first, (byte) (first | 0x1d), second, fieldName);
                        // A stored value of -1 means nothing has been computed yet, so the
                        // recompute path runs.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // Reuse is allowed while the current value stays within 1982 of the stored
                        // one. Stored 10000 allows reuse up to 11982, and current 12000 forces a
                        // recompute.
                        threshold = storedValue + 1982L;
                        char[] classChars = {};
                        int classShift = 170 - TextUtils.indexOf("", '0', 0, 0);
                        int classLength = 22 - Drawable.resolveOpacity(0, 0);
                        int classRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                        Object[] className = new Object[1];
                        decodeChars(false, classChars, classShift, classLength, classRotation, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodShift = Color.argb(0, 0, 0, 0) + 175;
                        int methodLength = 15 - TextUtils.indexOf("", "");
                        int methodRotation = TextUtils.getOffsetBefore("", 0) + 1;
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodChars, methodShift, methodLength, methodRotation, methodName);
                        // The current value comes from a static no-argument method resolved by
                        // name, and it must return a Long.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Every reflective failure here turns into a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class<?> holderClass = (Class<?>) ClassLookup.lookup(12 - Color.blue(0),
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        // The field name is decoded from table[9] negated, table[17] and
                        // table[26]. The recompute path uses the same three arguments to name the
                        // field it writes.
                        byte[] table = encodedTable;
                        byte first = (byte) -table[9];
                        byte second = table[17];
                        byte third = table[26];
                        Object[] fieldName = new Object[1];
                        decodeWithTable(first, second, third, fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no context, or no application context, the check returns and nothing is
                // stored.
                if (applicationContext == null) {
                    return;
                }
                int callerValue;
                try {
                    Object[] callArgs = {this};
                    byte classBase = (byte) -keyBytes[5];
                    byte classStart = classBase;
                    Object[] className = new Object[1];
                    decodeWithKey(classBase, classStart, (byte) (classStart - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (keyBytes[5] + 1);
                    byte methodStart = methodBase;
                    Object[] methodName = new Object[1];
                    decodeWithKey(methodBase, methodStart, methodStart, methodName);
                    // A static helper found by decoded names takes this instance and returns an
                    // int, which becomes the second argument of the later call.
                    callerValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exceptions in InvocationTargetException.
                    // Rethrowing the cause exposes the real one, and other failures are rethrown
                    // as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {1692114456};
                    // The constructor is looked up once and kept in ClassLookup.cache under a
                    // fixed key, so later attaches skip the reflective lookup.
                    Object constructor = ClassLookup.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class<?>) ClassLookup.lookup(16 - View.resolveSize(0, 0),
                                Color.blue(0) + 180, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor<?>) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter types passed to getMethod below:
                    // Context, int, int and the looked-up class.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = argument;
                    callArgs[2] = 32;
                    callArgs[1] = callerValue;
                    callArgs[0] = applicationContext;
                    // The method is cached under its own key in the same way as the constructor.
                    Object method = ClassLookup.cache.get(465804528);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> helperClass = (Class<?>) ClassLookup.lookup(13
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte base = (byte) (encodedTable[30] - 1);
                        byte size = encodedTable[5];
                        Object[] methodName = new Object[1];
                        decodeWithTable((byte) 27, base, size, methodName);
                        method = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ClassLookup.lookup(Color.rgb(0, 0, 0) + 16777233,
                                291 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (View.MeasureSpec.getSize(0) + 49338)));
                        ClassLookup.cache.put(465804528, method);
                    }
                    // The call returns the results array that the final comparison reads.
                    results = (Object[]) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int resultsBase = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12;
                int resultsOffset = 196 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> resultsHolder = (Class<?>) ClassLookup.lookup(resultsBase, resultsOffset,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte[] table = encodedTable;
                byte first = (byte) -table[9];
                byte second = table[17];
                byte third = table[26];
                Object[] resultsField = new Object[1];
                decodeWithTable(first, second, third, resultsField);
                // Storing the new results lets the next attach reuse them while the threshold test
                // holds.
                resultsHolder.getField((String) resultsField[0]).set(null, results);
                long currentValue;
                try {
                    char[] classChars = {};
                    int classShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 171;
                    int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int classRotation = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
                    Object[] className = new Object[1];
                    decodeChars(false, classChars, classShift, classLength, classRotation, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    long laterUptimeMillis = SystemClock.uptimeMillis();
                    int methodShift = 176 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1);
                    int methodLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int methodRotation = -MotionEvent.axisFromString("");
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodChars, methodShift, methodLength, methodRotation, methodName);
                    // A fresh current value is read the same way as on the reuse path, so the
                    // window restarts from this moment.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> valueHolder = (Class<?>) ClassLookup.lookup((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                        197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", "", 0, 0));
                byte[] valueTable = encodedTable;
                byte valueStart = valueTable[17];
                byte valueSize = valueTable[17];
                Object[] valueField = new Object[1];
                // The field name is decoded with the same arguments as the stored value read at
                // the start. The next attach therefore measures its window from this stored time.
                decodeWithTable(valueStart, (byte) (valueStart | 0x1d), valueSize, valueField);
                valueHolder.getField((String) valueField[0]).set(null, storedValue);
            }
            // results must hold int arrays at indexes 0 and 1, or these casts throw
            // ClassCastException.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A ValueCheck is built from the two values and not kept. The throw then carries
                // the actual value as its message.
                new ValueCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables from the inner catch blocks also pass out here without being
            // declared.
            throw rethrow(thrown);
        }
    }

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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so there is no runtime check and the original throwable is
        // thrown unchanged. Declaring a RuntimeException return lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
