/*
 * Lists deposit fund-transfer records and builds a one-line title for each by filling the hooks of
 * ReportListActivity: loadReports supplies the records from the transaction service,
 * getDetailActivityClass names the screen opened for one record, and getReportTitle labels each
 * record. The base class drives these hooks, so this class only supplies data and text.
 * Separately, attachBaseContext runs a check as the activity gets its context. It reads a stored
 * pair of values and a stored time from static fields found by reflection, recomputes and stores
 * both when the time is unset or stale, and throws if the two values differ. Two helpers turn byte
 * tables into the class, field and method names used for that reflection.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;


import o.UiUtils;
import o.PhoneValidator;
import support.ReflectionCache;
import mobile.banking.util.AppUtil;
import entity.TransactionRecord;
import entity.AccountType;
import state.AppState;
import service.ServiceLocator;
import service.TransactionService;
import support.ValueMismatch;
import support.DecodeState;

public class DepositTransferReportListActivity extends ReportListActivity {
    @Override
    protected final Class<?> getDetailActivityClass() {
        // Screen the base list opens when one record is selected.
        return DepositTransferReportActivity.class;
    }


    @Override
    protected final ArrayList<TransactionRecord> loadReports() {
        // Arrays.asList only wraps the returned array, so it is copied into a new ArrayList that
        // the caller can grow or shrink without touching the service's array.
        return new ArrayList<>(Arrays.asList(ServiceLocator.getInstance().transactionService.findAll(AccountType.class, null)));
    }

    @Override
    protected final TransactionService getReportManager() {
        // Same ServiceLocator service that loadReports queries, so the list and the manager work
        // on one source.
        return ServiceLocator.getInstance().transactionService;
    }


    @Override
    protected final ArrayList<o.ReportListItem> buildListItems() {
        // Only delegates; the items come unchanged from the base class.
        return super.buildListItems();
    }

    @Override
    protected final String getActivityTitle() {
        return "انتقال وجه (سپرده)";
    }

    @Override
    protected final String getReportTitle(TransactionRecord reportItem) {
        // Alternate destination wins when its flag is set, otherwise the destination number is
        // used; a valid mobile on the next line then overrides both, so a record with a valid
        // mobile always shows the mobile here.
        String destNumber = ((AccountType) reportItem).isAlternateDestination() ? ((AccountType) reportItem).alternateDestination : ((AccountType) reportItem).destinationNumber;
        if (PhoneValidator.isValid(((AccountType) reportItem).destinationMobile))
            destNumber = ((AccountType) reportItem).destinationMobile;

        String t = "";
        String digitalSuffix = "";
        String transferMethod = ((AccountType) reportItem).transferType;
        // A null or non-numeric transferType skips the switch and leaves no label; for example "8"
        // parses to 8 and takes the periodic branch, while "x8" adds nothing.
        if (transferMethod != null && UiUtils.isNumeric(transferMethod)) {
            int methodId = Integer.parseInt(transferMethod);
            switch (methodId) {
                // Codes 6 and 7 get a label only for charity records; other records with these
                // codes add no text.
                case 6:
                case 7:
                    if (((AccountType) reportItem).isCharity)
                        t += "پرداخت خیریه";
                    break;
                case 32:
                case 33:
                    t += "انتقال کارتابل";
                    break;
                case 8:
                case 9:
                    // periodicTransferType must be non-null for codes 8 and 9, since equals is
                    // called on it: "1" and "2" each pick their own label and any other value
                    // picks the generic one.
                    if (!((AccountType) reportItem).periodicTransferType.equals("1")) {
                        if (!((AccountType) reportItem).periodicTransferType.equals("2")) {
                            t += "انتقال مستمر";
                        } else {
                            t += "ساتنا مستمر";
                        }
                    } else {
                        t += "پایا مستمر";

                    }

                    break;
                case 37:
                case 38:
                    // cartableTransferType must be non-null for codes 37 and 38: "1" picks one
                    // label and every other value the second.
                    if (!((AccountType) reportItem).cartableTransferType.equals("1"))
                        t += "پایا کارتابل";
                    else {
                        t += "ساتنا کارتابل";
                    }
                    break;
                case 56:
                case 57:
                    // Codes 56 and 57 add no prefix; they only set the suffix passed into the
                    // amount text below.
                    digitalSuffix = "به حساب دیجیتال";
                    break;
            }
        }
        t += String.format("", UiUtils.localizeDigits(AppUtil.formatAmount(((AccountType) reportItem).amount)), "", digitalSuffix);
        String code = ((AccountType) reportItem).destinationNumber;
        // The charity lookup uses destinationNumber even when destNumber came from the alternate
        // or mobile field; a charity code found in AppState.charityOrganizations shows the
        // organization name instead of destNumber.
        if (((AccountType) reportItem).isCharity && code != null && AppState.charityOrganizations.containsKey(code)) {
            t += AppState.charityOrganizations.get(code).getName();
        } else {
            t += destNumber;
        }
        return t;
    }


    /**
     * decodeBytes reads this table, and attachBaseContext reads entries 5, 7, 9, 17, 26 and 30, so
     * the check needs at least 31 entries.
     */
    public static final byte[] ENCODED_BYTES = new byte[]{};
    /**
     * XORed with a fixed long and cast to int, this gives the amount removed from every char in
     * decodeChars.
     */
    private static int DECODE_SEED = -207946444;

    // Decodes a string from the given chars: shifts each char, rotates by the given offset and optionally reverses it.
    private static void decodeChars(boolean reverse, char[] in, int shift, int length, int rotation, Object[] out) {
        // DecodeState carries the loop index and rotation through each pass.
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = in[state.index];
            // Char arithmetic wraps modulo 65536, so a shift past the top of the char range comes
            // back round from zero.
            decoded[state.index] = (char) (state.current + shift);
            decoded[state.index] -= (int) (DECODE_SEED ^ 0xbcebdb14f39afd04L);
            state.index++;
        }

        // Rotates left by rotation places, which must not exceed length: "abcde" with rotation 2
        // copies "ab" to the end and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }

        // Reversal comes after rotation, so "cdeab" becomes "baedc"; swapping the two steps would
        // give another string.
        if (reverse) {
            char[] array = new char[length];
            state.index = 0;
            while (state.index < length) {
                array[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = array;
        }

        // The result goes back through out[0] because Java has no out parameters.
        out[0] = new String(decoded);
    }


    // Decodes a string from ENCODED_BYTES starting at the position derived from the key.
    private static void decodeBytes(int step, int offset, byte key, Object[] out) {
        // Start index is 37 minus key, output length is 28 minus twice step, and the first output
        // byte is offset plus 82.
        int fromIndex = 37 - key;
        int length = 28 - step * 2;
        int cursor = offset + 82;
        byte[] data = ENCODED_BYTES;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            cursor = fromIndex + cursor - 2;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            // Each output byte is the running cursor; the table holds deltas, so with offset 0 the
            // first byte is 82, and a next table entry of 5 makes the second byte 82 + 5 - 2 = 85.
            buffer[index] = (byte) cursor;
            // fromIndex moves before the table is read, so the first delta used is at 38 minus
            // key, not 37 minus key.
            fromIndex++;
            int next = index + 1;
            if (index == last) {
                // This String constructor sets each char to the byte value masked to 0..255 with a
                // zero high byte, so the result does not depend on the platform charset.
                out[0] = new String(buffer, 0);
                return;
            }
            cursor = cursor + data[fromIndex] - 2;
            index = next;
        }
    }

    // Decodes a string from ENCODED_KEY starting at the position derived from the step.
    private static void decodeKeyBytes(short size, int step, int seed, Object[] out) {
        // First byte is 106 minus seed, start index is 19 minus 15 times step, and length is 4
        // times size plus 16.
        int cursor = 106 - seed;
        byte[] data = ENCODED_KEY;
        int fromIndex = 19 - step * 15;
        int length = size * 4 + 16;
        byte[] buffer = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            fromIndex++;
            cursor = last - cursor + 2;
        } else {
            index = 0;
        }

        while (true) {
            buffer[index] = (byte) cursor;
            if (index == last) {
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            // Unlike decodeBytes, the entry is read before fromIndex moves, and the delta is
            // subtracted, so the cursor becomes cursor - value + 2.
            byte value = data[fromIndex];
            fromIndex++;
            cursor = cursor - value + 2;
        }
    }


    // Reuses the stored check values while the stored time is recent, otherwise recomputes and stores them;
    // the two values must match.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before any check, so the activity has a context even
            // when the check later throws.
            super.attachBaseContext(base);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break resolved skips the recompute while the stored values are fresh; break refresh
            // jumps straight to the recompute when no time has been stored.
            resolved:
            {
                refresh:
                {
                    long nextCheck;
                    long now;
                    try {
                        int classId = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classOffset = TextUtils.indexOf("", "", 0, 0) + 196;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(classId, classOffset,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte step = ENCODED_BYTES[17];
                        byte key = (byte) -ENCODED_BYTES[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(step, step, key, fieldName);
                        // The stored time is a static long; -1 marks that none has been stored
                        // yet.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Stored values stay valid for 1865 units of the reflected clock: a time
                        // of 10000 gives 11865, which still covers a now of 11000 but not 12000.
                        nextCheck = lastCheck + 1865L;
                        char[] encodedClass = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int shift = 148 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int length = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
                        Object[] clockClassName = new Object[1];
                        decodeChars(true, encodedClass, shift, length, rotation, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedMethod = {};
                        int methodShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 151;
                        int methodLength = KeyEvent.keyCodeFromString("") + 15;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodRotation = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(true, encodedMethod, methodShift, methodLength, methodRotation, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Every reflective failure here becomes a bare RuntimeException, so its
                        // cause is not kept.
                        throw new RuntimeException();
                    }
                    if (nextCheck >= now) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(-16777204 - Color.rgb(0, 0, 0),
                                196 - TextUtils.indexOf("", "", 0), (char) (Color.rgb(0, 0, 0) + 16777216));
                        byte[] data = ENCODED_BYTES;
                        byte step = data[26];
                        byte key = data[17];
                        Object[] fieldName = new Object[1];
                        // Same step, key and offset (step | 0x14) as the write below, so this read
                        // and that write reach the same field.
                        decodeBytes(step, (byte) (step | 0x14), key, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }

                Context applicationContext;
                // A null base gives a null application context, and the next check then returns
                // without running the comparison.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }

                if (applicationContext == null) {
                    return;
                }

                int callerId;
                try {
                    Object[] callerArgs = {this};
                    byte keyStep = (byte) (ENCODED_KEY[5] - 1);
                    byte keySeed = keyStep;
                    Object[] lookupClassName = new Object[1];
                    // Class and method names come from ENCODED_KEY; the method takes one Object,
                    // is called with this activity and returns an int used as the second compute
                    // argument.
                    decodeKeyBytes(keyStep, keySeed, keySeed, lookupClassName);
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    byte methodStep = (byte) (ENCODED_KEY[5] - 1);
                    byte methodSeed = ENCODED_KEY[5];
                    Object[] lookupMethodName = new Object[1];
                    decodeKeyBytes(methodStep, methodSeed, methodSeed, lookupMethodName);
                    callerId = (Integer) lookupClass.getMethod((String) lookupMethodName[0], Object.class).invoke(null, callerArgs);
                } catch (Throwable e) {
                    // Reflection wraps the called method's exception, so its cause is rethrown to
                    // keep the original type; a failure without a cause is rethrown as is, and the
                    // two later blocks do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object callback;
                try {
                    Object[] constructorArgs = {-1687620046};
                    // ReflectionCache.cache is keyed by fixed ints, so the constructor is looked
                    // up once and reused on later calls.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 17, (byte) KeyEvent.getModifierMetaStateMask() + 181, (char) Color.alpha(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    callback = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    // The order must match the parameter list Context, int, int and the resolved
                    // type given to getMethod below.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = callback;
                    computeArgs[2] = 32;
                    computeArgs[1] = callerId;
                    computeArgs[0] = applicationContext;
                    Object computeMethod = ReflectionCache.cache.get(465804528);
                    if (computeMethod == null) {
                        Class holderClass = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionType(0L)
                                        + 12, 196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte step = ENCODED_BYTES[5];
                        byte offset = ENCODED_BYTES[30];
                        byte key = ENCODED_BYTES[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(step, offset, key, methodName);
                        computeMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(17
                                                - (android.os.Process.myTid() >> 22),
                                        291 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (49338 - (ViewConfiguration.getDoubleTapTimeout() >> 16))));
                        ReflectionCache.cache.put(465804528, computeMethod);
                    }
                    // The result holds two int arrays at indices 0 and 1, which are compared at
                    // the end.
                    checkValues = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Class holderClass = (Class) ReflectionCache.resolveClass(12
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), 196 - Gravity.getAbsoluteGravity(0, 0),
                        (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] data = ENCODED_BYTES;
                byte step = data[26];
                byte key = data[17];
                Object[] valuesFieldName = new Object[1];
                // Fresh values are stored where the fast path above reads them, so later calls
                // within the time window skip this work.
                decodeBytes(step, (byte) (step | 0x14), key, valuesFieldName);
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);

                long checkTime;
                try {
                    char[] encodedClass = {};
                    int shift = TextUtils.indexOf("", "") + 147;
                    int length = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int rotation = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] clockClassName = new Object[1];
                    decodeChars(true, encodedClass, shift, length, rotation, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedMethod = {};
                    int methodShift = View.combineMeasuredStates(0, 0) + 151;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
                    int methodRotation = 11 - Color.green(0);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(true, encodedMethod, methodShift, methodLength, methodRotation, clockMethodName);
                    checkTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }

                // Boxed because Field.set takes an Object; the field name uses the same step and
                // key as the getLong read above, so the stored time is what the next call compares
                // against.
                Long storedTime = checkTime;
                Class timeHolderClass = (Class) ReflectionCache.resolveClass(11 - MotionEvent.axisFromString(""),
                        Color.green(0) + 196, (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] timeData = ENCODED_BYTES;
                byte timeStep = timeData[17];
                byte timeKey = (byte) -timeData[9];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeStep, timeStep, timeKey, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }

            // Only the first element of each array is compared; a mismatch throws with the actual
            // value as its message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, unchanged instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast is erased at runtime and T is inferred as RuntimeException at the call
     * site, so the compiler accepts a checked throwable here; the return type lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * These lifecycle and context overrides only call the base class and add no behavior.
     */
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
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

    public static final int ENCODED_SIZE = 28;
    /**
     * decodeKeyBytes reads this table, and attachBaseContext reads entry 5, so the recompute path
     * needs at least 6 entries.
     */
    private static byte[] ENCODED_KEY = new byte[]{};
    public static final int ENCODED_OFFSET = 166;
}
