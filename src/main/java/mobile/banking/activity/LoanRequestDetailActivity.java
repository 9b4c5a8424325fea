/*
 * Shows the details of one loan request as labelled rows in a report panel, and runs an integrity
 * check when the activity's base context is attached. read takes a serialized
 * RequestLoanResponseMessage from the launching intent, and onPanelReady uses that field to append
 * one row per value that is present. attachBaseContext resolves class, field and method names at
 * run time by decoding static tables through three private helpers. It then either reuses a result
 * kept in static fields while a stored stamp is still in range, or computes a new result and
 * stores it together with a fresh stamp. If the two halves of the result differ, startup ends with
 * an exception.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanResponseMessage;

import util.CharDecodeState;
import util.ClassLoaderHelper;
import util.IntegrityViolation;
import util.LoanStateUtil;
import o.NoOpLogger;
import o.PhoneValidator;
import o.UiUtils;

public class LoanRequestDetailActivity extends SimpleReportActivity {

    /**
     * Key source for decodeBytesA and indexed directly at positions 5, 7, 9, 12, 17 and 41.
     * attachBaseContext returns at once while this is empty, so those indexes are reached only
     * when it holds at least 42 entries.
     */
    public static final byte[] encodedBytes = {};
    public static final int seedB;
    /**
     * Table that decodeBytesB walks. Entry 5 seeds both name decodings in the fresh check.
     */
    private static byte[] encodedTable;
    public static final int keyB;
    /**
     * XORed with a fixed long in decodeChars and truncated to int; the result is subtracted from
     * every decoded char, so changing this value changes every name decodeChars yields.
     */
    private static int keyA;

    /**
     * Set only by read and null until read has run with the extra present.
     */
    private RequestLoanResponseMessage loanRequest;

    static {
        seedB = 185;
        encodedTable = new byte[]{};
        keyB = 159;
        keyA = -207946354;
    }

    @Override
    protected final void read() {
        super.read();

        Bundle b;

        // If the intent lacks the extra, loanRequest stays null, and onPanelReady dereferences it
        // without a check, so this screen must be launched with the extra.
        if (getIntent() != null && getIntent().hasExtra("loan_request_data")) {
            b = getIntent().getExtras();
            // The cast requires that the extra was stored as a RequestLoanResponseMessage; any
            // other Serializable throws ClassCastException here.
            loanRequest = (RequestLoanResponseMessage) b.getSerializable("loan_request_data");
        }
    }

    @Override
    public final void onPanelReady(LinearLayout report) {
        try {
            // Each row below is inserted at report.getChildCount(), which appends it after the
            // children already present, so rows appear in the order of these checks.
            super.onPanelReady(report);

            // Each optional value gets a row only when it and any object it hangs off are
            // non-null. Skipped rows leave no gap because the insert index is recomputed on every
            // call.
            if (loanRequest.getCustomer() != null && loanRequest.getCustomer().getName() != null) {
                UiUtils.addRow(report, "نام و نام خانوادگی قرض گیرنده", String.valueOf(loanRequest.getCustomer().getName()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getCustomer() != null && loanRequest.getCustomer().getNumber() != null) {
                UiUtils.addRow(report, "شماره مشتری", String.valueOf(loanRequest.getCustomer().getNumber()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getSerialNumber() != null) {
                UiUtils.addRow(report, "شماره قرارداد قرض الحسنه", String.valueOf(loanRequest.getSerialNumber()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getEconomicSectionType() != null && loanRequest.getEconomicSectionType().getName() != null) {
                UiUtils.addRow(report, "محل مصرف", String.valueOf(loanRequest.getEconomicSectionType().getName()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getDepositNumber() != null) {
                UiUtils.addRow(report, "", String.valueOf(loanRequest.getDepositNumber()), report.getChildCount(), 0, 0, true, false, false);
            }

            // The state string must parse as an int. If it doesn't, the NumberFormatException
            // caught below stops the method here: rows already added stay, and no row from the
            // amount through the description is added.
            if (loanRequest.getStateWithDefaultValue() != null) {
                UiUtils.addRow(report, "وضعیت پرونده", String.valueOf(LoanStateUtil.getStateTitle(Integer.parseInt(loanRequest.getStateWithDefaultValue()))), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getAmount() != null) {
                // The amount is the only value formatted through UiUtils.formatAmount, and the
                // only row given an icon resource in place of 0.
                UiUtils.addRow(report, "مبلغ تسهیلات", UiUtils.formatAmount(loanRequest.getAmount()), report.getChildCount(), R.drawable.rial, 0, true, false, false);
            }

            if (loanRequest.getCreateTime() != null) {
                UiUtils.addRow(report, "تاریخ درخواست", String.valueOf(loanRequest.getCreateTime()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getDuration() != null) {
                UiUtils.addRow(report, "مدت قرارداد", String.valueOf(loanRequest.getDuration()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getInstallmentCount() != null) {
                UiUtils.addRow(report, "تعداد اقساط", String.valueOf(loanRequest.getInstallmentCount()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getLoanWagePercent() != null) {
                UiUtils.addRow(report, "درصد کارمزد", String.valueOf(loanRequest.getLoanWagePercent()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getInstallmentPeriod() != null) {
                UiUtils.addRow(report, "فاصله اقساط", String.valueOf(loanRequest.getInstallmentPeriod()), report.getChildCount(), 0, 0, true, false, false);
            }

            if (loanRequest.getRequirementMoneyPercent() != null) {
                UiUtils.addRow(report, "درصد وجه التزام", String.valueOf(loanRequest.getRequirementMoneyPercent()), report.getChildCount(), 0, 0, true, false, false);
            }

            // Added on every call, unlike the other rows, which depend on a value being present.
            UiUtils.addRow(report, "بیمه عمر", loanRequest.isLifeInsurance() ? "" : "", report.getChildCount(), 0, 0, true, false, false);

            // The description is gated by PhoneValidator.hasText rather than by a null check.
            if (PhoneValidator.hasText(loanRequest.getDescription())) {
                UiUtils.addRow(report, "شرح تسهیلات", String.valueOf(loanRequest.getDescription()), report.getChildCount(), 0, 0, true, false, false);
            }

        } catch (NumberFormatException e) {
            e.getMessage();
            // Only NumberFormatException is caught; any other exception from the row calls
            // propagates.
            NoOpLogger.reportError();
        }
    }

    // Decodes a char table: shifts every char, rotates the result and optionally reverses it.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        CharDecodeState state = new CharDecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            // Char arithmetic wraps modulo 65536: each output char is input + offset - (int)(keyA
            // ^ constant).
            chars[state.index] = (char) (state.current + offset);
            chars[state.index] -= (int) (keyA ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Left rotation: with length 4 and rotation 1, "abcd" becomes "bcda". Rotation must not
        // exceed length, or the negative counts make System.arraycopy throw.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
        }
        // Reversal runs after rotation, so "bcda" becomes "adcb"; swapping the two steps would
        // give a different string.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1];
                state.index++;
            }
            chars = reversed;
        }
        // The result goes out through the one-element holder, and callers cast out[0] to String.
        out[0] = new String(chars);
    }

    // Builds a string from the running sum of entries of encodedBytes.
    private static void decodeBytesA(byte lengthKey, short seed, int offsetKey, Object[] out) {
        int value = seed + 82;
        // For example, lengthKey 5 gives 28 - 10 = 18 bytes. The length must be positive, or the
        // allocation below throws.
        int length = 28 - lengthKey * 2;
        // The index is incremented before each read, so the first table entry used is at 38 -
        // offsetKey.
        int index = 37 - offsetKey;
        byte[] table = encodedBytes;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = value + -index - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            // The first byte is seed + 82. Each later byte is the previous value minus the next
            // table entry minus 2; for example, seed 0 and entry 10 give 82, then 70.
            result[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 turns each byte b into the char (b & 0xff), with
                // no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -table[index] - 2;
            pos = next;
        }
    }

    // Builds a string from the running sum of entries of encodedTable.
    private static void decodeBytesB(short seed, short lengthKey, int offsetKey, Object[] out) {
        // For example, lengthKey 1 gives 20 bytes. The loop writes exactly length bytes and reads
        // length - 1 table entries.
        int length = lengthKey * 4 + 16;
        byte[] table = encodedTable;
        int value = 106 - seed;
        // Unlike decodeBytesA, the entry at the starting index is read before the index moves on.
        int index = 19 - offsetKey * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = value + last + 2;
            pos = 0;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            pos++;
            // Each byte adds the entry plus 2 to the previous value; for example, 100 with step 3
            // gives 105.
            value = value + step + 2;
            index++;
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "جزییات تسهیلات";
    }

    /**
     * Leaves the report as created; every row is added in onPanelReady.
     */
    @Override
    public final void onPanelCreated(LinearLayout report) {

    }

    // Runs the integrity check through reflection, reusing a cached result while it is still valid.
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // super runs first, so the activity is attached even when the check returns early or
            // fails.
            super.attachBaseContext(baseContext);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            checkDone: {
                runCheck: {
                    long validUntil;
                    long currentStamp;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        // Under ordinary platform values the arguments are fixed: getMinVolume()
                        // is 0.0, so the first is 12, and a fade duration below 65536 shifted
                        // right by 16 is 0, giving 196 and char 0.
                        Class stateClass = (Class) ClassLoaderHelper.loadClass(12
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte lengthKey = (byte) encodedBytes[17];
                        byte offsetKey = (byte) encodedBytes[9];
                        Object[] fieldName = new Object[1];
                        // The stamp field name comes from encodedBytes[17] and [9]. The same keys
                        // name the field written at the end of the fresh check, so both places
                        // must stay in step.
                        decodeBytesA(lengthKey, (byte) lengthKey, offsetKey, fieldName);
                        long cachedStamp = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means none is stored, so the cached path is skipped and a
                        // fresh check runs.
                        if (cachedStamp == -1L) {
                            break runCheck;
                        }
                        // A stored result counts as current while the current stamp is at most
                        // cachedStamp + 1986.
                        validUntil = cachedStamp + 1986L;
                        char[] classChars = {};
                        int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 237;
                        int classLength = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int classRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                        Object[] className = new Object[1];
                        decodeChars(true, classChars, classOffset, classLength, classRotation, className);
                        Class<?> stampClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodOffset = 241 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
                        int methodRotation = TextUtils.indexOf("", '0', 0) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodChars, methodOffset, methodLength, methodRotation, methodName);
                        // The decoded class and method are read as a no-argument static method
                        // returning Long. For example, PointF.length(0, 0) is 0, so methodLength
                        // is 15, and TextUtils.indexOf on "" is -1, so methodRotation is 14.
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading becomes a bare RuntimeException
                        // without its cause.
                        throw new RuntimeException();
                    }
                    // While in range, the cached Object[] is read from the field named by
                    // encodedBytes[12] and [17], the same keys used when it is stored. break
                    // checkDone then jumps straight to the comparison.
                    if (validUntil >= currentStamp) {
                        Class stateClass = (Class) ClassLoaderHelper.loadClass(12
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), 196 - View.resolveSize(0, 0),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte[] table = encodedBytes;
                        byte lengthKey = (byte) table[12];
                        byte offsetKey = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(lengthKey, (byte) (lengthKey | 0x14), offsetKey, fieldName);
                        checkResult = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break checkDone;
                    }
                }
                Context applicationContext;
                // Reached only when no stamp is stored or the stamp has expired. A null base
                // context yields a null application context, and the method returns without
                // checking.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // encodedTable[5] + 1 serves as seed, length key and offset key for the class
                    // name, while the method name uses the negated entry.
                    byte seed = (byte) (encodedTable[5] + 1);
                    byte lengthKey = (byte) seed;
                    Object[] className = new Object[1];
                    decodeBytesB(seed, lengthKey, (byte) lengthKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -encodedTable[5];
                    byte methodOffsetKey = (byte) -encodedTable[5];
                    Object[] methodName = new Object[1];
                    decodeBytesB(methodSeed, (byte) (methodSeed - 1), methodOffsetKey, methodName);
                    // The helper takes an Object, receives this activity, and its Integer result
                    // is unboxed into checkValue.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke and newInstance wrap thrown exceptions, so the cause is
                    // rethrown to surface the callee's own exception. The next two blocks follow
                    // the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {-1534766219};
                    // memberCache is keyed by fixed ints, so the constructor lookup runs only when
                    // the cache has no entry for this key, and later attaches reuse the stored
                    // constructor.
                    Object constructor = ClassLoaderHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        // getPackedPositionType(0L) is 0, giving 16. A positive scroll friction
                        // gives 180, and TextUtils.indexOf on "" is -1, giving char 0.
                        int classKey = 16 - ExpandableListView.getPackedPositionType(0L);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ClassLoaderHelper.loadClass(classKey,
                                181 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getDeclaredConstructor(int.class);
                        ClassLoaderHelper.memberCache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are in parameter order: Context, the int checkValue, the constant
                    // 32, and the object built above, matching the getMethod signature below.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object checkMethod = ClassLoaderHelper.memberCache.get(465804528);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ClassLoaderHelper.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 12, 195 - TextUtils.indexOf("", '0', 0, 0),
                                (char) View.combineMeasuredStates(0, 0));
                        byte lengthKey = (byte) -encodedBytes[5];
                        byte seed = (byte) encodedBytes[41];
                        byte offsetKey = (byte) -encodedBytes[7];
                        Object[] methodName = new Object[1];
                        decodeBytesA(lengthKey, seed, offsetKey, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLoaderHelper.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 17, TextUtils.lastIndexOf("", '0', 0, 0) + 292, (char) (Color.blue(0) + 49338)));
                        ClassLoaderHelper.memberCache.put(465804528, checkMethod);
                    }
                    // The result must be an Object[] whose entries 0 and 1 are int arrays, because
                    // both are read after the labelled blocks.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ClassLoaderHelper.loadClass(11 - TextUtils.indexOf("", '0', 0, 0),
                        196 - (android.os.Process.myPid() >> 22), (char) View.combineMeasuredStates(0, 0));
                byte[] table = encodedBytes;
                byte lengthKey = (byte) table[12];
                byte offsetKey = (byte) table[17];
                Object[] resultFieldName = new Object[1];
                decodeBytesA(lengthKey, (byte) (lengthKey | 0x14), offsetKey, resultFieldName);
                // Storing the fresh result lets a later attach reuse it while the new stamp stays
                // in range.
                stateClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentStamp;
                try {
                    char[] classChars = {};
                    // These reduce to 237, 22 and 4, the same values as the cached path under zero
                    // shifts, so both paths decode the same class name. The method values 48 + 193
                    // = 241, 15 and 14 also match the cached path.
                    int classOffset = 237 - Color.alpha(0);
                    int classLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int classRotation = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(true, classChars, classOffset, classLength, classRotation, className);
                    Class<?> stampClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = AndroidCharacter.getMirror('0') + 193;
                    int methodLength = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int methodRotation = 14 - View.resolveSizeAndState(0, 0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodChars, methodOffset, methodLength, methodRotation, methodName);
                    currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentStamp;
                // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, and adding 16777228 gives 12,
                // the same class key used on the cached path.
                Class stampStateClass = (Class) ClassLoaderHelper.loadClass(Color.rgb(0, 0, 0) + 16777228,
                        TextUtils.getCapsMode("", 0, 0) + 196, (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] stampTable = encodedBytes;
                byte stampLengthKey = (byte) stampTable[17];
                byte stampOffsetKey = (byte) stampTable[9];
                Object[] stampFieldName = new Object[1];
                decodeBytesA(stampLengthKey, (byte) stampLengthKey, stampOffsetKey, stampFieldName);
                // The stamp is boxed so that Field.set can store it, and a later attach reads it
                // back with getLong.
                stampStateClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Both paths reach this point with checkResult set: index 1 holds the expected value
            // and index 0 the actual one.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // The IntegrityViolation is built with code 2 and not kept; the exception message
                // carries the actual value.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every throwable, including checked causes rethrown above, leaves through
            // sneakyThrow, so the override needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides add no behaviour: each runs or returns the superclass version unchanged.
     */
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as itself. The
        // RuntimeException return type lets callers write throw sneakyThrow(x) so that the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
