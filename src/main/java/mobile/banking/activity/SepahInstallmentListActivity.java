/*
 * Shows the installment list for a Sepah loan within the shared InstallmentListActivity flow,
 * listing every entry of loanDetail.sepahInstallments without filtering and hiding the filter
 * group and reminder controls. Selecting an item hands its SepahInstallmentInfo to
 * SepahInstallmentDetailActivity through a static field, and paying opens
 * SepahPayInstallmentActivity with the loan detail and transfer record as extras. Before that,
 * attachBaseContext compares two integrity values held in static fields of classes resolved
 * through ClassResolver. It reuses the stored values while a recorded timestamp is recent and
 * otherwise recomputes them by reflection, failing with RuntimeException on a mismatch. The static
 * key chars and byte tables feed the name-building helpers used for those reflective lookups.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mobile.banking.model.SepahInstallmentInfo;

import support.CharDecoderState;
import support.ClassResolver;
import support.IntPairChecker;
import o.SepahInstallmentAdapter;

public class SepahInstallmentListActivity extends InstallmentListActivity {
    public static final byte[] NAME_BYTES = {};
    public static final int DECODE_CONSTANT;
    private static byte[] lookupNameBytes;
    public static final int DECODE_OFFSET;
    private static char key2;
    private static char key0;
    private static char key3;
    private static char key1;
    /**
     * Copy of the installments built by filterInstallments; setupAdapter hands it to the adapter,
     * so filterInstallments must run before setupAdapter or the adapter receives null.
     */
    private ArrayList<SepahInstallmentInfo> hourlyChartData;
    /**
     * Adapter created in setupAdapter; both click handlers fetch their item from it by position,
     * so they depend on setupAdapter having run.
     */
    private SepahInstallmentAdapter barLayout;

    static {
        // The four key chars are not used directly: decryptChars XORs each with a fixed long and
        // narrows the result to a char before using it as a round key.
        DECODE_CONSTANT = 46;
        lookupNameBytes = new byte[]{};
        DECODE_OFFSET = 107;
        key2 = '\u733e';
        key0 = '\uc064';
        key3 = '\ubedf';
        key1 = '\u0c62';
    }

    @Override
    protected final void setupAdapter() {
        barLayout = new SepahInstallmentAdapter(hourlyChartData, this);
        // Replaces whatever adapter the list held, so calling this again rebinds the list to the
        // current hourlyChartData.
        listView.setAdapter(barLayout);
    }

    @Override
    protected final void setupRadioGroup() {
    	// The group is hidden because filterInstallments ignores its index, so any choice in it
    	// would show the same full list.
    	filterGroup.setVisibility(View.GONE);
    }

    @Override
    protected final void filterInstallments(int index) {
    	// A new list on each call keeps repeated filtering from piling up duplicate entries; the
    	// index argument is not read.
    	hourlyChartData = new ArrayList<>();
    	hourlyChartData.addAll(loanDetail.sepahInstallments);
    }

    @Override
    protected final void openPayInstallment() {
        Intent intent = new Intent(this, SepahPayInstallmentActivity.class);
        // The payment screen receives the loan detail under "loan_detail" and the transfer record
        // under "loan"; it is started from GeneralActivity.currentActivity rather than from this
        // instance.
        intent.putExtra("loan_detail", loanDetail);
        intent.putExtra("loan", transferRecord);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    @Override
    protected final void hideReminderControls() {
    	// Both the reminder layout and its button are hidden, leaving no reminder entry point on
    	// this screen.
    	reminderLayout.setVisibility(View.GONE);
    	reminderButton.setVisibility(View.GONE);
    }

    @Override
    protected final void onInstallmentClick(int splashScreenTimeOut) {
        // The detail screen reads the selected item from this static field, so the assignment must
        // come before startActivity; the position must be valid for the adapter.
        SepahInstallmentDetailActivity.sepahInstallmentInfo = (SepahInstallmentInfo) barLayout.getItem(splashScreenTimeOut);
        startActivity(new Intent(this, SepahInstallmentDetailActivity.class));
    }

    @Override
    protected final void openInstallmentDetail(int position) {
        // Same static handoff as onInstallmentClick, so both entry points open an identical detail
        // screen for a given position.
        SepahInstallmentDetailActivity.sepahInstallmentInfo = (SepahInstallmentInfo) barLayout.getItem(position);
        startActivity(new Intent(this, SepahInstallmentDetailActivity.class));
    }

    // Decrypts pairs of chars with a 16-round TEA-style cipher and stores the first "length" chars as a string.
    private static void decryptChars(int length, char[] encoded, Object[] out) {
        CharDecoderState state = new CharDecoderState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] block = new char[2];
        // Reads two chars per step, so encoded must have an even length, and length must not
        // exceed encoded.length or the final String constructor throws.
        while (state.index < encoded.length) {
            block[0] = encoded[state.index];
            block[1] = encoded[state.index + 1];
            // The running sum starts at 58224 and drops by 40503 each round, so after the first
            // round it is 17721; char arithmetic wraps modulo 65536.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Each half is reduced by a mix of the other half, the running sum and two round
                // keys; assignment back into a char keeps only the low 16 bits.
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (key2 ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (key3 ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum ^ (block[1] << 4) + (char) (int) (key0 ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (key1 ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            decoded[state.index] = block[0];
            decoded[state.index + 1] = block[1];
            state.index += 2;
        }
        // Only the first length decoded chars form the string; any trailing chars are dropped.
        out[0] = new String(decoded, 0, length);
    }

    // Builds a name from running sums over NAME_BYTES.
    private static void decodeName(byte seed, int lengthParam, short offsetParam, Object[] out) {
        byte[] source = NAME_BYTES;
        int value = seed + 82;
        // Output length is twice lengthParam plus 8, for example lengthParam 3 gives 14 bytes;
        // reading starts at index 38 minus offsetParam.
        int length = lengthParam * 2 + 8;
        int offset = 38 - offsetParam;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (source == null) {
            value = offset + value - 2;
            offset++;
            pos = -1;
        }
        while (true) {
            pos++;
            // The first byte is seed plus 82, and each later byte adds the next source entry minus
            // 2 to the previous value, truncated to a byte.
            result[pos] = (byte) value;
            if (pos == last) {
                // The hibyte String constructor with 0 turns each byte into the char with that low
                // byte and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[offset] - 2;
            offset++;
        }
    }

    // Builds a name from running sums over lookupNameBytes.
    private static void decodeLookupName(int lengthParam, byte offsetParam, byte seed, Object[] out) {
        int value = seed + 105;
        byte[] source = lookupNameBytes;
        int offset = offsetParam + 4;
        // Output length is 16 minus three times lengthParam, so lengthParam 2 gives 10 bytes; a
        // value of 6 or more gives a zero or negative size.
        int length = 16 - lengthParam * 3;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (source == null) {
            value = offset + last + 2;
            pos = -1;
        }
        while (true) {
            pos++;
            // The offset is advanced before each read, so the first source entry used is at
            // offsetParam plus 5.
            offset++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + source[offset] + 2;
        }
    }

    // Verifies the stored integrity values, recomputing them when the cached ones are missing or stale.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so an early return or a failure later in this
            // method still leaves the activity with its context.
            super.attachBaseContext(context);
            if (NAME_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            resolved: {
                refresh: {
                    long nextCheck;
                    long now;
                    try {
                        // Resolves a state class and reads a static long timestamp from a field
                        // whose name decodeName builds from three NAME_BYTES entries; the refresh
                        // path writes the same field.
                        Class stateClass = (Class) ClassResolver.getSelector((ViewConfiguration.getTouchSlop()
                                >> 8) + 12, TextUtils.getOffsetAfter("", 0) + 196,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte seed = (byte) NAME_BYTES[17];
                        byte lengthArg = (byte) NAME_BYTES[5];
                        byte offsetArg = (byte) NAME_BYTES[2];
                        Object[] fieldNameOut = new Object[1];
                        decodeName(seed, lengthArg, offsetArg, fieldNameOut);
                        long lastCheck = stateClass.getField((String) fieldNameOut[0]).getLong(null);
                        // A stored value of -1 means no earlier check was recorded, so control
                        // leaves the refresh block and recomputes the values.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Stored values are reused only while the current clock reading is no
                        // later than the recorded timestamp plus 1975.
                        nextCheck = lastCheck + 1975L;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classNameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 22;
                        char[] encodedClassName = {};
                        Object[] classNameOut = new Object[1];
                        decryptChars(classNameLength, encodedClassName, classNameOut);
                        Class<?> clockClass = Class.forName((String) classNameOut[0]);
                        int methodNameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                        char[] encodedMethodName = {};
                        Object[] methodNameOut = new Object[1];
                        decryptChars(methodNameLength, encodedMethodName, methodNameOut);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here surfaces as a bare RuntimeException without
                        // the original cause.
                        throw new RuntimeException();
                    }
                    // Inside the reuse window, the stored checksum array is read from its static
                    // field and control jumps straight to the comparison.
                    if (nextCheck >= now) {
                        int lengthSeed = KeyEvent.keyCodeFromString("") + 12;
                        int offsetSeed = KeyEvent.keyCodeFromString("") + 196;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stateClass = (Class) ClassResolver.getSelector(lengthSeed, offsetSeed,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte[] bytes = NAME_BYTES;
                        byte lengthArg = (byte) bytes[14];
                        byte offsetArg = (byte) bytes[17];
                        Object[] fieldNameOut = new Object[1];
                        decodeName((byte) 29, lengthArg, offsetArg, fieldNameOut);
                        checksums = (Object[]) stateClass.getField((String) fieldNameOut[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With a null context, or one whose getApplicationContext returns null, the method
                // returns without recomputing or comparing anything.
                if (applicationContext == null) {
                    return;
                }
                int checkerValue;
                try {
                    Object[] invokeArgs = {this};
                    byte lengthArg = (byte) (lookupNameBytes[5] + 1);
                    byte seed = (byte) -lookupNameBytes[5];
                    Object[] classNameOut = new Object[1];
                    decodeLookupName(lengthArg, (byte) (lengthArg | 0xe), seed, classNameOut);
                    Class<?> checkerClass = Class.forName((String) classNameOut[0]);
                    byte methodLengthArg = (byte) (lookupNameBytes[5] + 1);
                    byte methodOffsetArg = (byte) lookupNameBytes[5];
                    Object[] methodNameOut = new Object[1];
                    decodeLookupName(methodLengthArg, methodOffsetArg, (byte) (methodOffsetArg + 1), methodNameOut);
                    // A static checker method found by reflection is called with this activity,
                    // and its int result becomes the second argument of the recomputation call.
                    checkerValue = (Integer) checkerClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    // InvocationTargetException wraps the real failure, so its cause is rethrown
                    // when present; the outer catch passes it on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkParameter;
                try {
                    Object[] constructorArgs = {301943993};
                    // The int constructor is looked up once and kept in ClassResolver.cache under
                    // a fixed key, so later attaches skip the reflective lookup.
                    Object cachedConstructor = ClassResolver.cache.get(694964191);
                    if (cachedConstructor == null) {
                        cachedConstructor = ((Class) ClassResolver.getSelector(16 - TextUtils.getOffsetBefore("", 0),
                                180 - View.getDefaultSize(0, 0), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cachedConstructor);
                    }
                    checkParameter = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the method signature looked up below: context,
                    // checker result, 32, then the constructed parameter object.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = checkParameter;
                    callArgs[2] = 32;
                    callArgs[1] = checkerValue;
                    callArgs[0] = applicationContext;
                    Object cachedMethod = ClassResolver.cache.get(465804528);
                    if (cachedMethod == null) {
                        int lengthSeed = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class targetClass = (Class) ClassResolver.getSelector(lengthSeed,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 195,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte seed = (byte) NAME_BYTES[30];
                        byte lengthArg = (byte) NAME_BYTES[17];
                        byte offsetArg = (byte) NAME_BYTES[7];
                        Object[] methodNameOut = new Object[1];
                        decodeName(seed, lengthArg, offsetArg, methodNameOut);
                        cachedMethod = targetClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.getSelector((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 17, 291 - TextUtils.getOffsetBefore("", 0),
                                (char) (49338 - TextUtils.indexOf("", ""))));
                        ClassResolver.cache.put(465804528, cachedMethod);
                    }
                    // The returned array must hold int arrays at indexes 0 and 1, since the
                    // comparison below reads the first element of each.
                    checksums = (Object[]) ((Method) cachedMethod).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class stateClass = (Class) ClassResolver.getSelector(13
                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0, 0));
                byte[] bytes = NAME_BYTES;
                byte lengthArg = (byte) bytes[14];
                byte offsetArg = (byte) bytes[17];
                Object[] checksumFieldOut = new Object[1];
                decodeName((byte) 29, lengthArg, offsetArg, checksumFieldOut);
                // Fresh checksums go into the same static field the reuse path reads, so a later
                // attach within the window can skip recomputation.
                stateClass.getField((String) checksumFieldOut[0]).set(null, checksums);
                long now;
                try {
                    int classNameLength = 22 - (android.os.Process.myTid() >> 22);
                    char[] encodedClassName = {};
                    Object[] classNameOut = new Object[1];
                    decryptChars(classNameLength, encodedClassName, classNameOut);
                    Class<?> clockClass = Class.forName((String) classNameOut[0]);
                    int methodNameLength = TextUtils.lastIndexOf("", '0', 0) + 16;
                    char[] encodedMethodName = {};
                    Object[] methodNameOut = new Object[1];
                    decryptChars(methodNameLength, encodedMethodName, methodNameOut);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeStateClass = (Class) ClassResolver.getSelector((uptimeMillis < 0L ? -1
                        : uptimeMillis == 0L ? 0 : 1) + 11, (ViewConfiguration.getTapTimeout() >> 16) + 196,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte[] timeBytes = NAME_BYTES;
                byte seed = (byte) timeBytes[17];
                byte timeLengthArg = (byte) timeBytes[5];
                byte timeOffsetArg = (byte) timeBytes[2];
                Object[] timeFieldOut = new Object[1];
                decodeName(seed, timeLengthArg, timeOffsetArg, timeFieldOut);
                // Recording the current clock reading in the timestamp field starts a new reuse
                // window for later attaches.
                timeStateClass.getField((String) timeFieldOut[0]).set(null, boxedNow);
            }
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            // On a mismatch an IntPairChecker is built from both values and 2, then a
            // RuntimeException whose message is the computed value aborts the attach.
            if (actual != expected) {
                new IntPairChecker(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Routes every Throwable, checked ones included, out of the method unchanged despite
            // the method declaring none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Pass-through overrides: each only delegates to the superclass, so behaviour matches the
     * inherited methods.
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
     * The cast to T is erased at run time, so any Throwable is thrown as it is and the method
     * never returns; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
