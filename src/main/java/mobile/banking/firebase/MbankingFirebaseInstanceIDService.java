/*
 * Runs a startup check when the messaging service receives its base context, and otherwise behaves
 * as a plain Firebase messaging service. Three static decoders turn the byte and char tables into
 * class, field and method names, which attachBaseContext passes to reflection through
 * ClassResolver and its cache. A result array and a time stamp are kept in static fields of a
 * resolved class. While the stored stamp plus 1934 is not earlier than the current time, the
 * stored array is reused; otherwise it is recomputed by reflective calls and both fields are
 * rewritten. The first ints of the array's two int arrays must then match, or the service fails
 * with a RuntimeException.
 */
package mobile.banking.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.ClassResolver;
import support.IndexHolder;
import support.MismatchReport;

public class MbankingFirebaseInstanceIDService extends FirebaseMessagingService {
    /**
     * Table read by decodeString; single entries of it also supply that decoder's length, offset
     * and seed arguments in attachBaseContext.
     */
    public static final byte[] encodedData = new byte[]{};
    public static final int encodingKey = 163;
    /**
     * Table read by decodeByteString; its entry 5 derives every argument passed to that decoder in
     * attachBaseContext.
     */
    private static byte[] keyData = new byte[]{};
    public static final int fallbackSeed = 141;
    /**
     * Source chars for decodeCharString, each read at the given offset plus the current position.
     */
    private static char[] charData = new char[]{};
    /**
     * Mixed with a fixed constant in decodeCharString to form the mask that is multiplied by each
     * position.
     */
    private static long keyLong = -9120690024950629239L;

    /** Decodes a string of the given length from charData, starting at offset. */
    private static void decodeCharString(int offset, char key, int charLen, Object[] out) {
        // IndexHolder only carries the loop position shared by both passes.
        IndexHolder stateSet = new IndexHolder();
        long[] decodedXor = new long[charLen];
        stateSet.index = 0;
        while (stateSet.index < charLen) {
            long encryptedChar = charData[stateSet.index + offset];
            // Each stored char is xored with a fixed constant and cut to 16 bits, then xored with
            // position times the keyLong mask and with key; at position 0 the middle term is zero,
            // so only the constant and key act.
            decodedXor[stateSet.index] = (char) (int) (encryptedChar ^ 0x4c4d299dc16f831fL)
                    ^ stateSet.index * (0x4c4d299dc16f831fL ^ keyLong) ^ key;
            stateSet.index++;
        }
        char[] decodedChars = new char[charLen];
        stateSet.index = 0;
        while (stateSet.index < charLen) {
            // The long results are narrowed to char here, keeping only their low 16 bits.
            decodedChars[stateSet.index] = (char) (int) decodedXor[stateSet.index];
            stateSet.index++;
        }
        out[0] = new String(decodedChars);
    }

    /** Decodes a byte string from keyData; each byte is derived from the previous one. */
    private static void decodeByteString(int indexCode, int lengthCode, byte seed, Object[] out) {
        byte[] pairs = keyData;
        // For example, lengthCode 2 gives 2*3+16 = 22 output bytes.
        int length = lengthCode * 3 + 16;
        // The first output byte is seed + 105 cut to a byte, so seed 0 yields 105.
        int value = seed + 105;
        int idx = 18 - indexCode * 15;
        byte[] decoded = new byte[length];
        int pos = 0;
        if (pairs == null) {
            value = value + idx + 2;
        }
        while (true) {
            // idx advances before it is read, so the first delta comes from keyData[19 -
            // indexCode*15]; indexCode 1 reads index 4 first.
            idx++;
            int next = pos + 1;
            // value keeps growing as an int, and only its low 8 bits are stored.
            decoded[pos] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor gives each byte a char with a zero
                // high byte, so every char lies in 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = pairs[idx];
            pos = next;
            // Each next byte is the previous running value plus the table delta plus 2.
            value = value + delta + 2;
        }
    }

    /** Decodes a byte string from encodedData; each byte is derived from the previous one. */
    private static void decodeString(byte lengthCode, byte offsetCode, short seed, Object[] out) {
        // The first output byte is seed + 82 narrowed to a byte.
        int value = seed + 82;
        int idx = offsetCode + 4;
        byte[] pairs = encodedData;
        // For example, lengthCode 3 gives 3*2+8 = 14 output bytes.
        int length = lengthCode * 2 + 8;
        byte[] decoded = new byte[length];
        int last = length - 1;
        decode: {
            int delta;
            int pos;
            int end;
            if (pairs == null) {
                delta = idx;
                pos = 0;
                end = last;
            } else {
                pos = 0;
                decoded[pos] = (byte) value;
                if (pos == last) {
                    break decode;
                }
                pos++;
                // Unlike decodeByteString, the first delta is read from encodedData[offsetCode +
                // 4] before idx advances.
                delta = pairs[idx];
                end = last;
                last = value;
            }
            // "last" carries the running value from here on
            while (true) {
                idx++;
                // Each next byte subtracts the delta and 2 from the running value; a running value
                // of 100 with delta 5 gives 93.
                last = last + -delta - 2;
                decoded[pos] = (byte) last;
                // end is length - 1, so positions 1 through end are written and the loop stops
                // after the last slot.
                if (pos == end) {
                    break;
                }
                pos++;
                delta = pairs[idx];
            }
        }
        out[0] = new String(decoded, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Every failure, checked or not, reaches the outer catch and leaves the method unchecked.
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] counters;
            load: {
                refresh: {
                    // Reuse the stored result while its stamp is still valid; otherwise compute and store a new one.
                    long stamp;
                    long now;
                    try {
                        Class holder = (Class) ClassResolver.resolveClass(12 - View.MeasureSpec.getSize(0),
                                TextUtils.indexOf("", "", 0) + 196, (char) Color.blue(0));
                        byte b = (byte) -encodedData[5];
                        byte b2 = (byte) encodedData[17];
                        Object[] objArr = new Object[1];
                        decodeString(b, b2, (byte) b2, objArr);
                        // A stored stamp of -1 means nothing is kept yet and forces the recompute
                        // path.
                        long storedStamp = holder.getField((String) objArr[0]).getLong(null);
                        if (storedStamp == -1L) {
                            break refresh;
                        }
                        // The reuse window is 1934 units of the time source: a stored stamp of
                        // 10000 stays valid while the current time is at most 11934.
                        stamp = storedStamp + 1934L;
                        int offset = TextUtils.indexOf("", "", 0, 0);
                        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30465);
                        int length = View.MeasureSpec.getMode(0) + 22;
                        Object[] objArr2 = new Object[1];
                        decodeCharString(offset, key, length, objArr2);
                        // The class and method that supply the current time are named from
                        // charData; the method must be static, take no arguments and return a
                        // Long.
                        Class<?> timeSource = Class.forName((String) objArr2[0]);
                        int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
                        char methodKey = (char) (54843 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int methodLength = 15 - TextUtils.getOffsetAfter("", 0);
                        Object[] objArr3 = new Object[1];
                        decodeCharString(methodOffset, methodKey, methodLength, objArr3);
                        now = ((Long) timeSource.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here is replaced by a RuntimeException with no
                        // message or cause.
                        throw new RuntimeException();
                    }
                    // Inside the window, the stored result field is read instead of recomputed,
                    // and control jumps straight to the comparison.
                    if (stamp >= now) {
                        Class holder = (Class) ClassResolver.resolveClass(12
                                - TextUtils.getCapsMode("", 0, 0), 195 - TextUtils.lastIndexOf("", '0'),
                                (char) TextUtils.indexOf("", "", 0));
                        byte[] data = encodedData;
                        byte b3 = (byte) data[27];
                        byte b4 = (byte) data[9];
                        Object[] objArr4 = new Object[1];
                        // These decode arguments match the later write of the result field, so
                        // both name the same field.
                        decodeString(b3, b4, (byte) (b4 - 5), objArr4);
                        counters = (Object[]) holder.getField((String) objArr4[0]).get(null);
                        break load;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns early and no comparison is
                // made.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (keyData[5] + 1);
                    byte b2 = (byte) -keyData[5];
                    Object[] objArr = new Object[1];
                    // Both the class and the method name derive from keyData[5]; the method is
                    // static, takes one Object, and its Integer result is passed into the later
                    // call.
                    decodeByteString(b, (byte) b, b2, objArr);
                    Class<?> cls = Class.forName((String) objArr[0]);
                    byte b3 = (byte) -keyData[5];
                    byte b4 = (byte) (b3 - 1);
                    Object[] objArr2 = new Object[1];
                    decodeByteString(b3, b4, (byte) b4, objArr2);
                    signatureValue = (Integer) cls.getMethod((String) objArr2[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so its cause, when present, is
                    // rethrown in place of the wrapper; the two following blocks do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {164416497};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, so later runs skip the reflection.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int offset = AndroidCharacter.getMirror('0') - 32;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ClassResolver.resolveClass(offset,
                                181 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) Color.blue(0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // The new object becomes the fourth argument of the next call.
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The static method takes a Context, two ints and an instance of a resolved
                    // class, and returns the Object array compared at the end.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    // Cached like the constructor above, under its own key.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int offset = TextUtils.lastIndexOf("", '0', 0) + 13;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ClassResolver.resolveClass(offset,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte b = (byte) encodedData[17];
                        byte b2 = (byte) encodedData[41];
                        Object[] objArr = new Object[1];
                        decodeString(b, (byte) (b | 0x1b), b2, objArr);
                        method = cls.getMethod((String) objArr[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 17, TextUtils.indexOf("", "", 0, 0) + 291,
                                (char) (49338 - (ViewConfiguration.getScrollBarSize() >> 8))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    counters = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int offset = 12 - View.resolveSize(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holder = (Class) ClassResolver.resolveClass(offset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] data = encodedData;
                byte b = (byte) data[27];
                byte b2 = (byte) data[9];
                Object[] objArr = new Object[1];
                decodeString(b, b2, (byte) (b2 - 5), objArr);
                // The fresh result replaces the stored one, so later runs inside the window can
                // reuse it.
                holder.getField((String) objArr[0]).set(null, counters);
                long now;
                try {
                    int classOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 30465);
                    int length = 21 - TextUtils.indexOf("", '0');
                    Object[] objArr2 = new Object[1];
                    decodeCharString(classOffset, key, length, objArr2);
                    Class<?> timeSource = Class.forName((String) objArr2[0]);
                    int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                    char methodKey = (char) (54843 - ExpandableListView.getPackedPositionType(0L));
                    int methodLength = 15 - View.MeasureSpec.getMode(0);
                    Object[] objArr3 = new Object[1];
                    decodeCharString(methodOffset, methodKey, methodLength, objArr3);
                    // The time is read again after the recompute, so the stamp marks when the
                    // result was stored.
                    now = ((Long) timeSource.getDeclaredMethod((String) objArr3[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long newStamp = now;
                int stampOffset = 12 - TextUtils.indexOf("", "");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stampHolder = (Class) ClassResolver.resolveClass(stampOffset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                        (char) Color.red(0));
                byte[] stampData = encodedData;
                byte b3 = (byte) -stampData[5];
                byte b4 = (byte) stampData[17];
                Object[] objArr4 = new Object[1];
                decodeString(b3, b4, (byte) b4, objArr4);
                // Uses the same decode arguments as the earlier stamp read and stores the raw
                // time; the 1934 margin is only added when reading.
                stampHolder.getField((String) objArr4[0]).set(null, newStamp);
            }
            // counters[1] and counters[0] must each be an int array, and only their first elements
            // are compared.
            int expected = ((int[]) counters[1])[0];
            int actual = ((int[]) counters[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                // A MismatchReport is built from both values first, and the exception message
                // carries the actual value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // rethrowUnchecked always throws; the outer throw only satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This and the next three overrides only delegate to the superclass and add no behaviour.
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
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String token) {
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // With T inferred as RuntimeException at the call site, the cast is erased, so any
        // throwable, checked ones included, escapes without a throws clause.
        throw (T) thrown;
    }
}
