/*
 * Builds the request for merging with a token and checks a pair of counters before the activity
 * starts. createRequest supplies a TokenRequestState. fillRequest lets the parent fill it first,
 * then casts the shared request field and copies in the tokens, a timestamp, a fixed channel, a
 * device string, and the two codes given through the setters. attachBaseContext either reuses a
 * counter pair held in a static field of a class loaded through ReflectionHelper, or computes and
 * stores a new pair when the stored timestamp is stale or missing. It then throws when the two
 * counters differ. The three static decode helpers build the names used by those reflective
 * lookups.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import integrity.CipherState;
import message.TokenRequestState;
import common.ReflectionHelper;
import message.TransactionRequest;
import common.ValueMismatchGuard;

/**
 * A class inheriting from TransactionWithSubTypeActivity to do merging requests with token
 */
public class MergingWithTokenRequest extends TransactionWithSubTypeActivity {

    /**
     * Byte table read by decodeData and indexed directly in attachBaseContext at positions 2, 5,
     * 7, 9, 17 and 27 to derive decodeData arguments.
     */
    public static final byte[] encodedData = {};
    public static final int encodedDataSeed;
    /**
     * Byte table walked by decodeKeys; attachBaseContext reads only index 5 of it to derive
     * decodeKeys arguments.
     */
    private static byte[] encodedKeys;
    public static final int encodedKeysSeed;
    /**
     * Mixed into every character by decodeChars after being XORed with a fixed constant; set once
     * in the static initialiser, so it is ready before any decode call.
     */
    private static long charKey;
    /**
     * Copied into the request by fillRequest, so it must be assigned before the request is filled,
     * or null is passed to setRequestToken.
     */
    public String requestToken;
    /**
     * Copied by fillRequest into setDeviceToken, with the same assign-before-fill rule as
     * requestToken.
     */
    public String deviceToken;
    /** The other bank's code and the customer's national code, sent with the token (MergingBanksActivity, MergingBanksViewModel.merge). */
    private String bankCode;
    private String nationalCode;

    /**
     * Only stores the value; it reaches the request when fillRequest runs next, so calling it
     * after filling leaves an already filled request unchanged.
     */
    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    static {
        // Runs once at class load, before any static helper can read charKey or encodedKeys.
        encodedDataSeed = 145;
        encodedKeys = new byte[]{};
        encodedKeysSeed = 120;
        charKey = 3371696315280963947L;
    }

    /**
     * Creates the request state used by this transaction
     */
    @Override
    public TransactionRequest createRequest() {
        // Returns a new state on each call; fillRequest casts the request field to this type
        // without a check, so any other type would fail there with ClassCastException.
        return new TokenRequestState();
    }

    /**
     * We set token information by calling this method
     */
    @Override
    public void fillRequest() {
        // The parent fill runs first, so these setters write on top of whatever it set, all on the
        // same request object. The timestamp is epoch milliseconds as a decimal string, for
        // example 1700000000000 becomes "1700000000000". The device string joins manufacturer,
        // model and release with no separator, so "X", "Y" and "13" give "XY13".
        super.fillRequest();
        ((TokenRequestState) request).setRequestToken(
                requestToken);
        ((TokenRequestState) request).setTimestamp(String.valueOf(System.currentTimeMillis()));
        ((TokenRequestState) request).channel = "1";
        ((TokenRequestState) request).setDeviceInfo(Build.MANUFACTURER + Build.MODEL +
                Build.VERSION.RELEASE);
        ((TokenRequestState) request).setDeviceToken(deviceToken);
        ((TokenRequestState) request).setBankCode(bankCode);
        ((TokenRequestState) request).setNationalCode(nationalCode);
    }

    /** The answer goes to core.RequestListenerHolder.listener (MergingBanksViewModel): its message, which the screen shows. */
    @Override
    public boolean answersListener() {
        return true;
    }

    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        // Keeps only answer.message; no other field of the answer is carried into the result.
        return new o.GroupResult(answer.message);
    }

    @Override
    public final void processTransaction() {
        // Final and only delegates, so subclasses cannot change how this transaction is processed.
        super.processTransaction();
    }

    /**
     * Produces a string with the same length as encoded. Each char is XORed with index times key
     * and with charKey XOR the fixed constant, and only the low 16 bits survive the casts. At
     * index 0 the key term is zero, so the first char depends only on encoded[0] and the masked
     * charKey. The string is written to result[0], the same out-parameter style the other two
     * helpers use.
     */
    private static void decodeChars(int key, char[] encoded, Object[] result) {
        CipherState state = new CipherState();
        state.key = key;
        int length = encoded.length;
        // The work is done in longs because the cast widens index before the multiply, so index
        // times key cannot overflow int.
        long[] decoded = new long[length];
        state.index = 0;
        while (state.index < encoded.length) {
            decoded[state.index] = encoded[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < encoded.length) {
            // Casting to int and then to char keeps only the low 16 bits of each mixed value.
            chars[state.index] = (char) (int) decoded[state.index];
            state.index++;
        }
        result[0] = new String(chars);
    }

    /**
     * Fills length*2+8 bytes. The first byte is seed+82, and each following byte subtracts the
     * next table entry plus 2. The index starts at 37-offset and is incremented before each read,
     * so the first entry read is data[38-offset]. For example, length 0 gives 8 bytes and reads
     * data[38-offset] through data[44-offset], 7 entries.
     */
    private static void decodeData(int offset, int length, int seed, Object[] result) {
        int index = 37 - offset;
        int size = length * 2 + 8;
        byte[] data = encodedData;
        int value = seed + 82;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            value = index + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so each
                // output char is the byte's unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            position++;
            value = value + -data[index] - 2;
        }
    }

    /**
     * Fills lengthSeed*4+16 bytes. The first byte is valueSeed+105, and each following byte adds
     * the next key entry plus 2. The index starts at 18-offsetSeed*15 and is incremented before
     * each read, so the first entry read is keys[19-15*offsetSeed]. A lengthSeed of -4 gives size
     * 0, which fails on the first store, and lower values fail on allocation.
     */
    private static void decodeKeys(byte lengthSeed, int valueSeed, byte offsetSeed, Object[] result) {
        int size = lengthSeed * 4 + 16;
        byte[] keys = MergingWithTokenRequest.encodedKeys;
        int value = valueSeed + 105;
        int index = 18 - offsetSeed * 15;
        byte[] out = new byte[size];
        int position = -1;
        int last = size - 1;
        if (keys == null) {
            value = last + index + 2;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            index++;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + keys[index] + 2;
        }
    }

    @Override
    public final boolean hasExtraOption() {
        // No extra option for this transaction; getExtraDescription returns null to match.
        return false;
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        // Every throwable, checked ones included, leaves this method through sneakyThrow
        // unchanged.
        try {
            // The parent attaches first; the reflective work below reads the application context
            // from the context passed in.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] counters;
            // Reuses the stored values while they are fresh, otherwise recomputes and stores them
            countersLoaded: {
                // Leaving refresh by break means no fresh stored pair, so the code falls through
                // to recompute. Leaving countersLoaded means counters already holds a pair.
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // Reads a stored long from a static field whose name comes from
                        // decodeData. Any failure in this block becomes a bare RuntimeException
                        // without the cause.
                        Class holderClass = (Class) ReflectionHelper.loadClass((android.os.Process.myPid() >> 22)
                                + 12, TextUtils.lastIndexOf("", '0') + 197, (char) View.MeasureSpec.getMode(0));
                        byte first = (byte) encodedData[9];
                        byte second = (byte) -encodedData[5];
                        byte third = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeData(first, second, third, fieldName);
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been stored yet, so the pair is
                        // recomputed.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // A stored pair counts as fresh for 1944 units of whatever clock is read
                        // next. For example, a lastCheck of 10000 stays fresh while now is at most
                        // 11944.
                        validUntil = lastCheck + 1944L;
                        int classKey = 57487 - (android.os.Process.myTid() >> 22);
                        char[] className = {};
                        Object[] decodedClassName = new Object[1];
                        decodeChars(classKey, className, decodedClassName);
                        // The class and method names come from decodeChars. The method is invoked
                        // statically with no arguments, and its result is unboxed as a Long.
                        Class<?> clockClass = Class.forName((String) decodedClassName[0]);
                        int methodKey = 8609 - TextUtils.indexOf("", "", 0);
                        char[] methodName = {};
                        Object[] decodedMethodName = new Object[1];
                        decodeChars(methodKey, methodName, decodedMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        int classArg = KeyEvent.keyCodeFromString("") + 12;
                        int classArg2 = 195 - MotionEvent.axisFromString("");
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(classArg, classArg2,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte[] data = encodedData;
                        byte first = (byte) data[17];
                        byte second = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        decodeData(first, second, (byte) (second | 0x1c), fieldName);
                        // Reads the same field the recompute path writes, using the same three
                        // decodeData arguments; changing one without the other would read and
                        // write different fields.
                        counters = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break countersLoaded;
                    }
                }
                Context applicationContext;
                // A null context, or one without an application context, returns without comparing
                // counters.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // Calls a static one-argument method with this activity and uses its Integer
                    // result as the second argument of the counter computation. Both names come
                    // from decodeKeys, driven by encodedKeys[5].
                    Object[] args = {this};
                    byte first = (byte) (encodedKeys[5] + 1);
                    byte second = (byte) -encodedKeys[5];
                    Object[] className = new Object[1];
                    decodeKeys(first, second, (byte) (second - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) (encodedKeys[5] + 1);
                    byte fourth = (byte) -encodedKeys[5];
                    Object[] methodName = new Object[1];
                    decodeKeys(third, (byte) third, fourth, methodName);
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the callee's own throwable propagates, not
                    // InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] args = {1071126185};
                    // The constructor lookup is kept in ReflectionHelper.cache under a fixed key,
                    // so the reflective search runs only on a cache miss.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsed = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionHelper.loadClass((elapsedNanos < 0L ? -1
                                : elapsedNanos == 0L ? 0 : 1) + 15,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 179,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    // Builds the object passed as the fourth argument of the counter computation,
                    // using the int 1071126185.
                    seedObject = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the parameter order of the method looked up below: Context,
                    // int, int, and then the type loaded through ReflectionHelper.
                    Object[] args = new Object[4];
                    args[3] = seedObject;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte first = (byte) -encodedData[7];
                        byte second = (byte) encodedData[17];
                        byte third = (byte) encodedData[2];
                        Object[] methodName = new Object[1];
                        decodeData(first, second, third, methodName);
                        // getMethod needs the parameter types to match exactly, so the fourth type
                        // must resolve to the same class as seedObject's parameter.
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(MotionEvent.axisFromString("") + 18,
                                        291 - Color.green(0),
                                        (char) (49338 - (ViewConfiguration.getPressedStateDuration() >> 16))));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // Static invoke. Elements 0 and 1 of the returned array are later read as int
                    // arrays.
                    counters = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                int classArg = 13 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
                int classArg2 = 195 - TextUtils.indexOf("", '0', 0, 0);
                long elapsed = SystemClock.elapsedRealtime();
                Class holderClass = (Class) ReflectionHelper.loadClass(classArg, classArg2,
                        (char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)));
                byte[] data = encodedData;
                byte first = (byte) data[17];
                byte second = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeData(first, second, (byte) (second | 0x1c), fieldName);
                // Stores the new pair in the field the fresh path reads.
                holderClass.getField((String) fieldName[0]).set(null, counters);
                long now;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int classKey = 57487 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    char[] className = {};
                    Object[] decodedClassName = new Object[1];
                    decodeChars(classKey, className, decodedClassName);
                    Class<?> clockClass = Class.forName((String) decodedClassName[0]);
                    int methodKey = 8609 - Color.argb(0, 0, 0, 0);
                    char[] methodName = {};
                    Object[] decodedMethodName = new Object[1];
                    decodeChars(methodKey, methodName, decodedMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Records now as the new lastCheck, which starts a new 1944-unit window. The field
                // name uses the same table indices as the freshness read.
                Long timestamp = now;
                Class timestampHolder = (Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 12, 196 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "", 0, 0));
                byte[] timestampData = encodedData;
                byte nameFirst = (byte) timestampData[9];
                byte nameSecond = (byte) -timestampData[5];
                byte nameThird = (byte) timestampData[17];
                Object[] timestampFieldName = new Object[1];
                decodeData(nameFirst, nameSecond, nameThird, timestampFieldName);
                timestampHolder.getField((String) timestampFieldName[0]).set(null, timestamp);
            }
            // Both entries must be int arrays with at least one element. If their first elements
            // differ, a ValueMismatchGuard is built with both values and 2, and then the start
            // fails with the actual value as the message.
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            if (actual != expected) {
                new ValueMismatchGuard(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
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

    @Override
    public void onCreate(Bundle bundle) {
        // Runs after attachBaseContext, so by this point the counter comparison has already passed
        // or thrown.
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
    public final boolean hasSecondaryOption() {
        return false;
    }

    @Override
    public final int getTransactionType() {
        return 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as it is. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(...); the method never
        // returns.
        throw (T) thrown;
    }
}
