/*
 * Prepares and sends a bill company check for the bill id and payment id set on it.
 * getValidationError rejects an invalid id pair before deferring to the session check,
 * prepareTransaction saves the bill before the base preparation, and fillRequest copies the ids
 * and flag into the CheckBillCompanyState that createRequest made. The answer bytes go to
 * o.CheckBillCompanyHandler, and on success the progress is dismissed and the success alert shown
 * unless the answer was refused. The setters must run before validation and fillRequest, since
 * both read the fields directly. On attach it can compare two reflectively computed checksums,
 * reusing stored ones within a time window, and throws if they differ.
 */
package mobile.banking.request;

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

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;

import o.BillHelper;
import common.CharDecodeState;
import common.CheckBillCompanyState;
import message.TransactionRequest;
import common.IntegrityChecker;
import o.NoOpLogger;
import common.ReflectionCache;
import exception.ServiceException;

public class CheckBillCompanyRequest extends CardTransactionWithSubTypeActivity {
    /**
     * Copied unchanged into the request by fillRequest; nothing in this class assigns it, so it
     * keeps its default false unless set from outside.
     */
    public boolean flagEnabled;

    // C (bills): the request's check under the name that its base calls on ok (as MCIBillRequest's); the request object
    // is not the screen and has no card of its own: after the bill's ids, the session's check
    @Override
    public final String getValidationError() {
        // A bad pair returns the fixed error message without consulting the session; only a valid
        // pair lets getSessionError decide the result.
        if ((BillHelper.isValidPair(billId, paymentId)))
            return getSessionError();
        else {return "اطلاعات پرداخت قبض صحیح نیست";}
    }

    @Override
    public final void onTransactionSuccess() {
        // On a refused answer nothing is dismissed or shown here; the method simply returns.
        if (isAnswerRefused()) return;
        dismissProgress();
        showSuccessAlert();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // Saving is best effort: any exception from saveBill is logged and swallowed, so
        // super.prepareTransaction still runs and can still throw its own ServiceException.
        try {
            BillHelper.saveBill(billId);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailure();
        }
        super.prepareTransaction();
    }

    @Override
    public final void handleSendFailure() {
        // Progress is dismissed before the base handling, so it closes even when the base throws;
        // a ServiceException from the base is only logged and never leaves this method.
        dismissProgress();
        try {
            super.handleSendFailure();
        } catch (ServiceException d) {
            NoOpLogger.logRequestFailure();
        }
    }

    /**
     * Set by setBillId, paired with paymentId in getValidationError, saved in prepareTransaction
     * and copied into the request in fillRequest.
     */
    public String billId;

    /**
     * Assigned only through setCompanyCode; validation and fillRequest read it from here.
     */
    public String paymentId;

    /** The bill's ids came from a scanned bar code rather than from typing. */
    public boolean isFromScan;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /** The second code of a scanned bill (its payment id). */
    public void setCompanyCode(String companyCode) {
        this.paymentId = companyCode;
    }

    @Override
    public final TransactionRequest createRequest() {
        // A fresh state per call; fillRequest casts the base's request field to
        // CheckBillCompanyState, so any other type returned here would make those casts throw
        // ClassCastException.
        return new CheckBillCompanyState();
    }

    /** C (bills): the bank's answer (the checked bill) goes to o.CheckBillCompanyHandler (the bill to the current bill screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Built per answer from transaction.getRecId() and the raw bytes, with null as the third
        // argument.
        return new o.CheckBillCompanyHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public final void fillRequest() {
        ((CheckBillCompanyState) request).billId = billId;
        ((CheckBillCompanyState) request).paymentId = paymentId;
        ((CheckBillCompanyState) request).flagEnabled = flagEnabled;
        // The base fill runs last, after this class has written its three fields into the request.
        super.fillRequest();
    }

    /**
     * Each char is XORed with key times its index and with stringKeySeed XOR a fixed constant,
     * held as a long, then narrowed back to char (keeping its low 16 bits); the resulting string
     * is written to out[0].
     */
    private static void decodeCharString(int key, char []chars, Object []out) {
        CharDecodeState transition=
                new CharDecodeState();
        transition.key = key;
        long []temp=new long[chars.length];
        transition.index=0;
        while (transition.index<chars.length) {
            // At index 0 the key term is key*0 = 0, so the first char depends only on the seed
            // constant; from index 1 on, key*index also changes each char.
            temp[transition.index] = chars[(int)transition.index] ^ (transition.key *
                    (long)transition.index) ^ (CheckBillCompanyRequest.
                    stringKeySeed^0xea13a12a28ab5207L);
            transition.index++;
        }
        // A new array receives the narrowed values, so the array the caller passed is never
        // written to.
        chars=new char[temp.length];
        transition.index=0;
        while (transition.index<chars.length) {
            chars[(int)transition.index] = (char)temp[(int)transition.index];
            transition.index++;
        }
        out[0] = new String(chars);
    }

    /**
     * Builds 28 - 2*key bytes: the first is 111 - key3, and each later one adds stringKeyBytes[i]
     * - 2 with i starting at 38 - key2 and rising by one; for example key 4 gives 20 bytes. key
     * must stay below 14 for the array to hold at least one byte.
     */
    private static void decodeByteString(short key, byte key2, byte key3,
                                         Object []out) {
        int i=37-key2, index;
        byte []bytes=CheckBillCompanyRequest.
                stringKeyBytes;
        int current=111-key3;
        byte []temp=new byte[28-2*key];
        if (bytes==null) {
            index=0;
            current=current+i-2;
        } else {
            index=0;
        }
        while (true) {
            i++;
            temp[index] = (byte) current;
            if (index==temp.length-1) {
                // The (byte[], int) String constructor with high byte 0 turns each byte into one
                // char in the range 0 to 255.
                out[0] = new String(temp, 0);
                return;
            }
            index++;
            current = current+bytes[i]-2;
        }
    }

    /**
     * Builds length*2 + 16 bytes, for example 20 when length is 2: the first is 106 - seed, and
     * each later one subtracts decodeKeyBytes[i] - 2, with i starting at 19 - offset*15 and rising
     * by one.
     */
    private static void decodeKeyedString(short seed, int offset, byte length,
                                          Object []out) {
        int i=18-offset*15, j;
        byte []keys=CheckBillCompanyRequest.
                decodeKeyBytes;
        int current=106-seed;
        byte []temp=new byte[length * 2+14+2];
        if (keys==null) {
            current=current-i+2;
            j=0;
        } else {
            j=0;
        }
        for (; ; j++) {
            temp[j] = (byte)current;
            if (j==temp.length-1) {
                out[0] = new String(temp, 0);
                return;
            }
            i++;
            current = current - keys[i] + 2;
        }
    }

    @Override
    public final String getScreenTitle() {
        // This screen supplies no title of its own, so null is returned to the base.
        return null;
    }

    /**
     * Read by decodeByteString and indexed directly in attachBaseContext; its length is tested
     * there before any of those lookups.
     */
    public static final byte []stringKeyBytes=new byte[0];

    public static final int stringKeyLength=13;

    /**
     * Read by decodeKeyedString, and at index 5 by attachBaseContext to derive the name arguments.
     */
    private static byte []decodeKeyBytes=new byte[0];

    public static final int codeLimit=131;

    /**
     * Enters every char decoded by decodeCharString, so changing it changes every name built
     * there.
     */
    private static long stringKeySeed=7469599642685987980L;

    // Refreshes the stored check values when they are missing or stale, then fails if the two values differ
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // super runs first, so the context is attached even when the check below returns
            // early.
            super.attachBaseContext(newBase);
            if (stringKeyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // break resolved reuses the stored checksums and skips straight to the comparison;
            // break refresh, or falling out of that block, recomputes them and stores them
            // together with a new time.
            resolved: {
                refresh: {
                    long nextCheck;
                    long now;
                    try {
                        int classIndex = 11 - ImageFormat.getBitsPerPixel(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Each sign expression maps a platform value to -1, 0 or 1 before the
                        // offset is added; for example a positive zoom timeout gives 1 + 195 =
                        // 196.
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte nameLength = (byte) stringKeyBytes[17];
                        byte nameOffset = (byte) -stringKeyBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString(nameLength, nameOffset, (byte) (nameOffset - 5), fieldName);
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no earlier check was recorded, so the
                        // checksums are recomputed at once.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Stored checksums stay valid for 1953 units of the clock read below; for
                        // example a stored 10000 keeps them until now passes 11953.
                        nextCheck = lastCheck + 1953L;
                        int clockKey = (KeyEvent.getMaxKeyCode() >> 16) + 16183;
                        char[] clockClassChars = {};
                        Object[] clockClassName = new Object[1];
                        decodeCharString(clockKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23431;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeCharString(methodKey, methodChars, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure in the lookup or the clock call becomes a bare
                        // RuntimeException, so its cause is not carried along.
                        throw new RuntimeException();
                    }
                    // While now is at most nextCheck, the checksums are read back from the static
                    // field the recompute path writes.
                    if (nextCheck >= now) {
                        int classIndex = -16777204 - Color.rgb(0, 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 196,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                        byte[] keyBytes = stringKeyBytes;
                        byte nameLength = (byte) keyBytes[26];
                        byte nameOffset = (byte) keyBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeByteString(nameLength, nameOffset, (byte) nameOffset, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With a null newBase the application context is null as well, and the method
                // returns without checking.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    byte nameLength = (byte) (decodeKeyBytes[5] - 1);
                    byte nameOffset = (byte) nameLength;
                    Object[] className = new Object[1];
                    decodeKeyedString(nameLength, nameOffset, (byte) nameOffset, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) decodeKeyBytes[5];
                    byte methodOffset = (byte) methodLength;
                    Object[] methodName = new Object[1];
                    decodeKeyedString(methodLength, methodOffset, (byte) (methodOffset - 1), methodName);
                    // checkValue comes from a static one-argument method invoked with this
                    // activity; both its class name and its method name are decoded from
                    // decodeKeyBytes.
                    checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps a callee's exception in InvocationTargetException, so
                    // getCause unwraps it and the original is rethrown; errors with no cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object options;
                try {
                    Object[] optionArgs = {235672021};
                    // The constructor is cached under a fixed key in ReflectionCache.cache, so the
                    // class lookup runs only while that entry is absent and later calls reuse it.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = TextUtils.getOffsetAfter("", 0) + 16;
                        int classOffset = 180 - (android.os.Process.myPid() >> 22);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    options = ((Constructor) constructor).newInstance(optionArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = options;
                    computeArgs[2] = 32;
                    computeArgs[1] = checkValue;
                    // The array order matches the looked-up parameters: the context, checkValue,
                    // 32, then options, whose class is also loaded through ReflectionCache.
                    computeArgs[0] = applicationContext;
                    // Cached the same way as the constructor, under its own fixed key.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class computeClass = (Class) ReflectionCache.loadClass(12
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        byte nameLength = (byte) stringKeyBytes[5];
                        byte nameOffset = (byte) stringKeyBytes[7];
                        byte nameSeed = (byte) -stringKeyBytes[2];
                        Object[] methodName = new Object[1];
                        decodeByteString(nameLength, nameOffset, nameSeed, methodName);
                        method = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17 - TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 291,
                                (char) (49338 - View.MeasureSpec.getSize(0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is an array whose elements 0 and 1 are int arrays; only their
                    // first entries are compared further down.
                    checksums = (Object[]) ((Method) method).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 13,
                        195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] keyBytes = stringKeyBytes;
                byte nameLength = (byte) keyBytes[26];
                byte nameOffset = (byte) keyBytes[17];
                Object[] fieldName = new Object[1];
                decodeByteString(nameLength, nameOffset, (byte) nameOffset, fieldName);
                // Writing the new checksums to the same field the cached path reads lets later
                // attaches within the window skip the recompute.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    // The clock is read again after the recompute, so the new window starts from
                    // when the checksums were stored.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int clockKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16182;
                    char[] clockClassChars = {};
                    Object[] clockClassName = new Object[1];
                    decodeCharString(clockKey, clockClassChars, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23430;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeCharString(methodKey, methodChars, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long nowValue = now;
                int timeClassIndex = Drawable.resolveOpacity(0, 0) + 12;
                int timeClassOffset = 196 - ExpandableListView.getPackedPositionType(0L);
                long nanos = SystemClock.elapsedRealtimeNanos();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(timeClassIndex, timeClassOffset,
                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1));
                byte[] timeKeyBytes = stringKeyBytes;
                byte timeNameLength = (byte) timeKeyBytes[17];
                byte timeNameOffset = (byte) -timeKeyBytes[9];
                Object[] timeFieldName = new Object[1];
                decodeByteString(timeNameLength, timeNameOffset, (byte) (timeNameOffset - 5), timeFieldName);
                // Stored as a Long in the field read at the start of the method, which restarts
                // the 1953-unit window.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, nowValue);
            }
            // Both paths meet here; a mismatch builds an IntegrityChecker from both values and 2,
            // then throws with the actual value as the message.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new IntegrityChecker(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable f) {
            // rethrowUnchecked lets checked throwables leave this override, which declares none;
            // the call never returns, and the throw keyword only ends the path.
            throw rethrowUnchecked(f);
        }
    }

    /**
     * This and the next five overrides only call super, so all of their behaviour comes from the
     * base.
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
     * Returns false to the base on every failure, whatever the cause.
     */
    @Override
    public final boolean shouldFinishOnFail() {
        return false;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * throwable, checked or not, pass out unchanged; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
