/*
 * Runs the screen for paying a loan installment for someone else. read() takes the loan number,
 * recipient name and maximum amount from intent extras. bindInstallmentData() uses them to show or
 * hide rows, fillRequest() copies the name into the report, and getSessionError() rejects amounts
 * above the maximum. The bind and validation steps depend on read() having filled the fields; if
 * it has not, the fields stay null and the optional rows are hidden. attachBaseContext() runs a
 * reflective integrity check fed by the private decoders and throws when two stored values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.UiUtils;
import o.DateUtils2;
import report.PayInstallmentReport;
import o.NoOpLogger;
import support.ReflectionHelper;
import support.IntegrityCheck;
import support.DecodeState;

public class PayInstallmentForOtherActivity extends PayInstallmentActivity2 {
    /**
     * Set from the "loan_number" extra; stays null when the extra is absent, which hides the
     * number row.
     */
    private String loanNumber;
    private String loanName;

    private TextView instalmentAmountTitle, loanPayAmountTitle;
    /**
     * Kept as a string and parsed with Long.parseLong only during validation; null or empty skips
     * the maximum check.
     */
    private String maxAmount;

    @Override
    protected final void read() {
        // The base class reads its views first, then this class adds its own views and extras.
        super.read();
        instalmentAmountTitle = (TextView) findViewById(R.id.instalmentAmountTitleTextView);
        loanPayAmountTitle = (TextView) findViewById(R.id.loan_pay_amount_title_textview);
        // Each extra is read only when its key is present, so a missing key leaves the field null.
        if (getIntent().hasExtra("loan_number"))
            loanNumber = getIntent().getExtras().getString("loan_number");
        if (getIntent().hasExtra("loan_name"))
            loanName = getIntent().getExtras().getString("loan_name");
        if (getIntent().hasExtra("loan_amount"))
            maxAmount = getIntent().getExtras().getString("loan_amount");
    }

    @Override
    public final void bindInstallmentData() {
        // The base binding runs first, so the visibility changes below override whatever it set.
        super.bindInstallmentData();
        try {
            // An empty number is treated like null: the row is hidden rather than shown blank.
            if (loanNumber != null && loanNumber.length() > 0) {
                numberTextView.setText(loanNumber);
                (findViewById(R.id.loan_pay_number_relative)).setVisibility(View.VISIBLE);
            } else {
                (findViewById(R.id.loan_pay_number_relative)).setVisibility(View.GONE);
            }

            UiUtils.isNotEmpty(maxAmount);
            (findViewById(R.id.instalmentAmountRelative)).setVisibility(View.GONE);

            // The recipient row is appended at index getChildCount(), so it goes after any
            // children the layout already has.
            LinearLayout layoutLoanName = (LinearLayout) findViewById(R.id.layoutLoanName);
            if (loanName != null && loanName.length() > 0) {
                layoutLoanName.setVisibility(View.VISIBLE);
                UiUtils.addInfoRow(layoutLoanName, "دریافت کننده", loanName,
                        layoutLoanName.getChildCount(), 0, 0, true, false, false);
            } else {
                layoutLoanName.setVisibility(View.GONE);

            }

            // The top margin spacer is shown when at least one of the two rows above is visible;
            // for example, an empty number with a non-empty name hides the number row, shows the
            // name row and so shows the spacer.
            if ((findViewById(R.id.loan_pay_number_relative)).getVisibility() == View.VISIBLE ||
                    layoutLoanName.getVisibility() == View.VISIBLE)
                (findViewById(R.id.layoutMarginTop)).setVisibility(View.VISIBLE);
            else (findViewById(R.id.layoutMarginTop)).setVisibility(View.GONE);

        } catch (Exception e) {
            // The exception is not rethrown, so binding stops at the failing step and any
            // visibility set before it stays in place.
            e.getMessage();
            NoOpLogger.log();
        }


    }

    @Override
    public final String getInstallmentAmount() {
        return loanNumber;
    }

    @Override
    public final String getBaseAmount() {
        return loanNumber;
    }

    /**
     * Used only as seeds in attachBaseContext, DECODE_OFFSET being added into
     * ReflectionHelper.resolveClass arguments and ENCODED_KEY_LENGTH being masked or shifted into
     * decodeStringA seeds.
     */
    public static final int ENCODED_KEY_LENGTH = 53;
    public static final int DECODE_OFFSET = 196;
    /**
     * Read by decodeStringA and indexed for seeds in attachBaseContext; it is empty here, so
     * attachBaseContext returns before any index is read.
     */
    public static final byte[] encodedBytesA = {};
    /**
     * Source for decodeStringB; each char is XOR-unmasked before use.
     */
    private static char[] encodedChars = {};


    @Override
    public final void fillRequest() {
        ((PayInstallmentReport) this.transaction).loanName = loanName;
        super.fillRequest();
    }

    @Override
    public final String getSessionError() {

        // The maximum is checked only when something was typed; an empty field goes straight to
        // the base validation.
        if ((this.amountEditText.length()) > 0) {


        // Commas are stripped before the numeric test and the parse; for example "1,500,000"
        // becomes 1500000, which against a maximum of "1000000" returns the error.
        if (UiUtils.isNotEmpty(maxAmount) &&
                UiUtils.isNumeric(UiUtils.removeChars(this.amountEditText.getText().toString(), new char[]{','})) &&
                Long.parseLong(UiUtils.removeChars(this.amountEditText.getText().toString(), new char[]{','})) >
                        Long.parseLong(maxAmount)) {
            DateUtils2 formatter = DateUtils2.instance;
            // The message shows the maximum formatted by DateUtils2.formatAmount.
            return getString(R.string.pay_for_others_for_loans_max_amount_error,
                    DateUtils2.formatAmount(maxAmount));
        }
        }
        // Reached when no amount was typed or the maximum is not exceeded, so the base checks
        // still apply.
        return super.getSessionError();
    }



    /**
     * Read by decodeStringC and indexed at position 5 for seeds in attachBaseContext.
     */
    private static byte[] encodedBytesB = {};

    // Decodes a slice of encodedChars into result[0].
    private static void decodeStringB(boolean reversed, int[] params, byte[] flags, Object[] result) {
        DecodeState state = new DecodeState();
        // params holds, in order, the slice offset, the slice length, a shift to subtract and a
        // left rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        if (source != null) {
            char[] unmasked = new char[source.length];
            for (int i = 0; i < unmasked.length; i++) {
                // The char cast keeps only the low 16 bits of the XOR result, so only the low 16
                // bits of the constant affect each char.
                unmasked[i] = (char) ((long) source[i] ^ 0xb49e0666b27d149eL);
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        // offset plus length must not exceed the source length, or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length);
        if (flags != null) {
            char[] expanded = new char[length];
            char previous = 0;
            for (state.index = 0; state.index < length; state.index++) {
                if (flags[state.index] == 1) {
                    // Each output is twice the input plus its flag, minus the previous output; for
                    // inputs 5 and 7 with flags 1 and 0 this gives 11, then 14 - 11 = 3.
                    expanded[state.index] = (char) (((chars[state.index] * 2) + 1) - previous);
                } else {
                    expanded[state.index] = (char) ((chars[state.index] * 2) - previous);
                }
                previous = expanded[state.index];
            }
            chars = expanded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab"; rotation must not
            // exceed length.
            System.arraycopy(copy, 0, chars, length - rotation, rotation);
            System.arraycopy(copy, rotation, chars, 0, length - rotation);
        }
        // Reversal happens after rotation, and the shift happens last, so the steps cannot be
        // reordered without changing the result.
        if (reversed) {
            char[] reversedChars = new char[length];
            for (state.index = 0; state.index < length; state.index++) {
                reversedChars[state.index] = chars[(length - state.index) - 1];
            }
            chars = reversedChars;
        }
        if (shift > 0) {
            for (state.index = 0; state.index < length; state.index++) {
                chars[state.index] = (char) (chars[state.index] - params[2]);
            }
        }
        result[0] = new String(chars);
    }

    // Decodes a string from encodedBytesA into result[0].
    private static void decodeStringA(int start, byte lengthSeed, byte valueSeed, Object[] result) {
        // The first byte is valueSeed + 82 and the length is 28 - 2 * lengthSeed; a lengthSeed of
        // 3 gives 22 bytes, and a lengthSeed of 14 or more gives no room for the first write.
        int value = valueSeed + 82;
        int index = start + 4;
        int length = 28 - (lengthSeed * 2);
        byte[] table = encodedBytesA;
        byte[] out = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = (value - index) - 2;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same low 8 bits.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            position++;
            // Each later byte is the previous one minus the next table byte minus 2, with table
            // reads starting at start + 5.
            value = (value - table[index]) - 2;
        }
    }

    // Decodes a string from encodedBytesB into result[0].
    private static void decodeStringC(short valueSeed, int lengthSeed, short start, Object[] result) {
        byte[] table = encodedBytesB;
        // The length is 2 * lengthSeed + 16 and the first byte is 106 - valueSeed.
        int value = 106 - valueSeed;
        int length = (lengthSeed * 2) + 16;
        int index = start + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = (index - value) + 2;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            position++;
            // Unlike decodeStringA, each step adds 2 after subtracting the table byte; because
            // index is incremented before the write, reads also start at start + 5.
            value = (value - table[index]) + 2;
        }
    }

    // Loads or refreshes the stored integrity values and aborts when they do not match.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before any reflective work, so the context calls below
            // have a context to act on.
            super.attachBaseContext(base);
            if (encodedBytesA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break checked keeps the values read from the stored field and skips recomputation;
            // break refresh, or a stamp too old, falls through to recompute and store fresh
            // values.
            checked: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        Class stampClass = (Class) ReflectionHelper.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 12, TextUtils.indexOf("", "") + DECODE_OFFSET, (char) (android.os.Process.myPid() >> 22));
                        byte first = (byte) encodedBytesA[14];
                        byte second = (byte) encodedBytesA[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) second, fieldName);
                        // The decoded name picks a static long field holding the stamp of the last
                        // computation.
                        long stamp = stampClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means nothing is stored yet, so recomputation is forced.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Stored values are reused while current <= stamp + 1874; a stamp of 1000
                        // gives a limit of 2874, so a current of 2000 reuses and 3000 recomputes.
                        limit = stamp + 1874L;
                        int[] params = {};
                        byte[] flags = {};
                        Object[] className = new Object[1];
                        decodeStringB(false, params, flags, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] params2 = {};
                        byte[] flags2 = {};
                        Object[] methodName = new Object[1];
                        decodeStringB(true, params2, flags2, methodName);
                        current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        Class valuesClass = (Class) ReflectionHelper.resolveClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, DECODE_OFFSET - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte first = (byte) (ENCODED_KEY_LENGTH & 0xeb);
                        byte second = (byte) encodedBytesA[12];
                        Object[] fieldName = new Object[1];
                        decodeStringA(first, second, (byte) (second | 0x14), fieldName);
                        checkValues = (Object[]) valuesClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns and no comparison is made.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextCode;
                try {
                    Object[] args = {this};
                    byte first = (byte) (encodedBytesB[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeStringC(first, second, (byte) (second | 0xe), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) encodedBytesB[5];
                    byte fourth = (byte) -encodedBytesB[5];
                    Object[] methodName = new Object[1];
                    decodeStringC(third, (byte) (third - 1), fourth, methodName);
                    // The static method takes this activity as its Object argument and returns the
                    // int passed on to the checker.
                    contextCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked code, so the cause is rethrown
                    // to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {-99744185};
                    // The constructor is looked up only when ReflectionHelper.cache has no entry
                    // for this key; later calls reuse it.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionHelper.resolveClass(17
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 180,
                                (char) (-1 - TextUtils.indexOf("", '0')))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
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
                    // The argument order matches the parameter types passed to getMethod: Context,
                    // int, int, then the resolved class.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = contextCode;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ReflectionHelper.resolveClass(ImageFormat.getBitsPerPixel(0)
                                + 13, 195 - MotionEvent.axisFromString(""), (char) (android.os.Process.myPid() >> 22));
                        byte first = (byte) (ENCODED_KEY_LENGTH >>> 1);
                        byte second = (byte) -encodedBytesA[5];
                        byte third = (byte) encodedBytesA[41];
                        Object[] methodName = new Object[1];
                        decodeStringA(first, second, third, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(17
                                - View.combineMeasuredStates(0, 0), MotionEvent.axisFromString("") + 292,
                                (char) (TextUtils.indexOf("", '0', 0) + 49339)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The checker's Object array supplies both values compared at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesClass = (Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0') + 13,
                        TextUtils.indexOf("", "", 0) + DECODE_OFFSET, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte first = (byte) (ENCODED_KEY_LENGTH & 0xeb);
                byte second = (byte) encodedBytesA[12];
                Object[] valuesField = new Object[1];
                decodeStringA(first, second, (byte) (second | 0x14), valuesField);
                // Writes the fresh values into the same static field the fast path reads.
                valuesClass.getField((String) valuesField[0]).set(null, checkValues);
                long current;
                try {
                    int[] params = {};
                    byte[] flags = {};
                    Object[] className = new Object[1];
                    decodeStringB(false, params, flags, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] params2 = {};
                    byte[] flags2 = {};
                    Object[] methodName = new Object[1];
                    decodeStringB(true, params2, flags2, methodName);
                    current = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = current;
                int classIndex = KeyEvent.keyCodeFromString("") + 12;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class stampClass = (Class) ReflectionHelper.resolveClass(classIndex,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + DECODE_OFFSET,
                        (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte[] table = encodedBytesA;
                byte third = (byte) table[14];
                byte fourth = (byte) table[17];
                Object[] stampField = new Object[1];
                decodeStringA(third, fourth, (byte) fourth, stampField);
                // Storing the current reading as the new stamp opens a new window in which later
                // calls take the fast path.
                stampClass.getField((String) stampField[0]).set(null, stamp);
            }
            // Index 1 holds the expected value and index 0 the actual value, each the first
            // element of an int array.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityCheck is constructed, then a RuntimeException carrying
                // the actual value as its message is thrown.
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Lets checked Throwables rethrown above leave this method, which declares no checked
            // exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass.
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
     * The cast to T is erased, so the Throwable is thrown unchanged; the RuntimeException return
     * type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
