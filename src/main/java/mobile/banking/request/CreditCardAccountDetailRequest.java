/*
 * Sends a credit-card account detail request and, when encodedBytes holds data, runs an integrity
 * check as the screen attaches to its context. The constructor keeps a string, createRequest
 * supplies a ReadHolder, and fillRequest copies the string into it before the superclass fills the
 * rest; an answer goes to CreditCardDetailAction with the transaction's record id.
 * attachBaseContext reuses an Object[] held in a reflectively loaded static field while a stored
 * timestamp plus 2005 is not below the current time, or otherwise recomputes it through reflective
 * calls and stores it with a fresh timestamp, then compares two ints from it. Three static decode
 * helpers build the class, method and field names those reflective calls use.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import support.DecodeState;
import message.TransactionRequest;
import support.MismatchReport;
import o.ReadHolder;
import support.ReflectionHelper;
import entity.TransactionRecord;

public class CreditCardAccountDetailRequest extends TransactionWithSubTypeActivity {
    /**
     * Seed table for decodeBytesA: attachBaseContext reads entries 1, 5, 17, 26, 27 and 40 as
     * decode arguments, and decodeBytesA also reads successive entries while building each name.
     */
    public static final byte[] encodedBytes = {};
    public static final int seedA;
    /**
     * Source table for decodeBytesB; entry 5 also supplies that helper's arguments in
     * attachBaseContext.
     */
    private static byte[] seedBytes;
    public static final int seedB;
    /**
     * keyA, keyChar and keyLong are each XORed with the same 64-bit mask inside decodeChars, and
     * the three results are XORed into every output char, so together they act as one fixed
     * per-char mask.
     */
    private static int keyA;
    private static char keyChar;
    private static long keyLong;
    /**
     * Set once by the constructor and copied into the request on every fillRequest call.
     */
    private String className;

    static {
        seedA = 143;
        seedBytes = new byte[]{};
        seedB = 70;
        keyA = -1466501192;
        keyChar = '\ucae8';
        keyLong = -2652095581797288008L;
    }

    /**
     * The value is stored without checks; a null passes straight through into the request.
     */
    public CreditCardAccountDetailRequest(String className) {
        this.className = className;
    }

    @Override
    public final void fillRequest() {
        ((ReadHolder) this.request).value = className;
        // The value is set before the superclass runs so it is already in place when the base
        // class completes the request; the cast only holds while request is the ReadHolder that
        // createRequest returns.
        super.fillRequest();
    }

    // Decodes an encoded byte sequence into objArr[0].
    private static void decodeBytesA(int i, short s, byte b, Object[] objArr) {
        // The output is 28 - 2*s bytes long; its first byte is 111 - b and byte k (k from 1) is
        // the previous byte plus encodedBytes[i + 4 + k] minus 2, wrapping modulo 256 on the byte
        // cast. Example: s = 13 gives two bytes, 111 - b and that value plus encodedBytes[i + 5] -
        // 2. The length must be at least 1: zero fails on the first store and a negative length
        // fails on allocation.
        int b2 = 111 - b;
        int i2 = i + 4;
        int index = 28 - s * 2;
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[index];
        int i3;
        if (bArr == null) {
            b2 = index + i2 - 2;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int next = i3 + 1;
            bArr2[i3] = (byte) b2;
            if (next == index) {
                // With a high byte of 0, each byte becomes one char from 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            b2 = b2 + bArr[i2] - 2;
            i3 = next;
        }
    }

    /**
     * getActivityTitle, usesSecureWindow and isOptionEnabled return fixed answers: no title, no
     * secure window and the option off.
     */
    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final boolean usesSecureWindow() {
        return false;
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    // Decodes an encoded char sequence into objArr[0].
    private static void decodeChars(char[] cArr, char[] cArr2, char[] cArr3, char c, int i, Object[] objArr) {
        // Both key arrays are copied first, so the caller's arrays are never modified by the
        // stepping below. cArr3 and cArr must each have at least four entries, because indices run
        // modulo 4 and cArr5[2] is adjusted before the loop.
        DecodeState state = new DecodeState();
        int length = cArr3.length;
        char[] cArr4 = new char[length];
        int length2 = cArr.length;
        char[] cArr5 = new char[length2];
        System.arraycopy(cArr3, 0, cArr4, 0, length);
        System.arraycopy(cArr, 0, cArr5, 0, length2);
        cArr4[0] ^= c;
        cArr5[2] += (char) i;
        int length3 = cArr2.length;
        char[] cArr6 = new char[length3];
        state.index = 0;
        // One output char per entry of cArr2. At each step k, the word at k mod 4 is multiplied by
        // 32718 and added to the carry at (k+2) mod 4; the remainder modulo 65535 replaces the
        // word at (k+3) mod 4, and the quotient from that slot becomes the new carry. Example:
        // with word 0 equal to 1 and carry 2 equal to 0, step 0 yields 32718.
        while (state.index < length3) {
            int second = (state.index + 2) % 4;
            int third = (state.index + 3) % 4;
            state.current = (char) ((cArr4[state.index % 4] * 32718 + cArr5[second]) % 65535);
            cArr5[third] = (char) ((cArr4[third] * 32718 + cArr5[second]) / 65535);
            cArr4[third] = (char) state.current;
            int position = state.index;
            char encoded = cArr2[state.index];
            // The expression is evaluated as a long; the char cast keeps only its low 16 bits.
            cArr6[position] = (char) (int) (cArr4[third] ^ encoded ^ (keyLong ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (keyA ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (keyChar ^ 0xdb31dd1ea896f7b8L));
            state.index++;
        }
        objArr[0] = new String(cArr6);
    }

    // Decodes a byte sequence from seedBytes into objArr[0].
    private static void decodeBytesB(byte b, int i, byte b2, Object[] objArr) {
        // The output is 16 - 3*i bytes long. The first byte is b + 105, and byte k (from 1) adds
        // seedBytes[b2*15 + 4 + k - 1] + 2 to the previous byte. Unlike decodeBytesA, the read
        // index advances after each read, not before. Example: i = 5 gives a single byte, b + 105.
        int abs = b + 105;
        int index = 16 - i * 3;
        byte[] bArr = seedBytes;
        int i4 = b2 * 15 + 4;
        byte[] bArr2 = new byte[index];
        int i3;
        if (bArr == null) {
            abs = index + abs + 2;
            i3 = 0;
            i4++;
        } else {
            i3 = 0;
        }
        while (true) {
            int next = i3 + 1;
            bArr2[i3] = (byte) abs;
            if (next == index) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            abs = abs + bArr[i4] + 2;
            i3 = next;
            i4++;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attaches first, so the base and application contexts exist before the
            // check asks for them.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] objArr;
            cached: {
                refresh: {
                    long storedTime;
                    long currentTime;
                    try {
                        // Reads a long from a static field, named by decoding encodedBytes entries
                        // 27 and 17. The same argument triple is used again near the end, so the
                        // read and the later write target the same field.
                        Class holder = (Class) ReflectionHelper.loadClass(11
                                - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) encodedBytes[27];
                        byte b1 = (byte) encodedBytes[17];
                        Object[] name = new Object[1];
                        decodeBytesA(b, b1, (byte) (b1 | 0x1d), name);
                        long saved = holder.getField((String) name[0]).getLong(null);
                        // -1 marks a field that has never been set, so the code skips the time
                        // check and recomputes.
                        if (saved == -1L) {
                            break refresh;
                        }
                        // Example: a saved value of 1000 becomes 3005, and the cached array is
                        // reused only while the current time is at most 3005.
                        storedTime = saved + 2005L;
                        char[] cs = {};
                        char[] cs1 = {};
                        char[] cs2 = {};
                        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int i = ViewConfiguration.getJumpTapTimeout() >> 16;
                        Object[] className1 = new Object[1];
                        decodeChars(cs, cs1, cs2, c1, i, className1);
                        Class<?> timeClass = Class.forName((String) className1[0]);
                        char[] cs3 = {};
                        char[] cs4 = {};
                        char[] cs5 = {};
                        char c3 = (char) (1253 - MotionEvent.axisFromString(""));
                        int i1 = 1241507911 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] methodName = new Object[1];
                        decodeChars(cs3, cs4, cs5, c3, i1, methodName);
                        // The current time comes from a static no-argument method returning Long,
                        // with its class and method names produced by decodeChars.
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the timestamp becomes a RuntimeException with
                        // no cause or message.
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        int i = 12 - (android.os.Process.myPid() >> 22);
                        int i1 = (android.os.Process.myPid() >> 22) + 196;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionHelper.loadClass(i, i1,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte[] bs = encodedBytes;
                        byte b = (byte) (bs[40] + 1);
                        byte b1 = (byte) bs[26];
                        byte b2 = (byte) bs[17];
                        Object[] name = new Object[1];
                        decodeBytesA(b, b1, b2, name);
                        // Uses the same decode arguments as the write further down, so this reads
                        // the array that the recompute path stored.
                        objArr = (Object[]) holder.getField((String) name[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context is passed through unchanged. With no application context the
                // method returns without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) -seedBytes[5];
                    byte b1 = (byte) -seedBytes[5];
                    Object[] className1 = new Object[1];
                    decodeBytesB(b, (byte) (b - 1), b1, className1);
                    Class<?> target = Class.forName((String) className1[0]);
                    byte b2 = (byte) (seedBytes[5] + 1);
                    byte b3 = (byte) b2;
                    Object[] methodName = new Object[1];
                    decodeBytesB(b2, b3, (byte) b3, methodName);
                    // Calls a static method that takes this screen as an Object and returns an
                    // int, which becomes the second argument of the call below.
                    intValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors raised by the target, so the cause is rethrown when
                    // present. Any other exception that has a cause is unwrapped in the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {894170064};
                    // The constructor is looked up under this key and, when it is absent, resolved
                    // and stored under it, so later calls skip the class lookup.
                    Object cachedMember = ReflectionHelper.cache.get(694964191);
                    if (cachedMember == null) {
                        cachedMember = ((Class) ReflectionHelper.loadClass(TextUtils.indexOf("", '0', 0, 0) + 17,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 180,
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cachedMember);
                    }
                    instance = ((Constructor) cachedMember).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter types given to getMethod:
                    // Context, int, int, then the type loaded by the last loadClass call.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cachedMember = ReflectionHelper.cache.get(465804528);
                    if (cachedMember == null) {
                        int i = (android.os.Process.myPid() >> 22) + 12;
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionHelper.loadClass(i,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte b = (byte) (encodedBytes[1] - 1);
                        byte b1 = (byte) encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeBytesA(b, b1, (byte) (b1 + 4), methodName);
                        cachedMember = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0) + 17,
                                290 - android.os.Process.getGidForName(""),
                                (char) (49338 - Drawable.resolveOpacity(0, 0))));
                        ReflectionHelper.cache.put(465804528, cachedMember);
                    }
                    // The result must be an Object[] whose first two slots are int arrays, because
                    // they are read that way in the comparison below.
                    objArr = (Object[]) ((Method) cachedMember).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionHelper.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 12, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                        (char) TextUtils.indexOf("", ""));
                byte[] bs = encodedBytes;
                byte b = (byte) (bs[40] + 1);
                byte b1 = (byte) bs[26];
                byte b2 = (byte) bs[17];
                Object[] name = new Object[1];
                decodeBytesA(b, b1, b2, name);
                // The array is stored before the new timestamp is written. A failure between the
                // two leaves the new array next to the old time.
                holder.getField((String) name[0]).set(null, objArr);
                long currentTime;
                try {
                    char[] cs = {};
                    char[] cs1 = {};
                    char[] cs2 = {};
                    char c1 = (char) View.combineMeasuredStates(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                    Object[] className1 = new Object[1];
                    decodeChars(cs, cs1, cs2, c1, i, className1);
                    Class<?> timeClass = Class.forName((String) className1[0]);
                    char[] cs3 = {};
                    char[] cs4 = {};
                    char[] cs5 = {};
                    char c3 = (char) (TextUtils.getCapsMode("", 0, 0) + 1254);
                    int i1 = 1241507911 - View.combineMeasuredStates(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(cs3, cs4, cs5, c3, i1, methodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The time is boxed because the field is assigned through reflection.
                Long boxedTime = currentTime;
                Class timeHolder = (Class) ReflectionHelper.loadClass(12 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196, (char) TextUtils.indexOf("", ""));
                byte[] bs1 = encodedBytes;
                byte b3 = (byte) bs1[27];
                byte b4 = (byte) bs1[17];
                Object[] timeField = new Object[1];
                decodeBytesA(b3, b4, (byte) (b4 | 0x1d), timeField);
                timeHolder.getField((String) timeField[0]).set(null, boxedTime);
            }
            // Both integrity values must match, otherwise startup fails.
            int expected = ((int[]) objArr[1])[0];
            // Slot 0 supplies the actual value and slot 1 the expected one. A missing or non-int[]
            // slot fails here, and the outer catch passes that error on.
            int actual = ((int[]) objArr[0])[0];
            if (actual != expected) {
                // The report receives actual, expected and code 2 before the exception carrying
                // the actual value is thrown.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // Checked throwables leave unchanged instead of being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final TransactionRecord createTransaction() {
        // final stops subclasses from overriding this and only passes through to the superclass.
        return super.createTransaction();
    }

    @Override
    public final TransactionRequest createRequest() {
        // Each call creates a new ReadHolder, and fillRequest's cast relies on this exact type.
        return new ReadHolder();
    }

    /** The card's detail goes to the app's o.CreditCardDetailAction (opens the card's payment screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The raw answer bytes and the record id of the current transaction are passed on, with
        // null as the third argument.
        return new o.CreditCardDetailAction(transaction.getRecId(), answer, null);
    }

    @Override
    public final void initHook() {}

    /**
     * These overrides and the lifecycle ones below only forward to the superclass.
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
     * T is inferred as RuntimeException at the call site and the cast is unchecked after erasure,
     * so any Throwable, checked or not, is thrown as is. The method never returns normally; the
     * caller's throw only satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
