/*
 * Lists stored installment-payment reports in the shared report-list screen, and checks two
 * version numbers when the activity is attached to its context. ReportListActivity is fed through
 * the overrides: loadReports and getReportManager both use the payInstallmentStore from
 * ServiceLocator, getReportTitle labels each row, and getDetailActivityClass names the detail
 * screen. attachBaseContext builds class, method and field names with three private decoders over
 * the static tables. It then either reuses cached results or recomputes them and stores them with
 * a fresh stamp, and throws when the two first ints differ. Every throwable there leaves through
 * rethrow without being wrapped.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import o.DecodeState;
import report.PayInstallmentReport;
import o.PhoneValidator;
import o.ReflectionHelper;
import service.ServiceLocator;
import service.TransactionService;
import entity.TransactionRecord;
import mobile.banking.util.NumberUtil;
import o.UiUtils;
import o.VersionMismatch;

public class PayInstallmentReportListActivity extends ReportListActivity {

    /**
     * Byte table read by decodeStringA; attachBaseContext indexes it at 5, 7, 9, 14 and 17, and
     * returns early when it is empty.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Combined as keySeed | 9 to form a decoder shift, so 20 | 9 gives 29.
     */
    public static final int keySeed;
    /**
     * Byte table read by decodeStringC; only element 5 is read directly, to derive offsets,
     * lengths and shifts.
     */
    private static byte[] SSK;
    public static final int KEY;
    /**
     * XORed with the 64-bit constant in decodeStringB to give the grid width used to split
     * character codes into row and column.
     */
    private static char xorMask;
    /**
     * Character window for decodeStringB; each entry is XORed with the same 64-bit constant before
     * lookup.
     */
    private static char[] CSK;

    static {
        // Static finals must get exactly one value, so all tables and keys are set here before any
        // decoder can run.
        keySeed = 20;
        SSK = new byte[]{};
        KEY = 238;
        xorMask = '\u106d';
        CSK = new char[]{};
    }

    @Override
    protected final String getScreenTitle() {
        // Returned as a fixed literal, so the title does not depend on data or locale.
        return "\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637";
    }

    @Override
    protected final Class<?> getDetailActivityClass() {
        return PayInstallmentReportActivity.class;
    }


    @Override
    protected final ArrayList<TransactionRecord> loadReports() {
        PayInstallmentReport model = new PayInstallmentReport();
        // The model instance serves only to supply its runtime class as findAll's type argument,
        // with null as the second argument.
        TransactionRecord[] Items = ServiceLocator.getInstance().payInstallmentStore.findAll(model.getClass(), null);
        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList to give the
        // base class a list it can grow or shrink.
        return new ArrayList<>(Arrays.asList(Items));
    }


    @Override
    protected final TransactionService getReportManager() {
        // Same store that loadReports reads, so the listed rows and the manager handed to the base
        // class agree.
        return ServiceLocator.getInstance().payInstallmentStore;
    }

    @Override
    protected final String getReportTitle(TransactionRecord row) {
        // The cast holds only while every row comes from loadReports; a row of another
        // TransactionRecord type would throw ClassCastException.
        PayInstallmentReport r = (PayInstallmentReport) row;
        // flag "1" marks a one-off settlement, anything else a single installment
        String title = (PhoneValidator.isValid(r.flag) && r.flag.equals("1"))
                ? "\u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627 \u0628\u0647 \u0645\u0628\u0644\u063a"
                : "\u0642\u0633\u0637 \u0628\u0647 \u0645\u0628\u0644\u063a";

        // The paid amount is normalized before formatting and appended after one space, giving the
        // flag-dependent prefix followed by the amount.
        return title + " " + UiUtils.formatAmount(NumberUtil.normalize(r.paidAmount));
    }

    // Decodes a string from the masked character table, two characters at a time
    private static void decodeStringB(char[] input, int length, byte shift, Object[] out) {
        // Holds the pair index and the row and column of both characters of the current pair while
        // the loop runs.
        DecodeState state = new DecodeState();
        char[] window = CSK;
        // When CSK is null the lookup window stays null and is not unmasked.
        if (window != null) {
            int windowLength = window.length;
            char[] unmasked = new char[windowLength];
            for (int i = 0; i < windowLength; i++) {
                // XOR with a long and casting back to char keeps only the low 16 bits of each
                // entry.
                unmasked[i] = (char) (int) (window[i] ^ 0xf45303ce43441068L);
            }
            window = unmasked;
        }
        char nonce = (char) (int) (0xf45303ce43441068L ^ xorMask);
        char[] decoded = new char[length];

        int effectiveLen;
        // The pair loop handles only an even count, so an odd tail is decoded alone by subtracting
        // shift; for length 5, decoded[4] = input[4] - shift and pairs cover 0..3.
        if (length % 2 != 0) {
            effectiveLen = length - 1;
            decoded[effectiveLen] = (char) (input[effectiveLen] - shift);
        } else {
            effectiveLen = length;
        }

        if (effectiveLen > 1) {
            state.index = 0;
            while (state.index < effectiveLen) {
                state.charA = input[state.index];
                state.charB = input[state.index + 1];
                // Equal characters in a pair bypass the window and are only shifted down.
                if (state.charA == state.charB) {
                    decoded[state.index] = (char) (state.charA - shift);
                    decoded[state.index + 1] = (char) (state.charB - shift);
                } else {
                    // A code c lies at row c / nonce and column c % nonce; with a width of 5, code
                    // 12 is row 2, column 2.
                    state.row1 = state.charA / nonce;
                    state.col1 = state.charA % nonce;
                    state.row2 = state.charB / nonce;
                    state.col2 = state.charB % nonce;
                    // Same column: each row steps back one with wraparound, so with width 5 row 0
                    // becomes (0 + 4) % 5 = 4.
                    if (state.col1 == state.col2) {
                        state.row1 = (state.row1 + nonce - 1) % nonce;
                        state.row2 = (state.row2 + nonce - 1) % nonce;
                        int first = state.row1 * nonce + state.col1;
                        int second = state.row2 * nonce + state.col2;
                        decoded[state.index] = window[first];
                        decoded[state.index + 1] = window[second];
                    } else if (state.row1 == state.row2) {
                        state.col1 = (state.col1 + nonce - 1) % nonce;
                        state.col2 = (state.col2 + nonce - 1) % nonce;
                        int first = state.row1 * nonce + state.col1;
                        int second = state.row2 * nonce + state.col2;
                        decoded[state.index] = window[first];
                        decoded[state.index + 1] = window[second];
                    } else {
                        int first = state.row1 * nonce + state.col2;
                        int second = state.row2 * nonce + state.col1;
                        decoded[state.index] = window[first];
                        decoded[state.index + 1] = window[second];
                    }
                }
                state.index += 2;
            }
        }

        // The final XOR covers every position, including the odd tail and equal pairs that skipped
        // the window.
        for (int i = 0; i < length; i++) {
            decoded[i] ^= 0x359a;
        }

        // Callers pass a one-element array and read the string from slot 0.
        out[0] = new String(decoded);
    }

    // Decodes a string from encodedBytes as a running sum
    private static void decodeStringA(short offset, int length, byte shift, Object[] out) {
        // The read index starts at 37 - offset and moves forward once per output byte, so offset 0
        // first reads source[38].
        int index = 37 - offset;
        int key = 111 - shift;
        // Output holds length * 2 + 8 bytes, for example 14 when length is 3.
        int size = length * 2 + 8;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            key = key + index - 2;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) key;
            index++;
            int next = pos + 1;
            // The exit check comes after the write and before the next read, so size bytes are
            // written and size - 1 deltas are read.
            if (pos == last) {
                // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            // Each delta is reduced by 2 before being added to the running key, and the byte cast
            // keeps only its low 8 bits.
            key = key + delta - 2;
        }
    }

    // Decodes a string from SSK as a running sum
    private static void decodeStringC(short offset, byte length, short shift, Object[] out) {
        // Same running sum as decodeStringA, but deltas are increased by 2 and the buffer is
        // length * 2 + 16 bytes.
        int key = 106 - shift;
        int size = length * 2 + 16;
        // Each unit of offset moves the start back 15 places; offset 1 starts at 3, so the first
        // delta read is source[4].
        int index = 18 - offset * 15;
        byte[] source = SSK;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            key = key + last + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) key;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            pos = next;
            key = key + delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // The base context is attached first, so the lookups below already run on an attached
            // activity.
            super.attachBaseContext(baseContext);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // break resolved skips recomputation and uses the cached results, while break refresh
            // skips the reuse test and goes straight to recomputation.
            resolved: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // With zero and empty inputs these platform calls yield fixed values, here
                        // 12, 196 and char 0.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12 - View.resolveSize(0, 0),
                                View.MeasureSpec.getMode(0) + 196, (char) TextUtils.getTrimmedLength(""));
                        byte offset = (byte) -encodedBytes[9];
                        byte length = (byte) encodedBytes[5];
                        byte shift = (byte) (keySeed | 9);
                        Object[] fieldOut = new Object[1];
                        decodeStringA(offset, length, shift, fieldOut);
                        long stored = holderClass.getField((String) fieldOut[0]).getLong(null);
                        // A stored value of -1 makes the code skip the reuse test and recompute
                        // the results.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The stamp is extended by 2041, so a stored 10000 allows reuse while the
                        // current value is at most 12041.
                        threshold = stored + 2041L;
                        char[] classChars = {};
                        int classLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The sign of the thread time maps to -1, 0 or 1 before 68 is added; a
                        // positive time gives 69.
                        byte classShift = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                + 68);
                        Object[] classOut = new Object[1];
                        decodeStringB(classChars, classLength, classShift, classOut);
                        Class<?> sourceClass = Class.forName((String) classOut[0]);
                        char[] methodChars = {};
                        int methodLength = View.getDefaultSize(0, 0) + 15;
                        byte methodShift = (byte) (81 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] methodOut = new Object[1];
                        decodeStringB(methodChars, methodLength, methodShift, methodOut);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a RuntimeException with no message or
                        // cause.
                        throw new RuntimeException();
                    }
                    // Reuse the stored results while the stored value plus 2041 is not below the current one
                    if (threshold >= currentValue) {
                        // The holder field is decoded from the same table indices as the one
                        // written after recomputation, so it reads the results cached by an
                        // earlier attach.
                        int classId = 12 - TextUtils.getTrimmedLength("");
                        int classIndex = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classId, classIndex,
                                (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1));
                        byte[] source = encodedBytes;
                        byte offset = (byte) source[17];
                        byte length = (byte) source[14];
                        byte shift = (byte) source[17];
                        Object[] fieldOut = new Object[1];
                        decodeStringA(offset, length, shift, fieldOut);
                        results = (Object[]) holderClass.getField((String) fieldOut[0]).get(null);
                        break resolved;
                    }
                }
                Context actualAppContext;
                // With a null base context the fallback is null too, so the method returns before
                // any recomputation.
                if (baseContext != null) {
                    actualAppContext = baseContext.getApplicationContext();
                } else {
                    actualAppContext = baseContext;
                }
                if (actualAppContext == null) {
                    return;
                }
                int keyVersionCode;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (SSK[5] + 1);
                    byte length = (byte) offset;
                    Object[] classOut = new Object[1];
                    // One value, SSK[5] + 1, serves as offset, length and shift for the class
                    // name.
                    decodeStringC(offset, length, (byte) length, classOut);
                    Class<?> helperClass = Class.forName((String) classOut[0]);
                    byte methodOffset = (byte) -SSK[5];
                    byte methodShift = (byte) -SSK[5];
                    Object[] methodOut = new Object[1];
                    decodeStringC(methodOffset, (byte) (methodOffset - 1), methodShift, methodOut);
                    // The Integer result is unboxed, so a null return would throw
                    // NullPointerException.
                    keyVersionCode = (Integer) helperClass.getMethod((String) methodOut[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the cause is rethrown when present and
                    // the wrapper itself only when there is none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyParam;
                try {
                    Object[] args = {-1220258552};
                    // The constructor is cached under a fixed key, so later attaches skip the
                    // class lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ReflectionHelper.loadClass(17
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 180,
                                (char) View.resolveSizeAndState(0, 0, 0))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    // The argument array holds one boxed int that matches the int.class parameter.
                    keyParam = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter types given to getMethod: Context, int,
                    // int and the object built above.
                    Object[] args = new Object[4];
                    args[3] = keyParam;
                    args[2] = 32;
                    args[1] = keyVersionCode;
                    args[0] = actualAppContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        Class checkClass = (Class) ReflectionHelper.loadClass(11
                                - MotionEvent.axisFromString(""), Gravity.getAbsoluteGravity(0, 0) + 196,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte offset = (byte) encodedBytes[7];
                        byte length = (byte) encodedBytes[17];
                        Object[] methodOut = new Object[1];
                        decodeStringA(offset, length, (byte) (length | 0xe), methodOut);
                        cached = checkClass.getMethod((String) methodOut[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(16 - TextUtils.lastIndexOf("", '0'),
                                291 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The result is used as an array whose elements 0 and 1 are later read as int
                    // arrays.
                    results = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = 11 - android.os.Process.getGidForName("");
                long uptime = SystemClock.uptimeMillis();
                Class holderClass = (Class) ReflectionHelper.loadClass(classId,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] source = encodedBytes;
                byte offset = (byte) source[17];
                byte length = (byte) source[14];
                byte shift = (byte) source[17];
                Object[] fieldOut = new Object[1];
                decodeStringA(offset, length, shift, fieldOut);
                // The fresh results go into the field the reuse branch reads, so the next attach
                // within the window can skip this work.
                holderClass.getField((String) fieldOut[0]).set(null, results);
                long latestValue;
                try {
                    char[] classChars = {};
                    int classLength = TextUtils.getOffsetBefore("", 0) + 22;
                    byte classShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 69);
                    Object[] classOut = new Object[1];
                    decodeStringB(classChars, classLength, classShift, classOut);
                    Class<?> sourceClass = Class.forName((String) classOut[0]);
                    char[] methodChars = {};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 14;
                    byte methodShift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 81);
                    Object[] methodOut = new Object[1];
                    decodeStringB(methodChars, methodLength, methodShift, methodOut);
                    // The current value is read again after recomputation, so the stamp reflects
                    // when the results were stored.
                    latestValue = ((Long) sourceClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = latestValue;
                Class stampClass = (Class) ReflectionHelper.loadClass(TextUtils.getTrimmedLength("") + 12,
                        196 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte[] stampSource = encodedBytes;
                byte stampOffset = (byte) -stampSource[9];
                byte stampLength = (byte) stampSource[5];
                byte stampShift = (byte) (9 | keySeed);
                Object[] stampOut = new Object[1];
                decodeStringA(stampOffset, stampLength, stampShift, stampOut);
                // The stamp goes into the long field tested against -1 and extended by 2041 at the
                // start, decoded from the same indices and shift.
                stampClass.getField((String) stampOut[0]).set(null, stamp);
            }

            // Only the first int of each array is compared: element 1 holds the expected value and
            // element 0 the actual one.
            int expectedVersion = ((int[]) results[1])[0];
            int actualVersion = ((int[]) results[0])[0];

            if (actualVersion != expectedVersion) {
                // The VersionMismatch instance is not kept; the RuntimeException that follows
                // carries the actual value as its message.
                new VersionMismatch(actualVersion, expectedVersion, 2);
                throw new RuntimeException(String.valueOf(actualVersion));
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and its RuntimeException return type only lets this line be
            // written as a throw statement.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime and T is inferred as an unchecked type, so checked
        // throwables pass through without being declared or wrapped.
        throw (T) thrown;
    }

}
