/*
 * Shows the receipt for a mobile top-up bought from a deposit account, building on
 * DepositReportActivity. getScreenTitle and createService supply the title and the
 * chargeDepositStore service. onFillPanel and addExtraViews add the receipt rows, while onResume
 * and onClick relabel and repurpose the report and trace buttons based on the transaction's card
 * number and mobile number. Every such method casts the inherited transaction field to
 * DepositTransaction, so it must hold that type. attachBaseContext runs a reflective consistency
 * check as the context is attached, building field, class and method names with decodeBytesA,
 * decodeBytesB and decodeString from the static tables below.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import entity.DepositTransaction;
import o.UiUtils;
import o.PhoneValidator;
import o.PhoneCallDialer;
import common.ReflectionCache;
import service.ServiceLocator;
import service.TransactionService;
import support.NumberFormatter;
import o.ValueMismatch;

import o.DecodeState;

public class ChargeDepositReportActivity extends DepositReportActivity {
    /**
     * Source table for decodeBytesA, which reads it from index 38 - seed onward; attachBaseContext
     * also indexes it directly to derive decodeBytesA's arguments.
     */
    public static final byte[] keyBytes = {};
    public static final int KEY_SEED;
    /**
     * Source table for decodeBytesB; attachBaseContext reads its element 5 to derive
     * decodeBytesB's arguments.
     */
    private static byte[] altKeyBytes;
    public static final int CHECK_CONSTANT;
    /**
     * Read only by decodeString, which subtracts the int-truncated XOR of this value with a long
     * constant from every decoded char.
     */
    private static int hourlyChartData;

    static {
        KEY_SEED = 37;
        altKeyBytes = new byte[]{};
        CHECK_CONSTANT = 199;
        hourlyChartData = -207946463;
    }

    @Override
    public final boolean shouldShowShadow() {
        // Returns true only when the card number is empty and the mobile number passes
        // isValidMobile; every other case defers to the superclass.
        if (!((DepositTransaction) transaction).getCardNumber().equals("") || (transaction != null && !PhoneValidator.isValidMobile(((DepositTransaction) transaction).mobileNumber)))
            return super.shouldShowShadow();
        else
            return true;
    }

    @Override
    protected final String getScreenTitle() {
        // Persian title meaning "charge purchase (deposit)".
        return "خرید شارژ (سپرده)";
    }

    @Override
    public final TransactionService createService() {
        // The report screen gets its data store from the ServiceLocator singleton rather than
        // creating one.
        return ServiceLocator.getInstance().chargeDepositStore;
    }

    @Override
    public void onResume() {
        super.onResume();

        // An empty card number marks a charge that can be applied by phone, so the report button
        // is relabelled "phone charge".
        if (((DepositTransaction) transaction).getCardNumber().equals("")) {
            reportButton.setText("شارژ گوشی");
        }

        if (traceButton != null) {
            // A mobile number that fails isValidMobile marks a direct charge, so the trace button
            // reads "direct charge".
            if (transaction != null && !PhoneValidator.isValidMobile(((DepositTransaction) transaction).mobileNumber))
                traceButton.setText("شارژ مستقیم");
        }
    }

    @Override
    public void onClick(View sender) {
        if (sender == reportButton) {
            // Only the report button with an empty card number is intercepted; every other click,
            // including the report button when a card number exists, reaches super.onClick.
            if (((DepositTransaction) transaction).getCardNumber().equals("")) {
                ((GeneralActivity) GeneralActivity.currentActivity).runWithCheck(1304, new Runnable() {
                    @Override
                    public void run() {
                        // accountId holds the operator type, which selects what PhoneCallDialer
                        // dials together with the charge password.
                        int accountId = ((DepositTransaction) transaction).operatorType;
                        PhoneCallDialer.dialForOperator(((DepositTransaction) transaction).password, accountId);
                    }
                }, null);
                // Returning here keeps the superclass from also handling the same click.
                return;
            }
        }

        super.onClick(sender);
    }

    @Override
    public final void addExtraViews(LinearLayout parent) {
        // The header row switches between "direct charge receipt" and "charge receipt" with the
        // same invalid-mobile test used in onResume.
        UiUtils.addInfoRow(
                parent,
                "سامانه نمونه",
                transaction != null && !PhoneValidator.isValidMobile(((DepositTransaction) transaction).mobileNumber) ? "رسید خرید شارژ مستقیم" : "رسید خرید شارژ");
    }

    @Override
    public final void onFillPanel(LinearLayout parent) {
        // Each row is appended at index parent.getChildCount(), so rows appear in call order:
        // deposit, operator, amount, password, serial, tracking, reference, mobile.
        UiUtils.addInfoRow(
                parent,
                "شماره سپرده",
                ((DepositTransaction) transaction).depositNumber,
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        // The operator row has a blank label; its value is the name PhoneCallDialer gives for the
        // transaction's operator type.
        UiUtils.addInfoRow(
                parent,
                "",
                PhoneCallDialer.getOperatorName(((DepositTransaction) transaction).operatorType),
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        // The amount is formatted twice, first by NumberFormatter and then by
        // UiUtils.formatAmount, and is the only row given an icon, the rial drawable.
        UiUtils.addInfoRow(
                parent,
                "مبلغ شارژ",
                UiUtils.formatAmount(NumberFormatter.format(((DepositTransaction) transaction).amount)),
                parent.getChildCount(),
                R.drawable.rial,
                0,
                true,
                false,
                false);

        UiUtils.addInfoRow(
                parent,
                "شماره رمز",
                ((DepositTransaction) transaction).password,
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        UiUtils.addInfoRow(
                parent,
                "شماره سریال",
                ((DepositTransaction) transaction).serialNumber,
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        // Tracking and reference numbers pass through NumberFormatter, whereas password, serial
        // and mobile are shown as stored.
        UiUtils.addInfoRow(
                parent,
                "شماره پیگیری",
                NumberFormatter.format(((DepositTransaction) transaction).trackingNumber),
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        UiUtils.addInfoRow(
                parent,
                "شماره ارجاع",
                NumberFormatter.format(((DepositTransaction) transaction).referenceNumber),
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);

        UiUtils.addInfoRow(
                parent,
                "شماره موبایل",
                ((DepositTransaction) transaction).mobileNumber,
                parent.getChildCount(),
                0,
                0,
                true,
                false,
                false);
    }

    /**
     * Builds result[0] from the first key chars of input: each char is shifted by rotate3 and by
     * the hourlyChartData term, then rotated left by seedBase, then reversed when reverse is set;
     * input must hold at least key chars.
     */
    private static void decodeString(boolean reverse, int key, char[] input, int rotate3, int seedBase, Object[] result) {
        DecodeState state = new DecodeState();
        char[] output = new char[key];
        state.index = 0;
        while (state.index < key) {
            state.charValue = input[state.index];
            output[state.index] = (char) (state.charValue + rotate3);
            output[state.index] -= (int) (hourlyChartData ^ 0xBCEBDB14F39AFD04L);
            state.index++;
        }

        // rotate the decoded characters left by seedBase positions
        if (seedBase > 0) {
            // seedBase must not exceed key or arraycopy throws; for example with key 5 and
            // seedBase 2, "abcde" becomes "cdeab", because temp[0..2) lands at the end and
            // temp[2..5) at the start.
            state.offset = seedBase;
            char[] temp = new char[key];
            System.arraycopy(output, 0, temp, 0, key);
            System.arraycopy(temp, 0, output, key - state.offset, state.offset);
            System.arraycopy(temp, state.offset, output, 0, key - state.offset);
        }
        // Reversal runs after rotation, so "cdeab" would end up as "baedc".
        if (reverse) {
            char[] reversed = new char[key];
            state.index = 0;
            while (state.index < key) {
                reversed[state.index] = output[key - state.index - 1];
                state.index++;
            }
            output = reversed;
        }
        result[0] = new String(output);
    }

    /**
     * Produces a string of 28 - 2 * count bytes as a running sum: the first byte is mask + 82 and
     * each next byte adds source[index] - 2, reading source from index 38 - seed; for example
     * count 12 gives four bytes from three table reads.
     */
    private static void decodeBytesA(int count, int seed, short mask, Object[] result) {
        byte[] source = keyBytes;
        int index = 38 - seed;
        int keyIndex = mask + 82;
        int length = 28 - count * 2;
        byte[] output = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            i = 0;
            keyIndex = keyIndex + index - 2;
            index = nextIndex;
        } else {
            i = 0;
        }
        while (true) {
            output[i] = (byte) keyIndex;
            int next = i + 1;
            // The loop ends right after writing the last slot, so it reads one table byte fewer
            // than it writes; a length of zero or less throws instead.
            if (i == last) {
                // The high-byte constructor maps each byte to a char with high byte 0, so negative
                // bytes become chars 0x80 to 0xFF rather than being charset-decoded.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            index++;
            i = next;
            keyIndex = keyIndex + delta - 2;
        }
    }

    /**
     * Same running-sum scheme over altKeyBytes: length 16 - 4 * count, first byte 106 - mask, each
     * step adding the table byte plus 2, reading from index seed * 15 + 4; count 2 gives eight
     * bytes.
     */
    private static void decodeBytesB(short mask, byte seed, byte count, Object[] result) {
        int index = seed * 15 + 4;
        int length = 16 - count * 4;
        byte[] key = altKeyBytes;
        int keyIndex = 106 - mask;
        byte[] output = new byte[length];
        int last = length - 1;
        int i;
        if (key == null) {
            index++;
            keyIndex = keyIndex + last + 2;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            output[i] = (byte) keyIndex;
            if (i == last) {
                result[0] = new String(output, 0);
                return;
            }
            i++;
            byte delta = key[index];
            index++;
            keyIndex = keyIndex + delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The base context must be attached first, since the refresh path below calls
            // getApplicationContext on it.
            super.attachBaseContext(newBase);
            if (keyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkData;
            // Two labelled blocks choose the path: breaking out of "resolved" reuses the stored
            // check data, while leaving "refresh" recomputes and stores it; both paths end at the
            // comparison after the blocks.
            resolved: {
                refresh: {
                    long threshold;
                    long now;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ReflectionCache.lookup((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 196, (char) TextUtils.getTrimmedLength(""));
                        byte count = (byte) keyBytes[17];
                        byte seed = (byte) -keyBytes[9];
                        byte mask = (byte) keyBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(count, seed, mask, fieldName);
                        // A stored long timestamp is read from a static field; the value -1 forces
                        // the refresh path.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The stored data stays usable for 1855 units past the stored time; with a
                        // stored 1000 the threshold is 2855, and data is reused while the current
                        // value is at most 2855.
                        threshold = lastCheck + 1855L;
                        int classNameLength = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        char[] classNameChars = {};
                        int classNameRotate = 135 - MotionEvent.axisFromString("");
                        int classNameShift = 20 - TextUtils.indexOf("", "", 0);
                        Object[] className = new Object[1];
                        decodeString(true, classNameLength, classNameChars, classNameRotate, classNameShift, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char[] methodNameChars = {};
                        int methodNameRotate = -16777076 - Color.rgb(0, 0, 0);
                        int methodNameShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
                        Object[] methodName = new Object[1];
                        decodeString(false, methodNameLength, methodNameChars, methodNameRotate, methodNameShift, methodName);
                        // The current value comes from a no-argument static method on a class,
                        // both named by decodeString, whose result is unboxed from Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the time becomes a bare
                        // RuntimeException that carries no cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= now) {
                        int lookupKey = TextUtils.lastIndexOf("", '0') + 13;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.lookup(lookupKey,
                                196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) Color.argb(0, 0, 0, 0));
                        byte[] source = keyBytes;
                        byte count = (byte) source[26];
                        byte seed = (byte) source[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(count, seed, (byte) (seed | 0x1d), fieldName);
                        // Reuse path: the Object[] check data saved by an earlier refresh is read
                        // from another static field.
                        checkData = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // newBase may be null here; the null then flows on, and the return below skips the
                // whole check.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int objectCode;
                try {
                    Object[] args = {this};
                    byte mask = (byte) (altKeyBytes[5] + 1);
                    byte seed = (byte) -altKeyBytes[5];
                    Object[] className = new Object[1];
                    // The helper class and method names are decoded by decodeBytesB; the helper
                    // receives this activity and returns the int code passed on below.
                    decodeBytesB(mask, seed, (byte) (seed - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodMask = (byte) -altKeyBytes[5];
                    byte methodSeed = (byte) (methodMask - 1);
                    Object[] methodName = new Object[1];
                    decodeBytesB(methodMask, methodSeed, (byte) methodSeed, methodName);
                    objectCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps thrown errors, so the cause is rethrown when present
                    // so callers see the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {1557122639};
                    // The constructor is resolved once and kept in ReflectionCache.cache under a
                    // fixed key, so later attaches skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.lookup((ViewConfiguration.getTapTimeout()
                                >> 16) + 16, TextUtils.getOffsetBefore("", 0) + 180, (char) View.MeasureSpec.getMode(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // The object is built through the cached one-int constructor with a fixed
                    // argument and is passed as the checker's fourth argument.
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the getMethod signature below: Context, int, int,
                    // then the class returned by the lookup.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = objectCode;
                    args[0] = applicationContext;
                    // The checker method is cached the same way as the constructor, under its own
                    // key.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int lookupKey = View.resolveSize(0, 0) + 12;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class checkerClass = (Class) ReflectionCache.lookup(lookupKey,
                                196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (android.os.Process.myPid() >> 22));
                        byte count = (byte) keyBytes[5];
                        byte seed = (byte) keyBytes[7];
                        byte mask = (byte) keyBytes[30];
                        Object[] methodName = new Object[1];
                        decodeBytesA(count, seed, mask, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookup(TextUtils.getTrimmedLength("") + 17,
                                291 - View.MeasureSpec.getSize(0),
                                (char) (49338 - (ViewConfiguration.getScrollBarSize() >> 8))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The checker returns the Object[] whose first two elements are compared at
                    // the end.
                    checkData = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.lookup((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 12, (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) View.getDefaultSize(0, 0));
                byte[] source = keyBytes;
                byte count = (byte) source[26];
                byte seed = (byte) source[17];
                Object[] fieldName = new Object[1];
                // The field name is decoded with the same arguments as on the reuse path, so the
                // fresh data is stored where that path reads it.
                decodeBytesA(count, seed, (byte) (seed | 0x1d), fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checkData);
                long now;
                try {
                    int classNameLength = 22 - TextUtils.getCapsMode("", 0, 0);
                    char[] classNameChars = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classNameRotate = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 135;
                    int classNameShift = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] className = new Object[1];
                    decodeString(true, classNameLength, classNameChars, classNameRotate, classNameShift, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodNameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                    char[] methodNameChars = {};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodNameRotate = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 139;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int methodNameShift = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeString(false, methodNameLength, methodNameChars, methodNameRotate, methodNameShift, methodName);
                    // A fresh current value is read with the same kind of reflective call as in
                    // the reuse test.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                Class timeHolderClass = (Class) ReflectionCache.lookup(TextUtils.indexOf("", '0') + 13,
                        196 - (android.os.Process.myPid() >> 22), (char) View.resolveSizeAndState(0, 0, 0));
                byte[] timeSource = keyBytes;
                byte timeCount = (byte) timeSource[17];
                byte timeSeed = (byte) -timeSource[9];
                byte timeMask = (byte) timeSource[17];
                Object[] timeFieldName = new Object[1];
                // The field name is decoded with the same arguments as the timestamp read at the
                // start, so a later attach within the window takes the reuse path.
                decodeBytesA(timeCount, timeSeed, timeMask, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Both elements of the check data must be int arrays; only their first entries are
            // compared.
            int expected = ((int[]) checkData[1])[0];
            int actual = ((int[]) checkData[0])[0];
            if (actual != expected) {
                // A mismatch constructs a ValueMismatch and then throws a RuntimeException whose
                // message is the actual value.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // The outer catch sends every throwable, checked ones included, out unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * These overrides and the lifecycle methods below only delegate to the superclass.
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

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable propagates unwrapped; the return type lets callers write "throw
        // rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
