/*
 * Base activity for transaction screens that show a source account. It binds the shared account,
 * balance and extra-info views. When the base context is attached, it also runs an integrity
 * check. The check reads a cached timestamp and checksum array from static fields found by
 * reflection, and recomputes them through reflectively resolved helper methods when no timestamp
 * is stored or the stored one is too old. It then writes the new values back and throws when the
 * two checksum entries differ. Three private decoders turn the static byte and char tables into
 * the class, method and field names that this reflection uses.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.IndexHolder;
import support.IntegrityMismatch;
import support.ReflectionHelper;

public abstract class SourceTransactionActivity extends TransactionActivity {
    /**
     * These view fields stay null until bindViews runs; subclasses read them afterwards to fill
     * the source account's title, id and balance row and the extra-info sections.
     */
    protected TextView accountIdTextView;
    protected TextView DatedRecord;
    protected TextView accountTitleTextView;
    protected LinearLayout transactionExtraLayout;
    protected LinearLayout transactionExtraHeaderLayout;
    protected TextView lastInvoice;
    protected ImageView accountBalanceImageView;
    protected LinearLayout transactionExtraMiddleLayout;
    protected LinearLayout accountSourceInfoLayout;

    /**
     * Each view is looked up by id in the current content view, so this must be called after the
     * layout holding these ids is set; an id absent from that layout leaves its field null. It
     * also fills the inherited actionButton, and being final it keeps this id-to-field mapping
     * fixed for every subclass.
     */
    protected final void bindViews() {
        accountTitleTextView = findViewById(R.id.accountTitleTextView);
        accountIdTextView = findViewById(R.id.accountIdTextView);
        accountBalanceImageView = findViewById(R.id.accountBalanceImageView);
        // lastInvoice is bound to the balance text view, and DatedRecord below to the balance
        // title view, so writing to those fields changes the balance row.
        lastInvoice = findViewById(R.id.accountBalanceTextView);

        accountSourceInfoLayout = findViewById(R.id.accountSourceInfoLayout);
        transactionExtraLayout = findViewById(R.id.transactionExtraLayout);
        transactionExtraHeaderLayout = findViewById(R.id.transactionExtraHeaderLayout);
        transactionExtraMiddleLayout = findViewById(R.id.transactionExtraMiddleLayout);
        DatedRecord = findViewById(R.id.accountBalanceTitleTextView);
        actionButton = findViewById(R.id.transactionOkButton);
    }

    // Decodes an encrypted char array pairwise with the static keys and keeps the first length chars.
    private static void decodeWithKeys(int length, char[] input, Object[] out) {
        // Input is walked two chars at a time, so input.length must be even or reading index + 1
        // throws ArrayIndexOutOfBoundsException; length may not exceed input.length or the final
        // String constructor throws.
        IndexHolder holder = new IndexHolder();
        char[] output = new char[input.length];
        holder.index = 0;
        char[] pair = new char[2];
        while (holder.index < input.length) {
            pair[0] = input[holder.index];
            pair[1] = input[holder.index + 1];
            // Each pair gets 16 rounds; sum starts at 58224 and drops by 40503 per round, and as
            // an int it is never narrowed, while the pair updates are.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Because + binds tighter than ^, this is (p0 + sum) ^ ((p0 << 4) + kA) ^ ((p0 >>>
                // 5) + kC), each key being XORed with the long constant and cut to its low 16 bits
                // by the (int) then (char) casts; the compound -= narrows the result back to a
                // char, and the next line mirrors it with pair[1], keyB and keyD.
                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (pair[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L);
                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (pair[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            output[holder.index] = pair[0];
            output[holder.index + 1] = pair[1];
            holder.index += 2;
        }
        out[0] = new String(output, 0, length);
    }

    // Builds a string from running sums over encodedBytes.
    private static void decodeEncoded(short seed, int start, int lengthFactor, Object[] out) {
        // Output length is lengthFactor * 2 + 8, so lengthFactor 3 gives 14 bytes.
        int length = lengthFactor * 2 + 8;
        byte[] data = encodedBytes;
        int position = start + 4;
        // The first output byte is seed + 82, and each later one adds data[position] - 2 to the
        // previous value, reading from start + 4 upward; seed 10 with data bytes 5 and 7 yields
        // 92, 95, 100, each narrowed by the byte cast.
        int value = seed + 82;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = position + value - 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so every
                // char lies in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 2;
            position++;
            index = next;
        }
    }

    private static byte[] cipherBytes = new byte[0];
    public static final byte[] encodedBytes = new byte[0];
    public static final int decodeSeed = 12;
    public static final int decodeBase = 186;
    private static char keyA = '\u9f63';
    private static char keyB = '\u9ebc';
    private static char keyC = '\u3552';
    private static char keyD = '\u515c';

    // Builds a string from running differences over cipherBytes.
    private static void decodeWithCipher(short len, byte cipherLen, short offset, Object[] fixedRows) {
        // Works like decodeEncoded with subtraction: the first byte is 106 - offset, and each
        // later one is the previous value minus data[base] plus 2, with base pre-incremented from
        // cipherLen * -15 + 18, so cipherLen 1 makes the first read at index 4. The buffer holds
        // 16 + 4 * len bytes, so len 1 gives 20.
        int base = cipherLen * -15 + 18;
        int num0201 = 106 - offset;
        byte[] data = cipherBytes;
        int last = 16 + 4 * len;
        int index = -1;
        byte[] buffer = new byte[last];
        int i = last - 1;
        if (data == null) {
            num0201 = i - base + 2;
        }

        while (true) {
            buffer[++index] = (byte) num0201;
            if (index == i) break;
            base++;
            num0201 = num0201 - data[base] + 2;
        }

        String result = new String(buffer, 0);
        fixedRows[0] = result;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
     * unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Compares two checksums obtained through reflection, reusing a cached result while it is recent,
    // and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        // The base context is attached first, so the reflective calls below can be given this
        // activity and its application context.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of stale skips the cached-result test and recomputes; breaking out of
            // checked jumps straight to the final comparison with the cached checksums.
            checked: {
                stale: {
                    long expiry;
                    long now;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Each resolveClass argument is a fixed number shifted by the sign of a
                        // platform call's result; the class found holds the timestamp in a static
                        // long field whose name is decoded from encodedBytes.
                        Class cacheClass = (Class) ReflectionHelper.resolveClass(12
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                196
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) Color.green(0));
                        byte seed = (byte) encodedBytes[17];
                        byte length = (byte) encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeEncoded(seed, (byte) seed, length, fieldName);
                        long cachedTime = cacheClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no timestamp has been recorded, which forces a fresh
                        // computation.
                        if (cachedTime == -1L) {
                            break stale;
                        }
                        // Cached checksums are reused while now is at most 1891 past the stored
                        // time: a stored 10000 is reused up to now 11891 and recomputed at 11892.
                        // Any Exception in this try block, including the field read, becomes a
                        // RuntimeException without its cause.
                        expiry = cachedTime + 1891L;
                        int classNameLength = (android.os.Process.myPid() >> 22) + 22;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeWithKeys(classNameLength, encodedClassName, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        // The current time comes from a static no-argument method whose class and
                        // method names decodeWithKeys produces.
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodNameLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeWithKeys(methodNameLength, encodedMethodName, methodName);
                        now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class cacheClass = (Class) ReflectionHelper.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 12, (KeyEvent.getMaxKeyCode() >> 16) + 196,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        // 12 | 0x11 gives the seed 29; start is the negation of encodedBytes[9].
                        byte seed = (byte) (decodeSeed | 0x11);
                        byte[] bytes = encodedBytes;
                        byte start = (byte) -bytes[9];
                        byte length = (byte) bytes[14];
                        Object[] fieldName = new Object[1];
                        decodeEncoded(seed, start, length, fieldName);
                        // Reads the cached checksum array from a static field; its name is decoded
                        // from the same inputs used when a recomputed array is stored.
                        checksums = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // Recomputation needs an application context; without one the method returns with
                // no comparison, leaving the cached values untouched.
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
                    Object[] arguments = {this};
                    byte len = (byte) (cipherBytes[5] - 1);
                    byte cipherLen = (byte) len;
                    Object[] className = new Object[1];
                    decodeWithCipher(len, cipherLen, (byte) cipherLen, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLen = (byte) (cipherBytes[5] - 1);
                    byte methodCipherLen = (byte) cipherBytes[5];
                    Object[] methodName = new Object[1];
                    decodeWithCipher(methodLen, methodCipherLen, (byte) methodCipherLen, methodName);
                    // Gets an int token from a static method, on a class named by
                    // decodeWithCipher, that takes this activity as its Object argument.
                    token = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps what the target throws in InvocationTargetException;
                    // throwing its cause passes the target's own exception up, and one without a
                    // cause is rethrown as is. The next two calls use the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flagObject;
                try {
                    Object[] arguments = {649762538};
                    // The int constructor is looked up on the first run and kept in
                    // ReflectionHelper.memberCache under a fixed key for later runs; the instance
                    // it builds from 649762538 becomes the checker's last argument.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        int classId = 16 - KeyEvent.getDeadChar(0, 0);
                        int classOffset = 180 - KeyEvent.getDeadChar(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionHelper.resolveClass(classId, classOffset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker receives the application context, the token, the constant 32 and
                    // that instance, and its result must be an array whose first two elements are
                    // int arrays.
                    Object[] arguments = new Object[4];
                    arguments[3] = flagObject;
                    arguments[2] = 32;
                    arguments[1] = token;
                    arguments[0] = applicationContext;
                    // The checker method is cached under its own key; its last parameter type is
                    // itself a class resolved through ReflectionHelper.
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class checkerClass = (Class) ReflectionHelper.resolveClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 11,
                                197 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte seed = (byte) encodedBytes[30];
                        byte length = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeEncoded(seed, (byte) 27, length, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 17, 291 - TextUtils.getTrimmedLength(""),
                                (char) ((android.os.Process.myTid() >> 22) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cacheClass = (Class) ReflectionHelper.resolveClass(12 - View.combineMeasuredStates(0, 0),
                        TextUtils.lastIndexOf("", '0', 0) + 197, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                byte seed = (byte) (decodeSeed | 0x11);
                byte[] bytes = encodedBytes;
                byte start = (byte) -bytes[9];
                byte length = (byte) bytes[14];
                Object[] fieldName = new Object[1];
                decodeEncoded(seed, start, length, fieldName);
                // Stores the fresh checksums in the field that the cached-result branch reads.
                cacheClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classNameLength = 22 - ExpandableListView.getPackedPositionType(0L);
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeWithKeys(classNameLength, encodedClassName, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - Drawable.resolveOpacity(0, 0);
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeWithKeys(methodNameLength, encodedMethodName, methodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current time is written under the same decoded field name that the timestamp
                // was read from, so a later attach within the 1891 window reuses these checksums
                // instead of calling the checker again.
                Long cachedTime = now;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int classId = 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int classOffset = TextUtils.indexOf("", '0') + 197;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeHolderClass = (Class) ReflectionHelper.resolveClass(classId, classOffset,
                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                byte[] timeBytes = encodedBytes;
                byte timeSeed = (byte) timeBytes[17];
                byte timeLength = (byte) timeBytes[5];
                Object[] timeFieldName = new Object[1];
                decodeEncoded(timeSeed, (byte) timeSeed, timeLength, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, cachedTime);
            }
            // Only the first entries are compared: checksums[1][0] is taken as expected and
            // checksums[0][0] as actual.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityMismatch is built from both values and 2, then a
                // RuntimeException with the actual value as its message propagates out of
                // attachBaseContext.
                new IntegrityMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every Throwable leaves unchanged, so checked exceptions from reflection reach the
            // caller without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * This override and the lifecycle ones below only forward to the superclass and add no
     * behaviour of their own.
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


    // ---- MBSCardBaseActivity: whether the screen lets the user pick its source; the MBS card screens say no (their source is the card they were opened for). Nothing in the base reads it yet ----
    public boolean isSelectionAllowed() {
        // The base default is true, so any subclass that does not override it keeps source
        // selection enabled.
        return true;
    }
}
