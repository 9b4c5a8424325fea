/*
 * Shows a detail screen for one transfer record held in the static transferRecord, adding a header
 * and labelled rows to the panels that the SimpleReportActivity lifecycle passes in, and showing a
 * support layout with bank telephone details when the screen has one. Before the screen is used,
 * attachBaseContext reads a timestamp field from a resolved class. It then either reuses a stored
 * checksum array or obtains a new one through a reflectively found method, writing both the array
 * and a new timestamp back. The three private decode helpers turn seed values into the class,
 * field and method names those reflective calls need. A mismatch between the two checksums ends in
 * a RuntimeException.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.UiUtils;
import o.TransferRecordCompact;
import o.IndexHolder;
import mobile.banking.util.BankUtil;
import o.ClassResolver;
import o.IntegrityReport;

public class PayaListDetailActivity extends SimpleReportActivity {
    /**
     * Static and set from outside this class; onPanelReady dereferences it directly, so it must be
     * assigned before the panel is filled or a NullPointerException follows.
     */
    public static TransferRecordCompact transferRecord;
    /**
     * Source bytes for decodeTable; attachBaseContext returns right after the superclass call
     * while this array is empty, so none of the reflective steps below run in that case.
     */
    public static final byte[] STRING_TABLE = {};
    public static final int STRING_TABLE_KEY;
    /**
     * Byte steps read by decodeClassName; element 5 also supplies the seeds for both name lookups
     * in attachBaseContext.
     */
    private static byte[] classNameTable;
    public static final int CLASS_NAME_KEY;
    /**
     * Encoded characters read by decodeChars starting at a caller-given offset.
     */
    private static char[] charTable;
    /**
     * Mixed into every character decodeChars produces, multiplied by that character's index.
     */
    private static long charKey;

    static {
        STRING_TABLE_KEY = 220;
        classNameTable = new byte[]{};
        CLASS_NAME_KEY = 170;
        charTable = new char[]{};
        charKey = 8703337119722781800L;
    }

    @Override
    protected final void setupViews() {
        // The superclass call comes first so that the view hierarchy exists before findViewById
        // looks for the support layout; the null check lets layouts without that view skip this
        // step.
        super.setupViews();
        LinearLayout layout = (LinearLayout) findViewById(R.id.supportLayout);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            BankUtil.addBankTelInfo(layout);
        }
    }

    @Override
    public final void onPanelReady(LinearLayout layout) {
        super.onPanelReady(layout);
        // Each row is inserted at layout.getChildCount(), which is read again on every call, so
        // rows land after those the superclass added and keep this call order: date, reference,
        // amount, note, account, description.
        UiUtils.addRow(layout, "\u062a\u0627\u0631\u06cc\u062e \u0645\u0648\u062b\u0631",
                String.valueOf(transferRecord.date), layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "\u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u062c\u0627\u0639",
                String.valueOf(transferRecord.reference), layout.getChildCount(), 0, 0, true, false, false);
        // The amount row is the only one with an empty label and a non-zero resource argument (the
        // rial drawable); its text comes from UiUtils.formatAmount rather than String.valueOf.
        UiUtils.addRow(layout, "",
                UiUtils.formatAmount(transferRecord.amount), layout.getChildCount(), R.drawable.rial, 0, true,
                false, false);
        UiUtils.addRow(layout, "\u0628\u0627\u0646\u06a9 \u0645\u0642\u0635\u062f",
                transferRecord.note, layout.getChildCount(), 0, 0, true, false, false);
        // Account and description are passed through as stored strings, with empty labels like the
        // amount row.
        UiUtils.addRow(layout, "", transferRecord.account,
                layout.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(layout, "", transferRecord.description,
                layout.getChildCount(), 0, 0, true, false, false);
    }

    @Override
    public final void onPanelCreated(LinearLayout layout) {
        // Only a header is added here; the data rows are added later in onPanelReady.
        UiUtils.addHeader(layout,
                "\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0645\u0648\u0646\u0647",
                "\u0631\u0633\u06cc\u062f \u06af\u0631\u062f\u0634 \u0633\u067e\u0631\u062f\u0647");
    }

    // Decodes a run of charTable into a string, stored in out[0].
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // One IndexHolder serves as the counter for both loops, so it is reset to zero before each
        // one.
        IndexHolder holder = new IndexHolder();
        long[] decoded = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            // The cast binds only to the first XOR, so the table character is narrowed to a char
            // before the index and key terms are mixed in as a long; at index 0 the multiplied
            // term vanishes and only the constant and key change the character.
            decoded[holder.index] = (char) (int) (charTable[holder.index + offset]
                    ^ 0x4c4d299dc16f831fL)
                    ^ holder.index * (0x4c4d299dc16f831fL ^ charKey) ^ key;
            holder.index++;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            // Narrowing to char keeps the low 16 bits of each mixed long value.
            chars[holder.index] = (char) (int) decoded[holder.index];
            holder.index++;
        }
        out[0] = new String(chars);
    }

    // Decodes a string from STRING_TABLE, stored in out[0].
    private static void decodeTable(byte valueSeed, short positionSeed, byte lengthSeed, Object[] out) {
        // Output length is 28 minus twice lengthSeed, e.g. a lengthSeed of 5 gives 18 bytes;
        // lengthSeed must leave this above zero, since the first write to result happens before
        // any length check.
        int length = 28 - lengthSeed * 2;
        int position = 37 - positionSeed;
        int value = 111 - valueSeed;
        byte[] table = STRING_TABLE;
        byte[] result = new byte[length];
        int written;
        // With a null table the starting value is derived from length and position instead of from
        // valueSeed.
        if (table == null) {
            written = 0;
            value = length + -position - 2;
        } else {
            written = 0;
        }
        while (true) {
            // Position is incremented before the read, so the first byte read is at 38 minus
            // positionSeed; with valueSeed 0 the first output byte is 111.
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            if (next == length) {
                // This String constructor takes a high byte of 0, so each byte becomes a char from
                // 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            written = next;
            // Each following byte is the previous value minus the table step minus 2.
            value = value + -delta - 2;
        }
    }

    // Decodes a class or method name from classNameTable, stored in out[0].
    private static void decodeClassName(int valueSeed, byte positionSeed, int lengthSeed, Object[] out) {
        // Same scheme as decodeTable but with other constants: length is 16 minus twice lengthSeed
        // and the start is 19 minus 15 times positionSeed, e.g. seeds of 3 and 1 give 10 bytes
        // read from position 4.
        int value = valueSeed + 105;
        byte[] table = PayaListDetailActivity.classNameTable;
        int length = 16 - lengthSeed * 2;
        int position = 19 - positionSeed * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int written;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = position - last + 2;
            written = 0;
            position = nextPosition;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            // The check comes after the write, so exactly length bytes are stored, and the table
            // is read only length minus 1 times.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            written++;
            position++;
            // Here the step is subtracted and 2 is added, the opposite of the sign pattern in
            // decodeTable.
            value = value - delta + 2;
        }
    }

    @Override
    protected final String getScreenTitle() {
        // An empty title is supplied; the header text is set in onPanelCreated instead.
        return "";
    }

    /**
     * Adds no rows.
     */
    protected final void addExtraRows(LinearLayout layout) {}

    // Runs the integrity check: reuses the cached checksums while still fresh, otherwise
    // recomputes them, and fails when the two checksums differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass call must run first so the base context is attached even when the
            // check below returns early or throws.
            super.attachBaseContext(context);
            if (STRING_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving the lookup block means checksums is ready to compare; leaving the refresh
            // block means a new checksum array must be obtained and stored.
            lookup: {
                // Declared outside refresh so that the stamp field name written near the end is
                // decoded from the same seeds as the one read here.
                byte fieldSeed;
                refresh: {
                    long expiry;
                    long now;
                    try {
                        Class holderClass = (Class) ClassResolver.resolve(60
                                - AndroidCharacter.getMirror('0'), ImageFormat.getBitsPerPixel(0) + 197,
                                (char) Color.blue(0));
                        fieldSeed = (byte) 29;
                        byte positionSeed = (byte) STRING_TABLE[9];
                        byte lengthSeed = (byte) STRING_TABLE[17];
                        Object[] fieldName = new Object[1];
                        decodeTable(fieldSeed, positionSeed, lengthSeed, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no earlier result is recorded, so the stored array
                        // is not read.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stored array counts as current for 1885 units of the reflectively
                        // called clock after the stamp; e.g. a stamp of 1000 keeps it while the
                        // clock reads at most 2885.
                        expiry = stamp + 1885L;
                        int offset = TextUtils.getOffsetAfter("", 0);
                        char key = (char) (TextUtils.indexOf("", "") + 4020);
                        int length = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(offset, key, length, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - Color.blue(0);
                        char methodKey = (char) (51026 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int methodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException without its
                        // cause.
                        throw new RuntimeException();
                    }
                    // The comparison is inclusive, so a clock value equal to the expiry still
                    // reuses the stored array.
                    if (expiry >= now) {
                        int first = 11 - (byte) KeyEvent.getModifierMetaStateMask();
                        int second = AndroidCharacter.getMirror('0') + 148;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ClassResolver.resolve(first, second,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte[] table = STRING_TABLE;
                        byte valueSeed = (byte) table[17];
                        byte lengthSeed = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeTable(valueSeed, (byte) valueSeed, lengthSeed, fieldName);
                        // Decoded from the same seeds as the field written after a refresh, so
                        // this reads back the array stored by an earlier call.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the method returns without running or storing any
                // check.
                if (applicationContext == null) {
                    return;
                }
                int identity;
                try {
                    Object[] arguments = {this};
                    byte valueSeed = (byte) classNameTable[5];
                    byte positionSeed = (byte) (valueSeed - 1);
                    Object[] className = new Object[1];
                    decodeClassName(valueSeed, positionSeed, (byte) positionSeed, className);
                    Class<?> identityClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (classNameTable[5] - 1);
                    byte methodPositionSeed = (byte) classNameTable[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodValueSeed, methodPositionSeed, (byte) (methodPositionSeed - 1), methodName);
                    identity = (Integer) identityClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown by their target, so the cause is
                    // thrown when present to surface the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] arguments = {1781658945};
                    // The constructor is cached under a fixed key so later calls skip class
                    // resolution; the lookup at 282 caches its method the same way.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(16 - Color.blue(0),
                                180 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Slots are filled to match the parameter order of the method looked up below:
                    // Context, int, int and the resolved key type.
                    Object[] arguments = new Object[4];
                    arguments[3] = keyObject;
                    arguments[2] = 32;
                    arguments[1] = identity;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12,
                                196 - (KeyEvent.getMaxKeyCode() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte valueSeed = (byte) (STRING_TABLE[41] - 1);
                        byte positionSeed = (byte) -STRING_TABLE[7];
                        byte lengthSeed = (byte) -STRING_TABLE[5];
                        Object[] methodName = new Object[1];
                        decodeTable(valueSeed, positionSeed, lengthSeed, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - TextUtils.getOffsetAfter("", 0), 291 - ExpandableListView.getPackedPositionType(0L),
                                (char) (Drawable.resolveOpacity(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(12
                        - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getOffsetBefore("", 0) + 196,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte[] table = STRING_TABLE;
                byte valueSeed = (byte) table[17];
                byte lengthSeed = (byte) table[12];
                Object[] fieldName = new Object[1];
                decodeTable(valueSeed, (byte) valueSeed, lengthSeed, fieldName);
                // Stores the new array where the reuse path reads it, so a later call within the
                // window skips this computation.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int offset = View.MeasureSpec.getSize(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (4021 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    int length = 21 - ImageFormat.getBitsPerPixel(0);
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = -16777194 - Color.rgb(0, 0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char methodKey = (char) (51027
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int methodLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current clock value becomes the new stamp, starting a fresh reuse window.
                Long stamp = now;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class stampClass = (Class) ClassResolver.resolve(13
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 196,
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] stampTable = STRING_TABLE;
                byte positionSeed = (byte) stampTable[9];
                byte stampLengthSeed = (byte) stampTable[17];
                Object[] stampFieldName = new Object[1];
                decodeTable(fieldSeed, positionSeed, stampLengthSeed, stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Element 1 holds the expected value and element 0 the computed one; each is an int
            // array read at index 0.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                // The exception message carries only the computed value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, including those rethrown from the unwrapped causes above, leaves
            // through rethrow, so the method needs no throws clause.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed by erasure, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
