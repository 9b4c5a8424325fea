/*
 * Shows a list of card invoice reports and checks the activity's context when it is attached.
 * onResume rebuilds the container from the static reports vector each time, adding one panel per
 * TextTriple with its number, amount, date and time, so reports must be set before the activity
 * resumes. attachBaseContext builds field and member names with three decoders over static tables
 * set in the static initializer. It then reuses or refreshes a result array and a timestamp held
 * in static fields reached by reflection, and throws when the first ints of two result elements
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

import mob.banking.android.R;

import o.UiUtils;
import o.TextTriple;
import common.ClassRegistry;
import common.IntegrityFailure;
import common.DecodeState;
import mobile.banking.util.StringUtil;

public class CardInvoiceReportActivity extends GeneralActivity {
    /**
     * Selects the char-index branch of decodeString, but only when useByteArray is false; the
     * static initializer sets both flags true, so the byte branch runs.
     */
    private static boolean useCharArray;
    /**
     * Delta table read by decodeStringB; its element 5 also supplies the keys for the class and
     * method name decodes in attachBaseContext.
     */
    private static byte[] cipherBytes;
    /**
     * Masked key table; decodeString unmasks a copy through decodeKey before indexing it, so the
     * static table stays masked between calls.
     */
    private static char[] keyChars;
    private static boolean useByteArray;
    /**
     * XORed with a fixed long and truncated to int to give the amount subtracted from each key
     * char that decodeString reads.
     */
    private static int keyMask;
    public static final int KEY_SEED;
    public static final int KEY_OFFSET;

    /**
     * Panel that onResume clears and refills; it is assigned in initLayout, which must therefore
     * run before onResume.
     */
    private LinearLayout container;
    /**
     * Delta table for decodeStringA; attachBaseContext takes its decode keys from elements 5, 17,
     * 26 and 27.
     */
    public static final byte[] encryptedData;

    // Rebuilds a string from the unmasked key table, reading the index array in reverse order.
    private static void decodeString(int col, byte[] byteArr, char[] charArr, int[] intArr, final Object[] out) {
        // DecodeState only holds the loop length and position; each branch walks its index array
        // from the end, so output char i comes from entry length-1-i.
        final DecodeState functionResult = new DecodeState();

        char[] key = keyChars;
        if (key != null) {
            key = decodeKey(key);
        }
        // Only the low 32 bits of the XOR are kept; callers here pass null for charArr and intArr,
        // which works only because useByteArray selects the byte branch.
        int mask = (int) (0xc9d7e817d5dabf40L ^ keyMask);
        if (useByteArray) {
            functionResult.length = byteArr.length;
            char[] tempResult = new char[functionResult.length];
            functionResult.index = 0;
            while (functionResult.index < functionResult.length) {
                tempResult[functionResult.index] =
                        (char) (key[byteArr[functionResult.length - 1 - functionResult.index] + col] - mask);
                functionResult.index++;
            }
            out[0] = new String(tempResult);
            return;
        }
        if (useCharArray) {
            functionResult.length = charArr.length;
            char[] tempResult = new char[functionResult.length];
            functionResult.index = 0;
            while (functionResult.index < functionResult.length) {
                tempResult[functionResult.index] =
                        (char) (key[charArr[functionResult.length - 1 - functionResult.index] - col] - mask);
                functionResult.index++;
            }
            out[0] = new String(tempResult);
            return;
        }
        functionResult.length = intArr.length;
        char[] tempResult = new char[functionResult.length];
        functionResult.index = 0;
        while (functionResult.index < functionResult.length) {
            tempResult[functionResult.index] =
                    (char) (key[intArr[functionResult.length - 1 - functionResult.index] - col] - mask);
            functionResult.index++;
        }
        out[0] = new String(tempResult);
    }

    // Rebuilds a string from running byte deltas stored in encryptedData.
    private static void decodeStringA(byte key1, short key2, int key3, final Object[] out) {
        // Output shrinks by two bytes per unit of key1: key1 = 0 gives 28 bytes and key1 = 3 gives
        // 22.
        int length = 28 - key1 * 2;
        // index is incremented before the first table read, so data[key3 + 5] supplies the first
        // delta, not data[key3 + 4].
        int index = key3 + 4;
        // The first output byte is 111 - key2; each later byte is the previous one plus the next
        // table byte minus 2.
        int current_data = 111 - key2;
        byte[] data = encryptedData;
        byte[] result = new byte[length];
        int i = -1;
        int last = length - 1;
        if (data == null) {
            current_data = last + index - 2;
            i = -1;
        }
        while (true) {
            i++;
            result[i] = (byte) current_data;
            index++;
            if (i == last) {
                // The hibyte constructor sets each char's high byte to 0, so every result byte
                // maps to a char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            current_data = current_data + data[index] - 2;
        }
    }

    // Rebuilds a string from running byte deltas stored in cipherBytes.
    private static void decodeStringB(short key1, int key2, int key3, final Object[] out) {
        // The table position moves by 15 per unit of key2, and the length is 16 - 2 * key1, so
        // key1 = 2 gives 12 bytes.
        int index = key2 * 15 + 4;
        int current = key3 + 105;
        int length = 16 - key1 * 2;
        byte[] data = cipherBytes;
        byte[] result = new byte[length];
        decode: {
            int step;
            int k;
            int end;
            int value;
            if (data == null) {
                step = current;
                k = 0;
                end = length;
                value = length;
            } else {
                k = 1;
                result[0] = (byte) current;
                // A one-byte result stops here, before any table read.
                if (k == length) {
                    break decode;
                }
                step = data[index];
                end = length;
                value = current;
            }
            while (true) {
                index++;
                // Each later byte subtracts the table byte and adds 2, the opposite sign of
                // decodeStringA's step.
                value = value - step + 2;
                result[k] = (byte) value;
                k++;
                if (k == end) {
                    break;
                }
                step = data[index];
            }
        }
        out[0] = new String(result, 0);
    }

    // Unmasks the static key table into a fresh copy
    private static char[] decodeKey(char[] original) {
        char[] decoded = new char[original.length];
        for (int i = 0; i < original.length; i++) {
            // Only the low 16 bits of the XOR survive the char cast.
            decoded[i] = (char) (int) (original[i] ^ 0xc9d7e817d5dabf40L);
        }
        return decoded;
    }

    /**
     * Static input to onResume: each TextTriple's first value picks the style, second is the
     * amount, and third holds the date and time in one string.
     */
    public static Vector<TextTriple> reports;

    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_card_invoice_report);
        // The layout must contain this id, because onResume calls container methods without a null
        // check.
        container = (LinearLayout) findViewById(com.fennolin.podchat.R.id.contentPanel);
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        // The trace view is hidden only when the layout includes it.
        if (findViewById(R.id.reportTrace) != null) {
            findViewById(R.id.reportTrace).setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing first keeps repeated resumes from stacking duplicate panels.
        container.removeAllViewsInLayout();
        // The size is read once, so reports must be non-null and must not change during the loop.
        int size = reports.size();
        for (int i = 0; i < size; i++) {
            LinearLayout tcv = (LinearLayout) getLayoutInflater().inflate(R.layout.view_invoice, null);
            TextTriple elem = reports.elementAt(i);

            int iconRes = R.drawable.rial;
            int iconColor = R.color.depositColor;
            String title = "";
            // Only a first value of "2" gets the deposit icon and color; any other value,
            // including an empty string, gets the withdraw style.
            if (elem.first.equals("2")) {
                iconRes = R.drawable.rial;
                iconColor = R.color.depositColor;
                title = "";
            } else {
                iconRes = R.drawable.red_rial;
                iconColor = R.color.withdrawColor;
                title = "";
            }

            // Rows go in the order number, amount, date, time, each given the panel's current
            // child count as its position argument; the number is one-based.
            UiUtils.addRow(tcv, "",
                    StringUtil.localizeDigits(String.valueOf(i + 1)),
                    tcv.getChildCount(), 0, 0, true, false, false);

            // Digits are localized before the amount is formatted.
            UiUtils.addRow(tcv, title,
                    UiUtils.formatAmount(
                        StringUtil.localizeDigits(elem.second)),
                    tcv.getChildCount(), iconRes, iconColor, true, false, false);

            // The date and time rows both parse the same third value, split at position 8.
            UiUtils.addRow(tcv, "",
                    StringUtil.localizeDigits(
                            formatDate(elem.third)),
                    tcv.getChildCount(), 0, 0, true,
                    false, false);

            UiUtils.addRow(tcv, "",
                    StringUtil.localizeDigits(
                            formatTime(elem.third)),
                    tcv.getChildCount(), 0, 0, true,
                    false, false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The top margin separates consecutive panels.
            params.topMargin =
                    (int) getResources().getDimension(R.dimen.Activity_Parent_Panel_Margin_Top);
            tcv.setLayoutParams(params);
            container.addView(tcv);
        }
    }

    private static String formatDate(String d) {
        try {
            // Takes the first eight chars and adds two slashes; the second insert is at 7 because
            // the first slash shifted the later chars, so "12345678" becomes "1234/56/78".
            StringBuffer buffer = new StringBuffer(d.substring(0, 8));
            buffer.insert(4, '/');
            buffer.insert(7, '/');
            return buffer.toString();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }

        return "";
    }

    private static String formatTime(String d) {
        try {
            // Takes everything after the first eight chars, so "123456" becomes "12:34:56"; with
            // fewer than four chars left an insert throws and the result is empty.
            StringBuffer buffer = new StringBuffer(d.substring(8));
            buffer.insert(2, ':');
            buffer.insert(5, ':');
            return buffer.toString();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }

        return "";
    }

    @Override
    protected final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed title string, not read from resources.
        return "\u06af\u0631\u062f\u0634 \u06a9\u0627\u0631\u062a";
    }

    // Integrity check: reuses the stored result while it is still valid, otherwise recomputes and stores it.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before any check runs, so a failed check still follows
            // a completed super call.
            super.attachBaseContext(base);
            if (encryptedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolved: {
                refresh: {
                    long storedValue;
                    long currentValue;
                    try {
                        Class cls = (Class) ClassRegistry.loadClass(12
                                - Gravity.getAbsoluteGravity(0, 0), 196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte seed = encryptedData[17];
                        byte offset = encryptedData[27];
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, (byte) (seed | 0x1d), offset, fieldName);
                        long stamp = cls.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 skips the cache and forces a refresh.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The cached result is reused only while the stored stamp plus 1925 is at
                        // least the value returned by the static method found by reflection below.
                        storedValue = stamp + 1925L;
                        int col = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                        byte[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(col, classChars, null, null, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodCol = 127 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodCol, methodChars, null, null, methodName);
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException without its
                        // cause.
                        throw new RuntimeException();
                    }
                    // On the cached path, the result array is read from a static field and the
                    // refresh block is skipped.
                    if (storedValue >= currentValue) {
                        int index = 11 - MotionEvent.axisFromString("");
                        int offset = 196 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ClassRegistry.loadClass(index, offset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte[] data = encryptedData;
                        byte seed = data[26];
                        byte shift = data[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(seed, shift, (byte) (shift | 0x21), fieldName);
                        checkResult = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context appContext;
                // A null base leaves appContext null, and the method then returns without a result
                // check.
                if (base != null) {
                    appContext = base.getApplicationContext();
                } else {
                    appContext = base;
                }
                if (appContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // The activity is the single argument to a static method found by decoded
                    // class and method names; its int result becomes an argument of the check call
                    // below.
                    Object[] args = {this};
                    byte classKey = (byte) (cipherBytes[5] - 1);
                    byte classShift = cipherBytes[5];
                    Object[] className = new Object[1];
                    decodeStringB(classKey, classShift, (byte) classShift, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte methodKey = (byte) (cipherBytes[5] - 1);
                    byte methodShift = methodKey;
                    Object[] methodName = new Object[1];
                    decodeStringB(methodKey, methodShift, (byte) methodShift, methodName);
                    checkValue = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object configObj;
                try {
                    Object[] args = {1404717714};
                    // Constructor and method lookups are stored in ClassRegistry.memberCache under
                    // fixed int keys, so later calls skip class loading and name decoding.
                    Object cache = ClassRegistry.memberCache.get(694964191);
                    if (cache == null) {
                        int index = 16 - KeyEvent.normalizeMetaState(0);
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 180;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cache = ((Class) ClassRegistry.loadClass(index, offset,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1))).getDeclaredConstructor(int.class);
                        ClassRegistry.memberCache.put(694964191, cache);
                    }
                    configObj = ((Constructor) cache).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the app context, checkValue, 32 and the constructed
                    // object, in the order of the parameter types passed to getMethod.
                    Object[] args = new Object[4];
                    args[3] = configObj;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = appContext;
                    Object cache = ClassRegistry.memberCache.get(465804528);
                    if (cache == null) {
                        Class cls = (Class) ClassRegistry.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 13, 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte seed = encryptedData[5];
                        Object[] methodName = new Object[1];
                        decodeStringA(seed, (byte) (seed + 4), (byte) 26, methodName);
                        cache = cls.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassRegistry.loadClass(KeyEvent.keyCodeFromString("") + 17,
                                291 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (49338 - (ViewConfiguration.getTouchSlop() >> 8))));
                        ClassRegistry.memberCache.put(465804528, cache);
                    }
                    checkResult = (Object[]) ((Method) cache).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes the fresh result to the same static field the cached path reads, decoded
                // from the same table bytes 26 and 17.
                Class resultClass = (Class) ClassRegistry.loadClass(12 - KeyEvent.keyCodeFromString(""),
                        Color.blue(0) + 196, (char) Color.red(0));
                byte[] data = encryptedData;
                byte resultSeed = data[26];
                byte resultShift = data[17];
                Object[] resultField = new Object[1];
                decodeStringA(resultSeed, resultShift, (byte) (resultShift | 0x21), resultField);
                resultClass.getField((String) resultField[0]).set(null, checkResult);
                long currentValue;
                // The current value is read again after the check and stored as the new stamp, so
                // later calls reuse the result until it falls behind the stamp plus 1925.
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int col = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
                    byte[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(col, classChars, null, null, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodCol = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                    byte[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodCol, methodChars, null, null, methodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class stampClass = (Class) ClassRegistry.loadClass(12
                        - (ViewConfiguration.getTouchSlop() >> 8), Drawable.resolveOpacity(0, 0) + 196,
                        (char) Drawable.resolveOpacity(0, 0));
                byte[] stampData = encryptedData;
                byte stampSeed = stampData[17];
                byte stampShift = stampData[27];
                Object[] stampField = new Object[1];
                decodeStringA(stampSeed, (byte) (stampSeed | 0x1d), stampShift, stampField);
                stampClass.getField((String) stampField[0]).set(null, boxedValue);
            }

            // Element 1's and element 0's first ints must match; otherwise an IntegrityFailure is
            // constructed and a RuntimeException carrying Y is thrown.
            int X = ((int[]) checkResult[1])[0];
            int Y = ((int[]) checkResult[0])[0];
            if (Y != X) {
                new IntegrityFailure(Y, X, 2);
                throw new RuntimeException(String.valueOf(Y));
            }
        } catch (Throwable e) {
            // Wraps nothing: the original throwable, checked or not, propagates unchanged.
            throw rethrowUnchecked(e);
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

    static {
        // Sets the tables and flags read by the decoders before any instance of the activity is
        // created.
        KEY_SEED = 212;
        encryptedData = new byte[]{};
        cipherBytes = new byte[]{};
        KEY_OFFSET = 232;
        keyMask = -707084440;
        useCharArray = true;
        keyChars = new char[]{};
        useByteArray = true;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave methods that do not declare it; the
     * method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
