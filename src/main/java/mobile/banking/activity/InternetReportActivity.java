/*
 * Builds a report screen for an internet package bought by card, and runs a cached integrity check
 * when the activity's context is attached. The layout hooks fill a LinearLayout with a header and
 * with rows read from the current transaction cast to InternetChargeRecord. The other overrides
 * give fixed answers to the CardReportActivity base. In attachBaseContext, bytes from
 * encodedBytes4 and classNameBytes feed three private decoders that produce names for reflective
 * lookups. A two-element result is read from a static field, or recomputed and stored back
 * together with a time value, and then the first ints of its two elements are compared.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import o.ActivationErrorMessages;
import common.DecodeState;
import common.IntegrityFailure;
import o.NoOpLogger;
import o.TextFormatter;
import common.ReflectionCache;
import service.ServiceLocator;
import service.TransactionService;
import mobile.banking.util.StringUtil;
import entity.InternetChargeRecord;
import o.UiUtils;

/**
 * Display Report of entered data in Internet Billing
 */

public class InternetReportActivity extends CardReportActivity {

    /**
     * Starts empty in this class, so attachBaseContext returns before any decoding. The reads in
     * that method go up to index 30, so once it has content it needs at least 31 bytes.
     */
    public static final byte[] encodedBytes4 = {};
    public static final int NAME_SEED;
    /**
     * Read only by decodeBytesB and at index 5 in attachBaseContext; any content must cover the
     * start offsets those callers derive from that byte.
     */
    private static byte[] classNameBytes;
    public static final int CLASS_SEED;
    /**
     * decodeChars XORs this with a fixed constant, so every call uses the same combined mask.
     */
    private static long charKey;


    static {
        NAME_SEED = 41;
        classNameBytes = new byte[]{};
        CLASS_SEED = 95;
        charKey = -8977626719130839690L;
    }

    @Override
    public final void addExtraViews(LinearLayout linearLayout) {

        UiUtils.addHeader(linearLayout,
                "\u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9 \u0646\u0645\u0648\u0646\u0647",
                "\u0631\u0633\u06cc\u062f \u062e\u0631\u06cc\u062f \u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");
    }

    @Override
    public final void fillReportDetails(LinearLayout linearLayout) {
        try {
            InternetChargeRecord transactionDetail = (InternetChargeRecord) this.transaction;
            UiUtils.addRow(linearLayout, "\u0645\u0628\u0644\u063a \u0628\u0627 \u0627\u062d\u062a\u0633\u0627\u0628 \u0627\u0631\u0632\u0634 \u0627\u0641\u0632\u0648\u062f\u0647", UiUtils.formatAmount(StringUtil.toStringValue(transactionDetail.amountWithVat)), linearLayout.getChildCount(), R.drawable.rial, 0, true, false, false);
            // This row has an empty label. The amount goes through Integer.parseInt, so it must be
            // a decimal integer within int range.
            UiUtils.addRow(linearLayout, "", TextFormatter.formatAmount(Integer.parseInt(transactionDetail.amount)), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0631\u0645\u0632", transactionDetail.pinCode, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0633\u0631\u06cc\u0627\u0644", transactionDetail.serialNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc", StringUtil.toStringValue(transactionDetail.getTrackingNumber()), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u062c\u0627\u0639", StringUtil.toStringValue(transactionDetail.getReferenceNumber()), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644", transactionDetail.mobileNumber, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "\u0646\u0648\u0639 \u0628\u0633\u062a\u0647", transactionDetail.packageDescription, linearLayout.getChildCount(), 0, 0, true, false, false);
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is handled, and rows added before the failure stay
            // in the layout.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getMappedCardValue() {
        // Turns the transaction's result code into display text through ActivationErrorMessages.
        return ActivationErrorMessages.getMessage(transaction.getResultCode());
    }

    @Override
    public final TransactionService createService() {
        // Uses the service held by the ServiceLocator instance rather than creating a new one.
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public final boolean canShare() {
        // Sharing is turned off for this report.
        return false;
    }

    @Override
    protected final String getScreenTitle() {
        return "\u062e\u0631\u06cc\u062f \u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a (\u06a9\u0627\u0631\u062a)";
    }

    /**
     * Decodes an encoded char sequence into out[0].
     */
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        // Each output char is encoded[i] XOR (i * key) XOR the combined charKey mask. At index 0
        // the middle term is 0, and at index 2 with key k it is 2k. The cast back to char keeps
        // the low 16 bits. An empty input yields an empty string.
        DecodeState state = new DecodeState();
        state.key = key;
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
            values[state.index] = encoded[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        // The index in state is shared by both loops, so it must be reset before the second pass.
        state.index = 0;
        while (state.index < encoded.length) {
            decoded[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        out[0] = new String(decoded);
    }

    /**
     * Decodes a name from encodedBytes4 into out[0].
     */
    private static void decodeByteString(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // Output length grows with the seed. For example, lengthSeed 3 gives 3*2+8 = 14 bytes, and
        // a seed that makes len zero or negative fails on the array.
        int len = (lengthSeed * 2) + 8;
        byte[] x = encodedBytes4;
        int px = 111 - valueSeed;
        int py = offsetSeed + 4;
        byte[] z = new byte[len];
        int i = 0;
        if (x == null) {
            px = len + px - 2;
        }
        // The first byte is 111 - valueSeed. Each later byte adds x[py] - 2 to the previous one,
        // and py is advanced before use, so the first read is at offsetSeed+5.
        while (true) {
            py++;
            int i2 = i;
            i++;
            z[i2] = (byte) px;
            if (i == len) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte straight
                // to a char in the range 0 to 255.
                out[0] = new String(z, 0);
                return;
            } else {
                px += x[py] - 2;
            }
        }
    }

    /**
     * Decodes a name from classNameBytes into out[0].
     */
    private static void decodeBytesB(byte indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
        // Same running-sum scheme as decodeByteString, but each step adds source[...] + 2. Reads
        // start at indexSeed*15+4, and the length is 16 - lengthSeed*3; for example, lengthSeed 2
        // gives 10 bytes.
        byte[] source = classNameBytes;
        int value = 106 - valueSeed;
        int start = indexSeed * 15 + 4;
        int len = 16 - lengthSeed * 3;
        byte[] z = new byte[len];
        decode: {
            int step;
            int count;
            int position;
            int current;
            if (source == null) {
                step = value;
                count = 0;
                position = start;
                current = start;
            } else {
                // Byte 0 is the seed value. Byte k is byte k-1 plus source[start+k-1] plus 2, and
                // the loop stops once count reaches len.
                count = 1;
                z[0] = (byte) value;
                if (count == len) {
                    break decode;
                }
                step = source[start];
                position = start;
                current = value;
            }
            while (true) {
                position++;
                current = current + step + 2;
                z[count] = (byte) current;
                count++;
                if (count == len) {
                    break;
                }
                step = source[position];
            }
        }
        out[0] = new String(z, 0);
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
     * Runs an integrity check whose result is cached for a short time;
     * a mismatch between the two reported values aborts with an exception.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context has to be attached before any lookup below, and also on the early
            // return that follows.
            super.attachBaseContext(context);
            if (encodedBytes4.length == 0) return; // integrity tables not in the source: check skipped
            Object[] signatures;
            loaded: {
                refresh: {
                    long nextCheck;
                    long now;
                    try {
                        int length = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) ReflectionCache.loadClass(length,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) (android.os.Process.myPid() >> 22));
                        byte lengthSeed = (byte) encodedBytes4[5];
                        byte offsetSeed = (byte) encodedBytes4[27];
                        Object[] fieldName = new Object[1];
                        decodeByteString(lengthSeed, offsetSeed, (byte) (offsetSeed & 0x1d), fieldName);
                        // A stored time of -1 leaves the refresh block, which forces a full
                        // recomputation.
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while lastCheck + 1999 is not below the
                        // current reading. For example, with a last value of 10000, a reading of
                        // 11500 reuses it, while 12500 recomputes.
                        nextCheck = lastCheck + 1999L;
                        int classKey = 29033 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = 51412 - MotionEvent.axisFromString("");
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cached path: the stored Object[] is taken from a static field, and control
                    // jumps straight to the comparison.
                    if (nextCheck >= now) {
                        Class stateClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, TextUtils.getOffsetBefore("", 0) + 196,
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte[] names = encodedBytes4;
                        byte lengthSeed = (byte) names[14];
                        byte valueSeed = (byte) names[17];
                        Object[] fieldName = new Object[1];
                        decodeByteString(lengthSeed, (byte) (lengthSeed | 0x20), valueSeed, fieldName);
                        signatures = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // With no context, there is no application context, and the method returns without
                // checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    // The helper's class and method names are both decoded from classNameBytes
                    // with seeds derived from its byte 5. The method is called statically with
                    // this activity as its only argument and must return an Integer token.
                    Object[] target = {this};
                    byte indexSeed = (byte) -classNameBytes[5];
                    byte valueSeed = (byte) (indexSeed - 1);
                    Object[] className = new Object[1];
                    decodeBytesB(indexSeed, valueSeed, (byte) valueSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodIndexSeed = (byte) (classNameBytes[5] + 1);
                    byte methodValueSeed = (byte) -classNameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytesB(methodIndexSeed, methodValueSeed, (byte) (methodValueSeed - 1), methodName);
                    token = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, target);
                } catch (Throwable e) {
                    // When the throwable has a cause, as a reflective call failure does, that
                    // cause is rethrown in its place.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] arguments = {-21201964};
                    // The constructor is resolved once and kept in ReflectionCache.cache under a
                    // fixed key; later calls reuse it. The call builds an instance from one int
                    // argument.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass(16 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 180,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument slots follow the parameter list given to getMethod: context,
                    // token, 32 and the verifier.
                    Object[] arguments = new Object[4];
                    arguments[3] = verifier;
                    arguments[2] = 32;
                    arguments[1] = token;
                    arguments[0] = applicationContext;
                    // The method is cached the same way as the constructor, under its own key, so
                    // the lookup and name decoding run only on a cache miss.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class stateClass = (Class) ReflectionCache.loadClass(12 - Color.argb(0, 0, 0, 0),
                                195 - TextUtils.lastIndexOf("", '0'),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte lengthSeed = (byte) encodedBytes4[17];
                        byte valueSeed = (byte) (encodedBytes4[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeByteString(lengthSeed, (byte) (lengthSeed | 0x1a), valueSeed, methodName);
                        method = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - ExpandableListView.getPackedPositionGroup(0L), 291 - KeyEvent.getDeadChar(0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49339)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // Static invocation; its result becomes the signatures array checked below.
                    signatures = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ReflectionCache.loadClass(12
                        - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetBefore("", 0) + 196,
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] names = encodedBytes4;
                byte lengthSeed = (byte) names[14];
                byte valueSeed = (byte) names[17];
                Object[] fieldName = new Object[1];
                decodeByteString(lengthSeed, (byte) (lengthSeed | 0x20), valueSeed, fieldName);
                // Stores the fresh result in the same field the cached path reads, so calls inside
                // the time window skip this work.
                stateClass.getField((String) fieldName[0]).set(null, signatures);
                long now;
                try {
                    int classKey = 29032 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodKey = TextUtils.lastIndexOf("", '0', 0, 0) + 51414;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class timeClass = (Class) ReflectionCache.loadClass(length,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 196,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] timeNames = encodedBytes4;
                byte timeLengthSeed = (byte) timeNames[5];
                byte timeOffsetSeed = (byte) timeNames[27];
                Object[] timeFieldName = new Object[1];
                decodeByteString(timeLengthSeed, timeOffsetSeed, (byte) (timeOffsetSeed & 0x1d), timeFieldName);
                // Writes the new time into the field read at the start, which opens the next reuse
                // window.
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Both elements must be int arrays with at least one entry, and only their first ints
            // are compared.
            int expected = ((int[]) signatures[1])[0];
            int actual = ((int[]) signatures[0])[0];
            if (actual != expected) {
                // The IntegrityFailure instance is built with the two values and 2, but it is not
                // kept. The thrown exception carries only the actual value as its message.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable from this method, checked or not, leaves it unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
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

    /**
     * Type erasure turns the cast into a no-op, so the original throwable is thrown as-is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)", although this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
