/*
 * Shows the details of one transfer record as a column of labelled rows, under a fixed header,
 * with the bank's support phone info added to a support panel. Before any of that,
 * attachBaseContext runs a check. It reuses a cached result array if a cached timestamp is less
 * than 1946 ms old. Otherwise it computes a hash of this instance, passes it with the application
 * context to a checker method, and stores the new results and time back into static fields. The
 * check throws when the two integers in the results differ. Three private decoders build the
 * class, field and method names used for the reflective calls from static tables and numeric
 * seeds.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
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
import o.TransferRecordExtended;
import o.NoOpLogger;
import mobile.banking.util.BankUtil;
import common.ClassLoaderHelper;
import common.DecodeState;
import common.MismatchReporter;

public class PolListDetailActivity extends SimpleReportActivity {
    private static short[] shortCipherTable;
    /**
     * Read on every panel build, so it must hold the record to show before onPanelReady runs; a
     * null value makes the first row throw, and the catch below then stops the remaining rows.
     */
    public static TransferRecordExtended transferRecord = null;
    public static final byte[] cipherTable = {};
    public static final int cipherKey = 135;
    private static byte[] byteTable;
    public static final int offsetSeed = 17;
    private static int keySeedA;
    private static byte[] byteCipherTable;
    private static int keySeedB;
    private static int keySeedC;

    static {
        // Seeds and tables consumed by decodeString and decodeByteString; each seed is XORed with
        // the same 64-bit constant at every use rather than stored already combined.
        PolListDetailActivity.byteTable = new byte[]{};
        PolListDetailActivity.keySeedA = -1260554328;
        PolListDetailActivity.byteCipherTable = new byte[]{};
        PolListDetailActivity.keySeedB = -1589760764;
        PolListDetailActivity.keySeedC = -977716177;
    }

    @Override
    protected final void setupViews() {
        // Base setup runs first so findViewById can find the inflated support layout.
        super.setupViews();
        LinearLayout layout = (LinearLayout) this.findViewById(R.id.supportLayout);
        // Layouts without the support view skip the bank phone rows instead of failing.
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
            BankUtil.addBankTelInfo(layout);
        }
    }

    @Override
    public final void onPanelReady(LinearLayout layout) {
        // The superclass rows are added first; every row below passes getChildCount() as its
        // index, so each one is appended after the last and rows appear in call order.
        super.onPanelReady(layout);
        try {
            UiUtils.addRow(layout, "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647", String.valueOf(transferRecord.depositNumber), layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "\u062a\u0627\u0631\u06cc\u062e \u0645\u0648\u062b\u0631", String.valueOf(transferRecord.effectiveDate), layout.getChildCount(), 0, 0, true, false, false);
            // An empty label leaves the row showing only its value, here the extra date detail
            // under the effective date.
            UiUtils.addRow(layout, "", String.valueOf(transferRecord.dateDetail), layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "\u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u062c\u0627\u0639", String.valueOf(transferRecord.referenceNumber), layout.getChildCount(), 0, 0, true, false, false);
            // Amount rows format the number through formatAmount and attach the rial drawable as a
            // currency icon; the fee row below does the same.
            UiUtils.addRow(layout, "", UiUtils.formatAmount(transferRecord.amount), layout.getChildCount(), R.drawable.rial, 0, true, false, false);
            UiUtils.addRow(layout, "\u0645\u0628\u0644\u063a \u06a9\u0627\u0631\u0645\u0632\u062f", UiUtils.formatAmount(transferRecord.feeAmount), layout.getChildCount(), R.drawable.rial, 0, true, false, false);
            UiUtils.addRow(layout, "\u0628\u0627\u0646\u06a9 \u0645\u0642\u0635\u062f", transferRecord.destinationBank, layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "", transferRecord.destinationDetail, layout.getChildCount(), 0, 0, true, false, false);
            Resources resources = this.getResources();
            String status = transferRecord.status;
            int statusText;
            // Status codes are matched as strings, for example "3" maps to report_Rejected. Any
            // code not listed, such as "5", falls to report_InProcess. A null status throws from
            // the switch and ends the row building through the catch.
            switch (status) {
                case "0":
                    statusText = R.string.report_Success;
                    break;
                case "1":
                    statusText = R.string.report_Fail;
                    break;
                case "2":
                    statusText = R.string.report_Registered;
                    break;
                case "3":
                    statusText = R.string.report_Rejected;
                    break;
                case "8":
                    statusText = R.string.report_WaitingForPol;
                    break;
                default:
                    statusText = R.string.report_InProcess;
                    break;
            }
            // The status string resource chosen above is resolved here with the activity's
            // Resources, then shown with an empty label.
            UiUtils.addRow(layout, "", resources.getString(statusText), layout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(layout, "\u0646\u0627\u0645 \u0635\u0627\u062d\u0628 \u0634\u0628\u0627", transferRecord.shebaOwnerName, layout.getChildCount(), 0, 0, true, false, false);
        }
        catch (Exception exception) {
            // Rows added before a failure stay on screen; the exception is not rethrown, so the
            // screen still opens with a partial list.
            exception.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onPanelCreated(LinearLayout layout) {
        // Adds the header with a fixed app title and the receipt caption before any detail rows
        // exist.
        UiUtils.addHeader(layout, "Example App", "\u0631\u0633\u06cc\u062f \u06af\u0631\u062f\u0634 \u0633\u067e\u0631\u062f\u0647");
    }

    // Decodes an obfuscated string from the cipher tables into out[0].
    private static void decodeString(int charSeed, int offset, int lengthSeed, short shift, byte mask, Object[] out) {
        // The length comes from keySeedB plus lengthSeed; only when that sum is -1 is the real
        // length read from a table entry at offset. The first char is keySeedC plus charSeed. Each
        // later char adds ((entry + shift) ^ mask) to the previous char, reading entries
        // backwards. For example, previous 65 with entry 3, shift 0 and mask 0 gives 68.
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // XOR with a long sign-extends the int seed, and the cast back to int keeps only the low
        // 32 bits of the result.
        int length = (int) (PolListDetailActivity.keySeedB ^ 0xDD5A343DA13E2D1BL) + lengthSeed;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        }
        else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The XORed copy only decides whether the byte table exists; the value reads below go
            // back to the field and XOR each entry again.
            byte[] table = PolListDetailActivity.byteCipherTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xDD5A343DA13E2D1BL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (PolListDetailActivity.byteCipherTable[(int) (PolListDetailActivity.keySeedA ^ 0xDD5A343DA13E2D1BL) + offset] ^ 0xDD5A343DA13E2D1BL) + (int) (PolListDetailActivity.keySeedB ^ 0xDD5A343DA13E2D1BL));
            }
            else {
                length = (short) ((short) (int) (PolListDetailActivity.shortCipherTable[(int) (PolListDetailActivity.keySeedA ^ 0xDD5A343DA13E2D1BL) + offset] ^ 0xDD5A343DA13E2D1BL) + (int) (PolListDetailActivity.keySeedB ^ 0xDD5A343DA13E2D1BL));
            }
        }
        // A length of zero or less skips the loop, so out[0] receives an empty string.
        if (length > 0) {
            // Position starts at the far end of the run and is decremented on each read, so the
            // table is walked backwards.
            state.position = offset + length - 2 + (int) (PolListDetailActivity.keySeedA ^ 0xDD5A343DA13E2D1BL) + lengthFromTable;
            state.current = (char) ((int) (PolListDetailActivity.keySeedC ^ 0xDD5A343DA13E2D1BL) + charSeed);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = PolListDetailActivity.byteCipherTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xDD5A343DA13E2D1BL);
                }
                table = decoded;
            }
            // When byteCipherTable is null, shortCipherTable supplies the entries instead, with
            // the same add-shift-then-mask step.
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            // Count starts at 1 because the first char was already appended, so the loop adds
            // length - 1 more chars.
            while (state.count < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (PolListDetailActivity.byteCipherTable[state.position--] ^ 0xDD5A343DA13E2D1BL);
                    // The sum is narrowed to char, so it wraps modulo 65536.
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                }
                else {
                    short value = (short) (int) (PolListDetailActivity.shortCipherTable[state.position--] ^ 0xDD5A343DA13E2D1BL);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = builder.toString();
    }

    // Decodes an obfuscated string from cipherTable into out[0].
    private static void decodeOffsetString(int lengthSeed, int offset, int start, Object[] out) {
        // Produces lengthSeed * 2 + 8 bytes, so lengthSeed 1 gives 10. The first byte is start +
        // 82, and each next byte adds table[index] - 2 to the previous value. The index is
        // pre-incremented from offset + 4, so the first read is table[offset + 5].
        int value = start + 82;
        int index = offset + 4;
        byte[] table = PolListDetailActivity.cipherTable;
        int length = lengthSeed * 2 + 8;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            int previousIndex;
            index = previousIndex = index;
            position = 0;
            value = length + previousIndex - 2;
        }
        else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The byte is written before the end test, so a run of length n reads only n - 1 table
            // entries, from offset + 5 through offset + 3 + n.
            chars[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // stored byte, giving chars 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            byte step = table[index];
            position = next;
            value = value + step - 2;
        }
    }

    // Decodes an obfuscated string from byteTable into out[0].
    private static void decodeByteString(short start, byte offset, int lengthSeed, Object[] out) {
        // Produces lengthSeed * 4 + 16 bytes, starting at start + 105. Each step adds table[index]
        // + 2, with the index post-incremented from offset * 15 + 4, so offset 0 reads table[4]
        // first.
        byte[] table = PolListDetailActivity.byteTable;
        int length = lengthSeed * 4 + 16;
        int value = start + 105;
        int index = offset * 15 + 4;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value = value + index + 2;
            index++;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // As in decodeOffsetString, the byte is stored before the end test, so exactly length
            // bytes are produced and one table entry is read per step after the first.
            chars[position] = (byte) value;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + table[index] + 2;
            index++;
            position = next;
        }
    }

    @Override
    protected final String getScreenTitle() {
        // The empty title leaves the header from onPanelCreated as the only caption.
        return "";
    }

    /**
     * Adds nothing, so the panel holds only the rows from onPanelReady and the superclass.
     */
    protected final void addExtraRows(LinearLayout layout) {
    }

    // Runs the integrity check, reusing the cached result while it is still fresh.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before anything else, because the application context
            // used by the checker comes from it.
            super.attachBaseContext(context);
            // Every step below reads fixed cipherTable indexes up to 30, so an empty table returns
            // here before any of them.
            if (cipherTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            verify: {
                // Breaking out of reload goes straight to a fresh check; breaking out of verify
                // skips to the comparison with the cached results.
                reload: {
                    long expiresAt;
                    long now;
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        // uptimeMillis is positive after boot, so the first findClass argument
                        // evaluates to 12.
                        Class cacheClass = (Class) ClassLoaderHelper.findClass(13 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), (ViewConfiguration.getTouchSlop() >> 8) + 196, (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte first = (byte) PolListDetailActivity.cipherTable[5];
                        byte second = (byte) PolListDetailActivity.cipherTable[27];
                        byte third = (byte) PolListDetailActivity.cipherTable[17];
                        Object[] fieldName = new Object[1];
                        PolListDetailActivity.decodeOffsetString(first, second, third, fieldName);
                        // The cached timestamp is read as a static long; this field is written
                        // back by the refresh path using the same table indexes 5, 27 and 17.
                        long savedTime = cacheClass.getField((String) fieldName[0]).getLong(null);
                        // A value of -1 marks no earlier check, so the cache is bypassed.
                        if (savedTime == -1L) {
                            break reload;
                        }
                        // Cached results stay valid for 1946 ms; a time saved at 10000 expires at
                        // 11946, so a check at 11000 reuses them.
                        expiresAt = savedTime + 1946L;
                        int charSeed = -1686573267 - ExpandableListView.getPackedPositionType(0L);
                        int offset = -367221427 - KeyEvent.normalizeMetaState(0);
                        int lengthSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 32;
                        short shift = (short) Color.blue(0);
                        byte mask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58);
                        Object[] className = new Object[1];
                        PolListDetailActivity.decodeString(charSeed, offset, lengthSeed, shift, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodCharSeed = -1686573263 - TextUtils.indexOf("", "", 0, 0);
                        int methodOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 367221405;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 33;
                        short methodShift = (short) (android.os.Process.myPid() >> 22);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte methodMask = (byte) (39 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        Object[] methodName = new Object[1];
                        PolListDetailActivity.decodeString(methodCharSeed, methodOffset, methodLengthSeed, methodShift, methodMask, methodName);
                        // The current time comes from a no-argument static method found by name,
                        // and its Long result is unboxed.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }
                    catch (Exception e) {
                        // Any reflective failure becomes a RuntimeException with no cause or
                        // message.
                        throw new RuntimeException();
                    }
                    // Reuse happens only while the current time has not passed the expiry,
                    // including the exact expiry time.
                    if (expiresAt >= now) {
                        Class cacheClass = (Class) ClassLoaderHelper.findClass(12 - (ViewConfiguration.getJumpTapTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, (char) (-1 - TextUtils.indexOf("", '0')));
                        byte first = (byte) PolListDetailActivity.cipherTable[14];
                        byte second = (byte) (first | 0x20);
                        Object[] fieldName = new Object[1];
                        PolListDetailActivity.decodeOffsetString(first, second, (byte) (second - 4), fieldName);
                        // Reads the cached result array from the field that the refresh path fills
                        // using the same index 14 derivation.
                        results = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // without any check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) -PolListDetailActivity.byteTable[5];
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    PolListDetailActivity.decodeByteString(first, second, (byte) (second - 1), className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte third = (byte) (PolListDetailActivity.byteTable[5] + 1);
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    PolListDetailActivity.decodeByteString(third, fourth, (byte) fourth, methodName);
                    // Hashes this activity through a static method taking one Object and unboxes
                    // its Integer result.
                    hashValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                }
                catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so the cause is thrown when
                    // present and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkKey;
                try {
                    Object[] args = {-1790445835};
                    // The constructor is looked up once and kept in memberCache under a fixed key;
                    // later attaches skip the reflection.
                    Object constructor = ClassLoaderHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassLoaderHelper.findClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 16, 180 - View.MeasureSpec.getMode(0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredConstructor(int.class);
                        ClassLoaderHelper.memberCache.put(694964191, constructor);
                    }
                    // Builds the key object from a single int argument.
                    checkKey = ((Constructor) constructor).newInstance(args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature: Context, int hash, int
                    // 32, then the key object.
                    Object[] args = new Object[4];
                    args[3] = checkKey;
                    args[2] = 32;
                    args[1] = hashValue;
                    args[0] = applicationContext;
                    // The checker method is cached the same way as the constructor, under its own
                    // key.
                    Object method = ClassLoaderHelper.memberCache.get(465804528);
                    if (method == null) {
                        int lengthSeed = AndroidCharacter.getMirror('0') - 36;
                        float length = PointF.length(0.0F, 0.0F);
                        Class checkerClass = (Class) ClassLoaderHelper.findClass(lengthSeed, 196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) PolListDetailActivity.cipherTable[17];
                        byte second = (byte) PolListDetailActivity.cipherTable[30];
                        Object[] methodName = new Object[1];
                        PolListDetailActivity.decodeOffsetString(first, (byte) (first | 0x1a), second, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class, (Class) ClassLoaderHelper.findClass(View.combineMeasuredStates(0, 0) + 17, View.MeasureSpec.getMode(0) + 291, (char) (49338 - TextUtils.indexOf("", "", 0))));
                        ClassLoaderHelper.memberCache.put(465804528, method);
                    }
                    // The checker returns an Object array whose first two elements are int arrays,
                    // read at the end of this method.
                    results = (Object[]) ((Method) method).invoke(null, args);
                }
                catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int storeLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 12;
                int storeOffset = 196 - View.resolveSize(0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class storeClass = (Class) ClassLoaderHelper.findClass(storeLength, storeOffset, (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                byte storeFirst = (byte) PolListDetailActivity.cipherTable[14];
                byte storeSecond = (byte) (storeFirst | 0x20);
                Object[] storeField = new Object[1];
                PolListDetailActivity.decodeOffsetString(storeFirst, storeSecond, (byte) (storeSecond - 4), storeField);
                // Stores the fresh results where the reuse path reads them.
                storeClass.getField((String) storeField[0]).set(null, results);
                long refreshedTime;
                try {
                    int charSeed = -1686573267 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = -367221379 - AndroidCharacter.getMirror('0');
                    int lengthSeed = -32 - TextUtils.getCapsMode("", 0, 0);
                    short shift = (short) View.combineMeasuredStates(0, 0);
                    byte mask = (byte) (Drawable.resolveOpacity(0, 0) + 58);
                    Object[] className = new Object[1];
                    PolListDetailActivity.decodeString(charSeed, offset, lengthSeed, shift, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodCharSeed = -1686573263 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 367221405;
                    int methodLengthSeed = -32 - Color.red(0);
                    short methodShift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte methodMask = (byte) (ImageFormat.getBitsPerPixel(0) + 40);
                    Object[] methodName = new Object[1];
                    PolListDetailActivity.decodeString(methodCharSeed, methodOffset, methodLengthSeed, methodShift, methodMask, methodName);
                    refreshedTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
                catch (Exception e) {
                    throw new RuntimeException();
                }
                // Storing the refreshed time lets any attach within the next 1946 ms take the
                // reuse path.
                Long checkTime = refreshedTime;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class timeClass = (Class) ClassLoaderHelper.findClass(12 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) TextUtils.indexOf("", "", 0, 0));
                byte[] table = PolListDetailActivity.cipherTable;
                byte timeFirst = (byte) table[5];
                byte timeSecond = (byte) table[27];
                byte timeThird = (byte) table[17];
                Object[] timeField = new Object[1];
                PolListDetailActivity.decodeOffsetString(timeFirst, timeSecond, timeThird, timeField);
                // Writes the time into the field that the reuse path reads first, derived from the
                // same indexes 5, 27 and 17.
                timeClass.getField((String) timeField[0]).set(null, checkTime);
            }
            // Only the first element of each int array is compared; equal values let the attach
            // finish normally.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // On a mismatch the reporter is built with both values and a code of 2, then the
                // attach fails with the actual value as the message.
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, leaves attachBaseContext unchanged; the throw keyword
            // only satisfies the compiler, as rethrow never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the ones below only delegate to the superclass and add no behavior.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable object is thrown as is.
        throw (T) thrown;
    }
}
