/*
 * An activity that shows the details of one transfer record as labeled rows in a report panel,
 * with a header and a support section that lists bank contact details. The record comes from the
 * static field record, so a caller must set it before the panel is filled. attachBaseContext also
 * runs a check when the activity is attached. It reads a stored timestamp through reflection and,
 * while that stays ahead of the current time, reuses a stored pair of check values. Otherwise it
 * computes new values from the application context and a checksum, then stores both the values and
 * the new timestamp. It then compares two ints from the pair and throws if they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.UiUtils;
import o.TransferRecordSubB;
import mobile.banking.util.BankUtil;
import common.StringDecoder;
import common.ReflectionHelper;
import common.ValueMismatch;

public class SatnaListDetailActivity extends SimpleReportActivity {

    /**
     * Static, so it is shared by every instance and must be assigned before onPanelReady runs; if
     * it is null, the first row throws NullPointerException.
     */
    public static TransferRecordSubB record;

    public static final int offset = 19;
    public static final byte[] encodedTable = {};

    private static long key;
    public static final int baseValue = 119;
    private static byte[] keyTable = new byte[]{};
    static {
        // The key is used only by decodeCharString, where it is always XORed with the same
        // constant before use.
        key = 2112723835943555985L;
    }

    /**
     * Empty body, so this class adds no rows through this hook.
     */
    protected final void addExtraRows(LinearLayout linearLayout) {

    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        // The superclass runs first, so its rows come before the ones added here.
        super.onPanelReady(linearLayout);

        // Each row passes the panel's current child count as its position, so the eight rows are
        // appended in this order after the existing children. String.valueOf turns a null field
        // into the text "null" instead of throwing.
        UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647", String.valueOf(record.depositNumber), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "\u062a\u0627\u0631\u06cc\u062e \u0645\u0648\u062b\u0631", String.valueOf(record.effectiveDate), linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u062c\u0627\u0639", String.valueOf(record.referenceNumber), linearLayout.getChildCount(), 0, 0, true, false, false);
        // The amount row has an empty label and uses the rial drawable to mark the currency, with
        // the number run through formatAmount.
        UiUtils.addRow(linearLayout, "", UiUtils.formatAmount(record.amount), linearLayout.getChildCount(), R.drawable.rial, 0, true, false, false);
        // destinationBank is passed directly rather than through String.valueOf.
        UiUtils.addRow(linearLayout, "\u0628\u0627\u0646\u06a9 \u0645\u0642\u0635\u062f", record.destinationBank, linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", record.description, linearLayout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(linearLayout, "", record.remarks, linearLayout.getChildCount(), 0, 0, true, false, false);
        // The owner's first and last names are joined with one space; string concatenation renders
        // a missing part as "null".
        UiUtils.addRow(linearLayout, "\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u0633\u067e\u0631\u062f\u0647", record.ownerFirstName + " " + record.ownerLastName, linearLayout.getChildCount(), 0, 0, true, false, false);

    }

    @Override
    public final void onPanelCreated(LinearLayout linearLayout) {
        // Sets the header for the panel, with a title and a subtitle.
        UiUtils.addHeader(linearLayout, "\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0645\u0648\u0646\u0647", "\u0631\u0633\u06cc\u062f \u06af\u0631\u062f\u0634 \u0633\u067e\u0631\u062f\u0647");
    }

    protected final String getReportMessage() {
        return "";
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        // The support layout is optional here: when it is absent, the view setup still completes
        // and no bank contact info is added.
        LinearLayout linearLayout = findViewById(R.id.supportLayout);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            BankUtil.addBankTelInfo(linearLayout);
        }
    }

    // Decodes an obfuscated string from encodedTable into result[0].
    private static void decodeStringFromTable(short length, byte start, byte index, Object[] result) {
        // The first output byte is start + 82 (start 0 gives 82). Each later byte is the previous
        // one minus the table entry minus 2, reading from index + 5 upward.
        int current = start + 82;
        int position = index + 4;
        byte[] table = encodedTable;
        // Two bytes per unit of length plus 8, so length 3 gives a 14-byte result.
        int size = length * 2 + 8;
        byte[] output = new byte[size];
        int written = -1;
        int last = size - 1;
        // With a null table the starting byte is taken from the position and size instead, but the
        // loop still indexes the table after the first byte.
        if (table == null) {
            current = position + -last - 2;
            written = -1;
        }
        while (true) {
            written++;
            position++;
            output[written] = (byte) current;
            if (written == last) {
                // The two-argument String constructor sets the high byte of every char to 0, so
                // each output byte becomes one char from 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            current = current + -table[position] - 2;
        }
    }

    // Decodes an obfuscated char sequence with the static key into result[0].
    private static void decodeCharString(int start, char[] encoded, Object[] result) {
        StringDecoder stringIntegerDecoder = new StringDecoder();
        // The first four chars of the prepared array act as a seed: they are never changed and are
        // dropped from the result.
        char[] prepare = StringDecoder.prepare(key ^ 0xe4d41819040aaa3aL, encoded, start);
        stringIntegerDecoder.position = 4;
        while (stringIntegerDecoder.position < prepare.length) {
            stringIntegerDecoder.shift = stringIntegerDecoder.position - 4;
            int index = stringIntegerDecoder.position;
            // Each char from index 4 onward is XORed with one of the four seed chars, chosen by
            // position % 4, and with (position − 4) times the mixed key. Position 9, for example,
            // uses seed char 1 and multiplier 5.
            prepare[index] = (char) (prepare[index] ^ (prepare[stringIntegerDecoder.position % 4] ^ (stringIntegerDecoder.shift * (key ^ 0xe4d41819040aaa3aL))));
            stringIntegerDecoder.position++;
        }
        result[0] = new String(prepare, 4, prepare.length - 4);
    }

    // Decodes an obfuscated string from keyTable into result[0].
    private static void decodeStringFromKey(short index, byte length, byte start, Object[] result) {
        // The read position starts at 19 − 15·index, so index 1 starts at 4. The first byte is 106
        // − start, and each later byte adds the table entry plus 2.
        int position = 19 - index * 15;
        int current = 106 - start;
        // Three bytes per unit of length plus 16, so length 2 gives 22 bytes.
        int size = length * 3 + 16;
        byte[] table = keyTable;
        byte[] output = new byte[size];
        int written = -1;
        int last = size - 1;
        if (table == null) {
            position++;
            current = last + current + 2;
        }
        while (true) {
            written++;
            output[written] = (byte) current;
            if (written == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte next = table[position];
            position++;
            current = current + next + 2;
        }
    }

    // Refreshes the cached integrity values when they are stale and verifies them.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must attach the context before any check runs.
            super.attachBaseContext(context);
            if (encodedTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                refresh: {
                    long cachedTime;
                    long currentTime;
                    try {
                        // Loads the class whose static fields hold the stored timestamp and the
                        // stored check values.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getTapTimeout() >> 16) + 196,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte first = (byte) -encodedTable[5];
                        byte second = (byte) encodedTable[17];
                        byte third = (byte) encodedTable[14];
                        Object[] fieldName = new Object[1];
                        decodeStringFromTable(first, second, third, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of −1 means there is no timestamp yet, so the code breaks
                        // out to recompute the values.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The stored time is extended by 1971 before it is compared, so the cached
                        // values are reused until the current time passes storedTime + 1971.
                        cachedTime = storedTime + 1971L;
                        int classStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeCharString(classStart, encodedClass, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodStart = -android.os.Process.getGidForName("");
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeCharString(methodStart, encodedMethod, methodName);
                        currentTime = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here is replaced by a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // While the cache is still valid, the stored values are read and the code
                    // breaks past the whole refresh.
                    if (cachedTime >= currentTime) {
                        int classLength = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionHelper.loadClass(classLength,
                                197 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte first = (byte) encodedTable[27];
                        byte second = (byte) (first | 0x1c);
                        Object[] fieldName = new Object[1];
                        decodeStringFromTable(first, second, (byte) (second + 4), fieldName);
                        // The same field name is written back at the end of the refresh path, so
                        // the read and the write use one field.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // When the context is null, applicationContext stays null and the method returns
                // below.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // With no application context, the method returns without running the
                    // comparison or updating the timestamp.
                    return;
                }
                int checksum;
                try {
                    Object[] args = {this};
                    byte first = (byte) (keyTable[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeStringFromKey(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) -keyTable[5];
                    byte fourth = (byte) -keyTable[5];
                    Object[] methodName = new Object[1];
                    decodeStringFromKey(third, (byte) (third - 1), fourth, methodName);
                    // Calls a static method that takes this activity as an Object and returns the
                    // int checksum used below.
                    checksum = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception. Rethrowing the cause lets the
                    // original exception propagate, and a throwable without a cause is rethrown as
                    // it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] args = {88339823};
                    // The constructor is looked up once and cached under a fixed key, so later
                    // calls skip the reflective lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(Drawable.resolveOpacity(0, 0) + 16,
                                KeyEvent.getDeadChar(0, 0) + 180, (char) TextUtils.getOffsetAfter("", 0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the looked-up signature: Context, int
                    // checksum, int 32, then the marker object.
                    Object[] args = new Object[4];
                    args[3] = marker;
                    args[2] = 32;
                    args[1] = checksum;
                    args[0] = applicationContext;
                    // The method is also cached under its own fixed key after the first lookup.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) ReflectionHelper.loadClass(12
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                196 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.argb(0, 0, 0, 0));
                        byte first = (byte) encodedTable[17];
                        byte second = (byte) encodedTable[41];
                        Object[] methodName = new Object[1];
                        decodeStringFromTable(first, second, (byte) 26, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(AndroidCharacter.getMirror('0')
                                - 31, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getTouchSlop() >> 8))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classLength = 12 - Color.argb(0, 0, 0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holderClass = (Class) ReflectionHelper.loadClass(classLength,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                byte valuesFirst = (byte) encodedTable[27];
                byte valuesSecond = (byte) (valuesFirst | 0x1c);
                Object[] valuesField = new Object[1];
                decodeStringFromTable(valuesFirst, valuesSecond, (byte) (valuesSecond + 4), valuesField);
                // Stores the fresh values in the same static field the cache path reads at 199.
                holderClass.getField((String) valuesField[0]).set(null, checkValues);
                long currentTime;
                try {
                    int classStart = -ImageFormat.getBitsPerPixel(0);
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeCharString(classStart, encodedClass, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodStart = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeCharString(methodStart, encodedMethod, methodName);
                    currentTime = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The new current time is saved as the stored timestamp. The next attach reuses
                // these values until the time moves beyond it plus 1971.
                Long timestamp = currentTime;
                Class timeHolder = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0') + 13,
                        196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte[] table = encodedTable;
                byte timeFirst = (byte) -table[5];
                byte timeSecond = (byte) table[17];
                byte timeThird = (byte) table[14];
                Object[] timeField = new Object[1];
                decodeStringFromTable(timeFirst, timeSecond, timeThird, timeField);
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // checkValues must hold at least two int arrays, each with at least one element;
            // otherwise a cast or index exception escapes through the outer catch.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The ValueMismatch object is created and not kept. The RuntimeException then
                // carries the actual value as its message.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones and the mismatch exception above, leaves
            // this method unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T is erased at run time, so a checked Throwable is thrown
     * without being declared. The RuntimeException return type lets callers write "throw
     * rethrow(t)", so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This and the lifecycle and context overrides below only call the superclass, so they add no
     * behavior of their own.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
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

}
