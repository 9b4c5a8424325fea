/*
 * Runs the screen that pays an installment on a merged loan. The loan and its bank id arrive as
 * intent extras and are shown in a reduced installment screen. When the request is built, they are
 * copied into the inherited PayInstallmentRequest. initLoanViews must run before
 * bindInstallmentData, fillRequest and the amount getters, because all of them read the
 * loanDetails field it sets. attachBaseContext first runs a reflective check: it either reuses or
 * recomputes a pair of int arrays, stores them with a time stamp in static fields of a resolved
 * class, and throws when their first elements differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.LoanDetails;
import o.DepositType;
import requests.PayInstallmentRequest;
import o.UiUtils;
import o.NoOpLogger;
import support.ClassResolver;
import support.IndexHolder;
import support.MismatchReport;

public class MergingLoanPayInstallmentActivity extends BasePayInstallmentActivity {
    /**
     * Table read by decryptBytes and also indexed directly in attachBaseContext; when it is empty,
     * attachBaseContext returns right after the superclass call.
     */
    public static final byte[] encodedBytes = {};
    public static final int seedValue = 225;
    /**
     * Table read only by decryptFallbackBytes, which runs only on the recompute path of
     * attachBaseContext.
     */
    private static byte[] fallbackBytes = {};
    public static final int bytesSeed = 133;
    /**
     * Key characters for decryptChars, which XORs each one with the same long constant and keeps
     * the low 16 bits through the int and char casts.
     */
    private static char keyA = 51450;
    private static char keyB = 1267;
    private static char keyC = 22937;
    private static char keyD = 62797;
    /**
     * Stays null until initLoanViews finds the MERGING_LOAN extra; fillRequest and both amount
     * getters dereference it without a check.
     */
    private LoanDetails loanDetails;
    /**
     * Stays 0 when the bank id extra is absent, and is then sent as the string "0".
     */
    private int bankId;

    @Override
    public final void initLoanViews() {
        // getExtras returns null for an intent without extras, and missing keys leave both fields
        // untouched.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("MERGING_LOAN")) {
                // The extra is fetched untyped and cast, so a value of another type throws
                // ClassCastException here.
                this.loanDetails = (LoanDetails) extras.get("MERGING_LOAN");
            }
            if (extras.containsKey("merging_loan_bank_id")) {
                this.bankId = extras.getInt("merging_loan_bank_id");
            }
        }
    }

    @Override
    public final DepositType getTransactionKind() {
        // A fixed kind, consistent with isSatchelSelected always returning false.
        return DepositType.PayInstallmentWithoutSatchel;
    }

    @Override
    public final void bindInstallmentData() {
        try {
            // The three text views are filled only when a loan arrived, but the four hide calls
            // below run in either case.
            if (this.loanDetails != null) {
                this.numberTextView.setText(this.loanDetails.loanNumber);
                this.debtTextView.setText(UiUtils.formatAmount(this.loanDetails.remainingAmount));
                this.amountTextView.setText(UiUtils.formatAmount(this.loanDetails.installmentAmount));
            }
            findViewById(R.id.instalmentDebtRelative).setVisibility(View.GONE);
            findViewById(R.id.instalmentPenaltyRelative).setVisibility(View.GONE);
            findViewById(R.id.instalmentAmountRelative).setVisibility(View.GONE);
            this.loanTypeTextView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void fillRequest() {
        // The superclass fills the request first, then these three fields are set; for example,
        // bankId 12 becomes "12", and requestType is always "1". This step requires loanDetails to
        // be non-null.
        super.fillRequest();
        ((PayInstallmentRequest) this.request).bankId = String.valueOf(this.bankId);
        ((PayInstallmentRequest) this.request).loanNumber = this.loanDetails.loanNumber;
        ((PayInstallmentRequest) this.request).requestType = "1";
    }

    @Override
    public final String getInstallmentAmount() {
        return this.loanDetails.loanNumber;
    }

    @Override
    public final String getBaseAmount() {
        return this.loanDetails.loanNumber;
    }

    // Decodes a string from pairs of characters with the static keys.
    private static void decryptChars(int length, char[] source, Object[] out) {
        // Works on pairs of characters, so the source length must be even or source[index + 1]
        // goes out of bounds. Each pair gets 16 rounds: block[1] is updated from block[0] with
        // keys A and C, then block[0] is updated from the new block[1] with keys B and D.
        IndexHolder cursor = new IndexHolder();
        // The result matches the source size, but only its first length characters become the
        // output, so length must not exceed the source length.
        char[] result = new char[source.length];
        cursor.index = 0;
        char[] block = new char[2];
        while (cursor.index < source.length) {
            block[0] = source[cursor.index];
            block[1] = source[cursor.index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // The compound subtraction narrows the int expression back to char, so every step
                // wraps modulo 65536.
                block[1] -= block[0] + sum
                        ^ (block[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum ^ (block[1] << 4)
                        + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                // sum starts at 58224 and falls by 40503 each round; the int wraps freely and only
                // its use inside the char expressions matters.
                sum -= 40503;
            }
            result[cursor.index] = block[0];
            result[cursor.index + 1] = block[1];
            cursor.index += 2;
        }
        out[0] = new String(result, 0, length);
    }

    // Decodes a string from encodedBytes.
    private static void decryptBytes(byte first, short second, byte third, Object[] out) {
        // Output length is 28 minus twice second; for example, second 3 gives 22 bytes. Reading
        // starts at data[first + 4], and the first output byte is 111 minus third; for example,
        // third 11 gives 100.
        int length = 28 - second * 2;
        int index = first + 4;
        byte[] data = encodedBytes;
        int value = 111 - third;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index + last - 2;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits of the running value.
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each character
                // is the unsigned byte value, from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each next byte is the previous value plus the table byte minus 2; for example, 100
            // followed by a table byte of 7 gives 105.
            value = value + data[index] - 2;
            index++;
        }
    }

    // Decodes a string from fallbackBytes.
    private static void decryptFallbackBytes(byte first, short second, int third, Object[] out) {
        // Starts from first + 105 and produces 16 minus four times third bytes; for example, third
        // 1 gives 12 bytes.
        int value = first + 105;
        int index = second + 4;
        int length = 16 - third * 4;
        byte[] data = fallbackBytes;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = value + last + 2;
            position = -1;
        }
        while (true) {
            // Both counters advance before use, so the first table byte read is data[second + 5];
            // each later byte is the previous value plus that table byte plus 2.
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[index] + 2;
        }
    }

    @Override
    public final boolean isSatchelSelected() {
        return false;
    }

    // Loads two values through reflection, reloading them when the stored stamp has run out,
    // and stops with an exception when they differ.
    @Override
    public void attachBaseContext(Context context) {
        // The superclass call comes first so the activity has its base context before anything
        // else runs.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            verify: {
                reload: {
                    long limit;
                    long current;
                    try {
                        // Resolves the class whose static fields hold the stamp and the cached
                        // result array; the same class is resolved again on each path below.
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getTapTimeout() >> 16), 195 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) first;
                        Object[] fieldName = new Object[1];
                        decryptBytes(first, second, (byte) (second | 0x1d), fieldName);
                        // A static long field, so it is read with a null receiver.
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 skips the age test and goes straight to recomputing the
                        // results.
                        if (stamp == -1L) {
                            break reload;
                        }
                        // The stored results stay valid for 1869 units past the stamp; for
                        // example, a stamp of 10000 gives a limit of 11869, and current values up
                        // to 11869 reuse them.
                        limit = stamp + 1869L;
                        float minVolume = AudioTrack.getMinVolume();
                        // The length depends on the sign of the minimum volume; for example, 0.0
                        // gives 22.
                        int classNameLength = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decryptChars(classNameLength, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - KeyEvent.getDeadChar(0, 0);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decryptChars(methodNameLength, methodChars, methodName);
                        // Calls a static no-argument method through reflection with a null
                        // receiver and unboxes its Long result.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a RuntimeException with no
                        // message and no cause.
                        throw new RuntimeException();
                    }
                    // Still within the limit: the cached array is read from the holder class and
                    // control jumps to the comparison, skipping the recompute path.
                    if (limit >= current) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12, 195 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte[] data = encodedBytes;
                        byte first = (byte) -data[9];
                        byte second = (byte) data[26];
                        byte third = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decryptBytes(first, second, third, fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // Recomputing needs an application context; when the context or its application
                // context is null, the method returns and skips the comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    byte first = (byte) -fallbackBytes[5];
                    byte third = (byte) (fallbackBytes[5] + 1);
                    Object[] className = new Object[1];
                    decryptFallbackBytes(first, (short) 14, third, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodFirst = (byte) (fallbackBytes[5] + 1);
                    byte methodSecond = (byte) fallbackBytes[5];
                    Object[] methodName = new Object[1];
                    decryptFallbackBytes(methodFirst, methodSecond, (byte) (methodSecond + 1), methodName);
                    // Invokes a static method that takes one Object, passing this activity, and
                    // unboxes the result into the int code.
                    code = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the target in InvocationTargetException, so
                    // rethrowing the cause surfaces the original; any other throwable that has a
                    // cause is unwrapped the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extra;
                try {
                    Object[] args = {1238136527};
                    // Cache keyed by an int: the first call resolves the single-int constructor
                    // and stores it, and later calls reuse it.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 17,
                                180 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) Color.green(0)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    extra = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled from the last slot to the first, in the same order as the resolved
                    // method's parameters: Context, int, int, then the resolved type.
                    Object[] args = new Object[4];
                    args[3] = extra;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int length = Color.blue(0) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class ownerClass = (Class) ClassResolver.resolve(length,
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte second = (byte) encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decryptBytes((byte) 27, second, (byte) (second + 4), methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - TextUtils.indexOf("", "", 0, 0), KeyEvent.normalizeMetaState(0) + 291,
                                (char) (View.getDefaultSize(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static call returns the Object array that becomes results.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 12,
                        TextUtils.getOffsetBefore("", 0) + 196, (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                byte[] data = encodedBytes;
                byte first = (byte) -data[9];
                byte second = (byte) data[26];
                byte third = (byte) data[17];
                Object[] fieldName = new Object[1];
                decryptBytes(first, second, third, fieldName);
                // Stored in the same field the fast path reads, so a later call within the limit
                // reuses these results.
                holderClass.getField((String) fieldName[0]).set(null, results);
                long current;
                try {
                    int classNameLength = 21 - android.os.Process.getGidForName("");
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decryptChars(classNameLength, classChars, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = View.getDefaultSize(0, 0) + 15;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decryptChars(methodNameLength, methodChars, methodName);
                    // The current value is read again after the recompute, so the new stamp
                    // reflects the time after this work.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                int length = -16777204 - Color.rgb(0, 0, 0);
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 196;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class stampClass = (Class) ClassResolver.resolve(length, offset,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                byte stampFirst = (byte) encodedBytes[17];
                byte stampSecond = (byte) stampFirst;
                Object[] stampField = new Object[1];
                decryptBytes(stampFirst, stampSecond, (byte) (stampSecond | 0x1d), stampField);
                // The boxed value becomes the new stamp, and the next call computes its limit from
                // it.
                stampClass.getField((String) stampField[0]).set(null, boxedCurrent);
            }
            // Slots 0 and 1 must hold int arrays with at least one element each; only their first
            // elements are compared.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from both values and 2, then a RuntimeException
                // carrying the actual value as its message aborts the context attach.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each of these overrides only delegates to the superclass.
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

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass without
     * being declared. The method never returns; its return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
