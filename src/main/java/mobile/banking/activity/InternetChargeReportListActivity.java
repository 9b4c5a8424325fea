/*
 * Supplies a report-list screen with InternetChargeRecord entries from the shared
 * TransactionService, plus the title, detail screen and per-row label that ReportListActivity asks
 * for. When the base context is attached, it also runs a checksum comparison. That check first
 * reads a cached checksum pair and the time it was stored, both held in static fields of a class
 * loaded through ReflectionCache. If the stored time is missing or too old, it recomputes the pair
 * through a reflected method and writes the new pair and the current time back. If the two
 * checksum values differ, it aborts with an exception.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import common.ReflectionCache;
import service.ServiceLocator;
import service.TransactionService;
import common.DecodeState;
import entity.TransactionRecord;
import entity.InternetChargeRecord;
import common.TamperReport;

public class InternetChargeReportListActivity extends ReportListActivity {


    @Override
    protected final String getActivityTitle() {
        return "خرید بسته اینترنت (کارت)";
    }

    @Override
    protected final Class<?> getDetailActivityClass() {
        return InternetReportActivity.class;
    }

    /**
     * Asks the transaction service for every InternetChargeRecord, passing null as the second
     * argument, and copies the returned array into a new ArrayList so the caller gets a list it
     * can grow or shrink; an empty array yields an empty list.
     */
    @Override
    protected final ArrayList<TransactionRecord> loadReports() {
        TransactionRecord[] mobileInternetCategory = ServiceLocator.getInstance().transactionService.findAll(InternetChargeRecord.class,
                null);
        return new ArrayList<>(Arrays.asList(mobileInternetCategory));
    }

    @Override
    protected final void refreshList() {
        super.refreshList();
    }
    @Override
    protected final TransactionService getReportManager() {
        return ServiceLocator.getInstance().transactionService;
    }
    /**
     * The cast below throws ClassCastException if the base class hands over any other
     * TransactionRecord subtype.
     */
    @Override
    protected final String getReportTitle(TransactionRecord item) {
        InternetChargeRecord mobileInternetCategory = (InternetChargeRecord) item;
        // Pads the package description with one space on each side, so a description of "1GB"
        // becomes " 1GB "; a null description is appended by StringBuilder as the text "null".
        return new StringBuilder().append(" ").append(mobileInternetCategory.packageDescription).append(" ").toString();
    }
    
    static {
        // These static fields are only assigned here, so useBytes stays true and decodeString
        // always takes its byte-index branch; with the empty tables set here, attachBaseContext
        // returns before any decoding runs.
        CIPHER_SEED = 202;
        encodedNames = new byte[]{};
        NAME_SEED = 78;
        xorSeed = -707084375;
        useChars = true;
        charTable = new char[]{};
        useBytes = true;
    }
    private static boolean useChars;
    private static boolean useBytes;
    private static byte[] encodedNames;
    private static int xorSeed;
    private static char[] charTable;
    public static final byte[] CIPHER = {};
    public static final int CIPHER_SEED;
    public static final int NAME_SEED;

    /**
     * Builds a string by reading table characters through an index array and writing the results
     * into result[0], because the caller passes a one-slot array instead of taking a return value.
     * The offset is added in the byte branch but subtracted in the char and int branches.
     */
    private static void decodeString(int offset, byte[] byteIndices, char[] charIndices, int[] intIndices, Object[] result) {
        DecodeState state = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] decodedTable = new char[length];
            for (int index = 0; index < length; index++) {
                // Only the low 16 bits of the long constant matter here, because the XOR result is
                // narrowed to char.
                decodedTable[index] = (char) (int) (table[index] ^ 0xc9d7e817d5dabf40L);
            }
            table = decodedTable;
        }
        // The decoding key is the low 32 bits of the same constant XORed with xorSeed.
        int key = (int) (0xc9d7e817d5dabf40L ^ xorSeed);
        if (useBytes) {
            state.length = byteIndices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Indices are read from the end of the array backwards, so output position 0 uses
                // the last index; each looked-up character then has the key subtracted and is
                // narrowed to char.
                decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        if (useChars) {
            state.length = charIndices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        state.length = intIndices.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
            state.index++;
        }
        result[0] = new String(decoded);
    }

    /**
     * Produces count*2+8 bytes, so a count of 0 gives 8 and a count of 3 gives 14. The first byte
     * is base+82; each later byte is the previous value plus CIPHER[index] minus 2, with index
     * starting just after 37-offset. The result is returned through result[0].
     */
    private static void decodeName(int base, short offset, byte count, Object[] result) {
        int length = count * 2 + 8;
        int index = 37 - offset;
        byte[] source = CIPHER;
        int value = base + 82;
        byte[] output = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = length + index - 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            output[position] = (byte) value;
            if (next == length) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of each
                // char, so every output byte maps to the char with the same low 8 bits.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = next;
            value = value + delta - 2;
        }
    }

    /**
     * Works like decodeName but reads encodedNames. The output is count*2+16 bytes long, the first
     * byte is base+105, and each later byte is the previous value minus the table byte plus 2. The
     * read position starts at 19-offset*15 and advances after each read.
     */
    private static void decodeEncodedName(byte base, int count, byte offset, Object[] result) {
        int index = 19 - offset * 15;
        int value = base + 105;
        byte[] source = encodedNames;
        int length = count * 2 + 16;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int adjusted = last - index;
            index++;
            position = 0;
            value = adjusted + 2;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value = value - delta + 2;
        }
    }

    // Verifies checksums obtained by reflection and caches them together with a timestamp.
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable from the whole check, checked or not, is passed to rethrow so it leaves
        // the method unwrapped.
        try {
            super.attachBaseContext(context);
            if (CIPHER.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // The labelled blocks select one of two paths. Breaking out of verify skips
            // recomputation and goes straight to the comparison. Breaking out of refresh, or
            // falling through when the cached value is stale, runs the recompute-and-store code.
            verify: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 12, TextUtils.getCapsMode("", 0, 0) + 196, (char) View.getDefaultSize(0, 0));
                        byte base = (byte) CIPHER[17];
                        byte offset = (byte) -CIPHER[9];
                        byte count = (byte) CIPHER[5];
                        Object[] fieldName = new Object[1];
                        decodeName(base, offset, count, fieldName);
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means there is no cached pair yet, so recomputation
                        // is forced.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The cached pair counts as fresh for 1865 units of whatever clock the
                        // reflected method reports after it was stored.
                        expiry = lastCheck + 1865L;
                        int classOffset = 127 - KeyEvent.normalizeMetaState(0);
                        byte[] classIndices = {};
                        Object[] className = new Object[1];
                        decodeString(classOffset, classIndices, null, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 127 - View.MeasureSpec.getSize(0);
                        byte[] methodIndices = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodIndices, null, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection or lookup failure on the cache-read path is replaced by a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    // Still inside the window, so the previously stored checksum array is reused
                    // as-is.
                    if (expiry >= now) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12 - Color.red(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 196,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] cipher = CIPHER;
                        byte offset = (byte) cipher[17];
                        byte count = (byte) cipher[14];
                        Object[] fieldName = new Object[1];
                        decodeName((byte) 29, offset, count, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // A null context or null application context ends the method quietly, with no
                // recomputation and no comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] arguments = {this};
                    byte base = (byte) encodedNames[5];
                    byte count = (byte) (base - 1);
                    Object[] className = new Object[1];
                    decodeEncodedName(base, count, (byte) count, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (encodedNames[5] - 1);
                    byte methodOffset = (byte) encodedNames[5];
                    Object[] methodName = new Object[1];
                    decodeEncodedName(methodBase, (byte) methodBase, methodOffset, methodName);
                    // The integer returned by this reflected static call becomes the second
                    // argument of the checksum method below.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps the target's own exception as the cause, so the cause is
                    // thrown when present and the original throwable is thrown otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] arguments = {2030147900};
                    // The constructor lookup is cached under a fixed key, so the reflective search
                    // runs only on the first miss.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(16 - TextUtils.getOffsetBefore("", 0),
                                View.resolveSize(0, 0) + 180, (char) ExpandableListView.getPackedPositionType(0L)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    parameter = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the looked-up signature: Context, int, int,
                    // then the reflected parameter type.
                    Object[] arguments = new Object[4];
                    arguments[3] = parameter;
                    arguments[2] = 32;
                    arguments[1] = intValue;
                    arguments[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class targetClass = (Class) ReflectionCache.loadClass(13
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 197,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte base = (byte) CIPHER[30];
                        byte offset = (byte) CIPHER[7];
                        byte count = (byte) CIPHER[17];
                        Object[] methodName = new Object[1];
                        decodeName(base, offset, count, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 17, 291 - View.getDefaultSize(0, 0),
                                (char) (49338 - TextUtils.getTrimmedLength(""))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The returned array is expected to hold at least two int arrays, read as
                    // checksums[0] and checksums[1] below.
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(12
                        - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 196,
                        (char) (android.os.Process.getGidForName("") + 1));
                byte[] cipher = CIPHER;
                byte offset = (byte) cipher[17];
                byte count = (byte) cipher[14];
                Object[] fieldName = new Object[1];
                decodeName((byte) 29, offset, count, fieldName);
                // The fresh pair is stored in the same static field that the cache-read path
                // reads, so later attaches within the window reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                    byte[] classIndices = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classIndices, null, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = TextUtils.indexOf("", '0', 0) + 128;
                    byte[] methodIndices = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodIndices, null, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current clock value is boxed and stored in the time field that the
                // cache-read path compares against, which restarts the freshness window.
                Long timestamp = now;
                int classSize = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class timestampHolder = (Class) ReflectionCache.loadClass(classSize,
                        197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                byte[] timestampCipher = CIPHER;
                byte timestampBase = (byte) timestampCipher[17];
                byte timestampOffset = (byte) -timestampCipher[9];
                byte timestampCount = (byte) timestampCipher[5];
                Object[] timestampField = new Object[1];
                decodeName(timestampBase, timestampOffset, timestampCount, timestampField);
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Only the first element of each int array is compared: index 1 holds the expected
            // value and index 0 holds the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch, a TamperReport is created with the actual value, the expected
                // value and 2. The method then throws with the actual value as the message, so the
                // activity never finishes attaching.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and change no behaviour.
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

    /**
     * Because of generic erasure, the cast to T is unchecked, so any throwable, including a
     * checked one, is thrown unchanged. The RuntimeException return type only lets callers write
     * "throw rethrow(...)" so the compiler sees the path ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
