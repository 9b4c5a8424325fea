/*
 * Extends CardListByMobileRequest so that attachBaseContext runs a reflective consistency check,
 * while each other override defers to the superclass or returns a constant. Three private decoders
 * turn packed arrays into the class, method and field names that the reflection uses: decodeChars
 * runs a Feistel block decoder over int pairs, while decodeName and decodeBytes rebuild bytes from
 * running differences. attachBaseContext reads a stored long and a cached Object[] from static
 * fields. When the stored value plus 2018 still reaches a freshly read current value, the cached
 * array is reused; otherwise a new array is computed and both fields are written back. Either way,
 * the first int of element 0 must equal the first int of element 1, or a RuntimeException is
 * thrown.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.request.CardListByMobileRequest;

final class layoutChildRight$1 extends CardListByMobileRequest {
    public static final int keyOffset;
    /**
     * Difference table walked by decodeName; attachBaseContext also takes its seeds from fixed
     * indexes such as 5, 14, 17, 27 and 41.
     */
    public static final byte[] encodedBytes;
    public static final int marker;
    /**
     * Difference table walked by decodeBytes; attachBaseContext takes its seeds from index 5.
     */
    private static byte[] encodedKey = {};
    /**
     * Masked subkeys for decodeChars; each entry is unmasked with an XOR before use.
     */
    private static int[] keyInts = new int[]{};
    private layoutChildRight outer;

    static {
        keyOffset = 201;
        encodedBytes = new byte[]{};
        marker = 232;
    }

    /**
     * Keeps the layoutChildRight reference in outer and passes k to the superclass constructor.
     */
    layoutChildRight$1(layoutChildRight r, ComplexDoubleKt k) {
        super(k);
        outer = r;
    }

    // Decodes a string from pairs of packed ints using an 18-entry key schedule.
    private static void decodeChars(int offset, int[] rebuf, Object[] out) {
        AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition k = new AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition();
        char[] keys = new char[4];
        char[] result = new char[rebuf.length * 2];
        // XOR with the long constant followed by the int cast keeps only the low 32 bits, so each
        // entry is in effect flipped by a fixed 32-bit mask.
        int[] unmaskedKey = keyInts;
        if (unmaskedKey != null) {
            int keyLength = unmaskedKey.length;
            int[] unmasked = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                unmasked[i] = (int) (unmaskedKey[i] ^ 0x29bdbeec9374ea12L);
            }
            unmaskedKey = unmasked;
        }
        int keyLength = unmaskedKey.length;
        int[] a = new int[keyLength];
        // The same unmasking is repeated on a second copy, which fills the working key array a;
        // its length was taken from the first copy.
        int[] source = keyInts;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (int) (source[i] ^ 0x29bdbeec9374ea12L);
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, a, 0, keyLength);
        k.asInterface = 0;
        // Consumes rebuf two ints at a time, so its length must be even or the second read runs
        // past the end; each pair yields four chars.
        while (k.asInterface < rebuf.length) {
            // Splitting each int into its high and low 16 bits and rejoining them just below gives
            // back the same two ints as the two block halves.
            keys[0] = (char) (rebuf[k.asInterface] >> 16);
            keys[1] = (char) rebuf[k.asInterface];
            keys[2] = (char) (rebuf[k.asInterface + 1] >> 16);
            keys[3] = (char) rebuf[k.asInterface + 1];
            k.asBinder = (keys[0] << 16) + keys[1];
            k.read = (keys[2] << 16) + keys[3];
            // asBinder is called on the key array before and after every block.
            AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(a);
            // Sixteen rounds: the left half takes the next subkey, the right half is XORed with
            // the round function of the left, then the halves swap.
            for (int i = 0; i < 16; i++) {
                k.asBinder ^= a[i];
                k.read = AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.RemoteActionCompatParcelizer(k.asBinder)
                        ^ k.read;
                int swap = k.asBinder;
                k.asBinder = k.read;
                k.read = swap;
            }
            // Undoes the last round's swap, then XORs the two remaining subkeys, a[16] into the
            // right half and a[17] into the left, for 18 subkeys in all.
            int swap = k.asBinder;
            k.asBinder = k.read;
            k.read = swap;
            k.read ^= a[16];
            k.asBinder ^= a[17];
            int left = k.asBinder;
            int right = k.read;
            keys[0] = (char) (k.asBinder >>> 16);
            keys[1] = (char) k.asBinder;
            keys[2] = (char) (k.read >>> 16);
            keys[3] = (char) k.read;
            AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(a);
            // When asInterface is 2n, the block fills result indexes 4n to 4n+3; for example, the
            // second pair (asInterface 2) writes indexes 4 through 7.
            result[k.asInterface * 2] = keys[0];
            result[(k.asInterface * 2) + 1] = keys[1];
            result[(k.asInterface * 2) + 2] = keys[2];
            result[(k.asInterface * 2) + 3] = keys[3];
            k.asInterface += 2;
        }
        // Only the first offset chars are kept, so offset must not exceed twice the length of
        // rebuf.
        out[0] = new String(result, 0, offset);
    }

    // Builds a string byte by byte, each byte derived from the previous one and encodedBytes.
    private static void decodeName(byte offset, byte rem, byte key1, Object[] out) {
        // Output length is offset*2+8, so offset 2 gives 12 bytes; the first byte is key1+82, and
        // the table cursor starts at rem+4.
        int length = offset * 2 + 8;
        byte[] bArr = encodedBytes;
        int key = key1 + 82;
        int fence = rem + 4;
        byte[] raw = new byte[length];
        int pos;
        if (bArr == null) {
            pos = 0;
            key = key + -fence - 2;
        } else {
            pos = 0;
        }
        // Each pass stores the current key, then advances the cursor and subtracts the table byte
        // plus 2; a key of 100 and a table byte of 10 give a next byte of 88.
        while (true) {
            fence++;
            int next = pos + 1;
            raw[pos] = (byte) key;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same unsigned value, so the result has exactly length chars.
                out[0] = new String(raw, 0);
                return;
            }
            byte value = bArr[fence];
            pos = next;
            key = key + -value - 2;
        }
    }

    // Builds a string byte by byte, each byte derived from the previous one and encodedKey.
    private static void decodeBytes(short seed, short lengthSeed, int indexSeed, Object[] out) {
        // Length is lengthSeed*4+16 and the cursor starts at 18-indexSeed*15; for example,
        // lengthSeed 1 and indexSeed 1 give 20 bytes, with the first table read at index 4.
        int length = lengthSeed * 4 + 16;
        int i = 18 - indexSeed * 15;
        byte[] bArr = encodedKey;
        int current = seed + 105;
        byte[] result = new byte[length];
        int pos;
        if (bArr == null) {
            current = length - current + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            i++;
            result[pos] = (byte) current;
            if (++pos == length) {
                out[0] = new String(result, 0);
                return;
            }
            // The next byte is the current one minus the table byte plus 2, so 50 and a table byte
            // of 7 give 45.
            current = current - bArr[i] + 2;
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Any failure inside, checked or not, reaches the outer catch and is rethrown unchanged
        // through rethrowUnchecked.
        try {
            // The base context is attached first, so it stays attached even when the check below
            // is skipped.
            super.attachBaseContext(context);
            Object[] checkResult;
            // The labelled blocks give two exits: break resolved skips recomputation and goes
            // straight to the comparison, while break stale, or falling out of the inner block,
            // runs the full computation.
            resolved: {
                stale: {
                    long threshold;
                    long currentValue;
                    try {
                        // Color.red(0) is 0, the platform scroll friction is positive, and
                        // TextUtils.indexOf on an empty string returns -1, so the lookup gets 12,
                        // 196 and char 0. The later holder lookups use expressions that also come
                        // to these values.
                        int nameLength = Color.red(0) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holder = (Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                        byte first = (byte) -encodedBytes[5];
                        byte second = (byte) encodedBytes[14];
                        byte third = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeName(first, second, third, fieldName);
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been recorded yet, so the full
                        // computation runs.
                        if (stored == -1L) {
                            break stale;
                        }
                        threshold = stored + 2018L;
                        // The helper expressions evaluate to 0 and -1, so the class name is 22
                        // chars and the method name 15, matching the second read of the current
                        // value further down.
                        int classNameLength = TextUtils.getOffsetAfter("", 0) + 22;
                        int[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, encodedClass, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - TextUtils.lastIndexOf("", '0', 0);
                        int[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, encodedMethod, methodName);
                        // The named static method takes no arguments and must return a Long; that
                        // value is compared against the stored threshold.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no cause or
                        // message.
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while the stored value plus 2018 is not below the current one.
                    if (threshold >= currentValue) {
                        Class holder = (Class) getCurrentIndex.RemoteActionCompatParcelizer((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 12, 196 - Color.alpha(0), (char) TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) encodedBytes[27];
                        byte second = (byte) (first | 0x20);
                        Object[] fieldName = new Object[1];
                        decodeName(first, second, (byte) (second - 4), fieldName);
                        // The cached Object[] is read from the same static field that the full
                        // path writes, whose name is decoded from the same bytes starting at index
                        // 27.
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context, or one without an application context, ends the method after
                // attaching, with no check made.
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
                    // The wrapper itself is passed to the decoded static method, which must return
                    // an Integer; that value becomes the second argument of the main call.
                    Object[] selfArgs = {this};
                    byte first = (byte) encodedKey[5];
                    byte second = (byte) (first - 1);
                    Object[] className = new Object[1];
                    decodeBytes(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) (encodedKey[5] - 1);
                    byte fourth = (byte) encodedKey[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(third, (byte) third, fourth, methodName);
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, selfArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap their errors, so the cause is rethrown when present;
                    // this unwrapping applies to any throwable that has a cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object exception;
                try {
                    Object[] constructorArgs = {1224675366};
                    // The constructor is cached in the shared map under a fixed int key, so the
                    // class lookup and getDeclaredConstructor run only on a miss.
                    Object cachedConstructor = getCurrentIndex.MediaDescriptionCompat.get(694964191);
                    if (cachedConstructor == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // On a miss, the class lookup gets 16, 180 and char 0: uptime is positive,
                        // keyCodeFromString of an empty string gives 0, and axisFromString gives
                        // -1.
                        cachedConstructor = ((Class) getCurrentIndex.RemoteActionCompatParcelizer((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 15, KeyEvent.keyCodeFromString("") + 180,
                                (char) (-1 - MotionEvent.axisFromString("")))).getDeclaredConstructor(int.class);
                        getCurrentIndex.MediaDescriptionCompat.put(694964191, cachedConstructor);
                    }
                    exception = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the decoded method's parameter order: application
                    // context, the Integer from above, the constant 32, and the object just
                    // constructed.
                    Object[] objArr7 = new Object[4];
                    objArr7[3] = exception;
                    objArr7[2] = 32;
                    objArr7[1] = intValue;
                    objArr7[0] = applicationContext;
                    // The method is cached under its own key; its fourth parameter type comes from
                    // a lookup with 17, 291 and char 49338.
                    Object cachedMethod = getCurrentIndex.MediaDescriptionCompat.get(465804528);
                    if (cachedMethod == null) {
                        int nameLength = 12 - ExpandableListView.getPackedPositionType(0L);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                        Class cls = (Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) ((elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) - 1));
                        byte b = (byte) encodedBytes[17];
                        byte last = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeName(b, (byte) (b | 0x1a), last, methodName);
                        cachedMethod = cls.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) getCurrentIndex.RemoteActionCompatParcelizer(ExpandableListView.getPackedPositionType(0L)
                                + 17, 291 - TextUtils.indexOf("", ""),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        getCurrentIndex.MediaDescriptionCompat.put(465804528, cachedMethod);
                    }
                    // The comparison below reads this array, so elements 0 and 1 must each be an
                    // int[] with at least one entry.
                    checkResult = (Object[]) ((Method) cachedMethod).invoke(null, objArr7);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new array is written to the field that the reuse path reads, so the next
                // call can skip this work while the threshold holds.
                Class holder = (Class) getCurrentIndex.RemoteActionCompatParcelizer(Gravity.getAbsoluteGravity(0, 0) + 12,
                        196 - TextUtils.indexOf("", "", 0), (char) View.MeasureSpec.getSize(0));
                byte b2 = (byte) encodedBytes[27];
                byte b3 = (byte) (b2 | 0x20);
                Object[] resultFieldName = new Object[1];
                decodeName(b2, b3, (byte) (b3 - 4), resultFieldName);
                holder.getField((String) resultFieldName[0]).set(null, checkResult);
                long longValue;
                try {
                    // The current value is read again after the computation, and it is this later
                    // reading that is stored.
                    int classNameLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classNameLength, encodedClass, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15;
                    int[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, encodedMethod, methodName);
                    longValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = longValue;
                int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                int nameKey = 196 - View.MeasureSpec.getMode(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class valueHolder = (Class) getCurrentIndex.RemoteActionCompatParcelizer(nameLength, nameKey,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                byte[] bArr = encodedBytes;
                byte b4 = (byte) -bArr[5];
                byte b5 = (byte) bArr[14];
                byte b6 = (byte) bArr[17];
                Object[] valueFieldName = new Object[1];
                decodeName(b4, b5, b6, valueFieldName);
                // The new value goes into the long field read at the start, so a later call reuses
                // the array until the current value exceeds it by more than 2018; for example,
                // with a stored 10000, a current 12018 reuses and 12019 recomputes.
                valueHolder.getField((String) valueFieldName[0]).set(null, storedValue);
            }
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch, a needsMirroring is built from both values and 2, then a
            // RuntimeException carrying the actual value as its message is thrown.
            if (actual != expected) {
                new needsMirroring(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // The RuntimeException return type lets the call follow throw, although
            // rethrowUnchecked always throws before returning.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean RatingCompat() {
        // Reports false on every call; no state affects it.
        return false;
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates without being wrapped or declared.
        throw (T) thrown;
    }
}
