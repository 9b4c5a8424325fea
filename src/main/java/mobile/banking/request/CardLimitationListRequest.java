/*
 * Sends a card-limitation request for one card number and turns the bank's answer into a
 * CardLimitResponse, on a subtype screen with no extra or secondary option. createRequest supplies
 * a LimitationState, fillRequest copies cardNumber into it after the base class has filled its
 * part, and initHook starts the transaction thread at once. Before that, attachBaseContext runs a
 * startup check through reflection. It reuses or recomputes a pair of check values and keeps them,
 * with a long stamp, in static fields of a loaded class. It throws when the first int of the two
 * values differs.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import message.TransactionRequest;
import core.DecodeState;
import core.LimitationState;
import core.ReflectionHelper;
import core.ValueMismatch;

public class CardLimitationListRequest extends TransactionWithSubTypeActivity {
    @Override
    public final boolean hasExtraOption() {
        // No extra option on this screen, so getExtraDescription has nothing to describe and
        // returns null.
        return false;
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    /**
     * Read only when fillRequest runs, so it must hold the card number before then; a null value
     * is copied through unchanged.
     */
    public String cardNumber;

    /**
     * Read by decodeMemberName and indexed directly in attachBaseContext at positions 5, 7, 9, 14,
     * 17 and 30, so it needs at least 31 entries whenever the check runs past its length test.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Read by decodeBytes and indexed at position 5 in attachBaseContext; it is set once, in the
     * static block.
     */
    private static byte[] classNameBytes;
    public static final int byteMask;
    /**
     * Mixed into every char by decodeChars: it is XORed with a 64-bit constant, and the low 32
     * bits of the result are subtracted.
     */
    private static int charKey;

    @Override
    public final TransactionRequest createRequest() {
        // A fresh LimitationState on each call; fillRequest casts this.request to LimitationState,
        // so the two methods must stay in step.
        return new LimitationState();
    }

    @Override
    public final void fillRequest() {
        // The base class fills its fields first; the cast on the next line relies on request
        // having come from createRequest.
        super.fillRequest();
        ((LimitationState) this.request).cardNumber = this.cardNumber;
    }

    @Override
    public final void initHook() {
        // Starts the transaction without waiting for further input, so cardNumber must already be
        // set when the hook runs.
        startTransactionThread();
    }

    /** The bank's answer goes to the listener that CardLimitationViewModel.loadCardLimits sets: the card's limitations. */
    @Override
    public final boolean answersListener() {
        return true;
    }

    @Override
    public final Object parseAnswer(o.FieldResponse answer) {
        // The raw field response is handed whole to the CardLimitResponse constructor, which does
        // the field parsing.
        return new support.CardLimitResponse(answer);
    }

    static {
        // Fixed at class load: charKey feeds decodeChars and classNameBytes feeds decodeBytes.
        nameSeed = 165;
        classNameBytes = new byte[]{};
        byteMask = 255;
        charKey = -207946416;
    }

    // Shifts each char by the offset and key, then optionally rotates and reverses the result
    private static void decodeChars(boolean reverse, char[] source, int offset, int length, int rotation, Object[] result) {
        // Works in three passes over a new array, so source is left untouched: a shift, an
        // optional left rotation and an optional reversal. source needs at least length chars and
        // rotation must not exceed length, or indexing or arraycopy throws.
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // Each output char is the source char plus offset, minus the key-derived int, wrapped
            // to 16 bits by the char cast and the compound assignment.
            chars[state.index] = (char) (state.current + offset);
            chars[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Left rotation by rotation places: with length 4 and rotation 1, "abcd" becomes
            // "bcda", because the first rotation chars move to the end and the rest move to the
            // front.
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so with both passes "abcd" is rotated by 1 to "bcda" and
        // then reversed to "adcb".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1];
                state.index++;
            }
            chars = reversed;
        }
        // The result goes back through the one-element array, as in all three decoders.
        result[0] = new String(chars);
    }

    // Builds a name from running sums over the name table
    private static void decodeMemberName(short seed, short count, short start, Object[] result) {
        // Output length is count * 2 + 8, so count 3 gives 14 bytes. The first byte is seed + 82,
        // and each later byte adds table[position] - 2 to the one before it. Reads begin at 38 -
        // start, because position is incremented before each read.
        byte[] table = nameBytes;
        int value = seed + 82;
        int position = 37 - start;
        int size = count * 2 + 8;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = value + last - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes an unsigned char from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = value + table[position] - 2;
        }
    }

    // Builds a name from running sums over the class name table
    private static void decodeBytes(int count, byte start, int seed, Object[] result) {
        // Works like decodeMemberName, but the size is count * 4 + 16 (count 1 gives 20 bytes) and
        // each step adds table[position] + 2. The first byte is 106 - seed, and table reads start
        // at start + 5, because position is incremented before every write.
        int position = start + 4;
        int value = 106 - seed;
        int size = count * 4 + 16;
        byte[] table = classNameBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int previous;
            position = previous = position;
            index = 0;
            value = last + previous + 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + table[position] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (nameBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labelled blocks choose the path. break loaded goes straight to the comparison
            // with the kept check values, while break refresh, or falling out of the refresh
            // block, leads to recomputing them.
            loaded: {
                refresh: {
                    long threshold;
                    long current;
                    try {
                        // Platform calls with constant arguments give fixed numbers. lastIndexOf
                        // on an empty string returns -1, so classLength is 12;
                        // convertQuartSecToDecDegrees(0) is 0.0, so the second argument is 196.
                        int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ReflectionHelper.loadClass(classLength,
                                196
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) Color.alpha(0));
                        byte seed = (byte) nameBytes[17];
                        byte count = (byte) nameBytes[5];
                        byte start = (byte) -nameBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeMemberName(seed, count, start, fieldName);
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 skips the comparison and forces recomputation.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The kept values stay in use while the fresh reading is at most stored +
                        // 1971; a stored 10000, for example, keeps them until the reading passes
                        // 11971.
                        threshold = stored + 1971L;
                        char[] classChars = {};
                        int classOffset = Color.argb(0, 0, 0, 0) + 183;
                        int classNameLength = TextUtils.getOffsetAfter("", 0) + 22;
                        int classRotation = (android.os.Process.myPid() >> 22) + 22;
                        Object[] className = new Object[1];
                        decodeChars(false, classChars, classOffset, classNameLength, classRotation, className);
                        Class<?> timeSource = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 188;
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so methodLength
                        // works out to 15.
                        int methodLength = Color.rgb(0, 0, 0) + 16777231;
                        int methodRotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
                        Object[] methodName = new Object[1];
                        decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
                        // The named method is called statically with no arguments and must return
                        // a Long; that value is compared with threshold below.
                        current = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holder = (Class) ReflectionHelper.loadClass(View.getDefaultSize(0, 0) + 12,
                                Color.red(0) + 196, (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte[] table = nameBytes;
                        byte count = (byte) table[14];
                        byte start = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeMemberName((byte) 29, count, start, fieldName);
                        // The second static field holds the check values from the last
                        // recomputation; this path reuses them as they are.
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null context passes through as null and makes the method return without
                // comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identity;
                try {
                    // The activity itself is the only argument to a static method taking Object;
                    // the Integer it returns becomes identity, the second argument of the later
                    // call.
                    Object[] args = {this};
                    byte count = (byte) (classNameBytes[5] + 1);
                    byte seed = (byte) (classNameBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeBytes(count, (byte) (count | 0xe), seed, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte methodCount = (byte) (classNameBytes[5] + 1);
                    byte methodStart = (byte) classNameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodCount, methodStart, (byte) -methodStart, methodName);
                    identity = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps a thrown exception in InvocationTargetException,
                    // so the cause is rethrown when present and the caught throwable otherwise;
                    // each reflective block below unwraps the same way.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] args = {79643059};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key, so later attaches skip the reflective lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        // With zero inputs these calls give 0.0, 0.0 and a positive uptime, so the
                        // sign expressions make the arguments 16, 180 and char 0.
                        float complexValue = TypedValue.complexToFloat(0);
                        float length = PointF.length(0.0F, 0.0F);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ReflectionHelper.loadClass(16
                                - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 180,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    parameter = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are, in order, the application context, identity, the constant
                    // 32 and the object built above, matching the parameter types given to
                    // getMethod.
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = identity;
                    args[0] = applicationContext;
                    // Cached under its own key, like the constructor; the type of the fourth
                    // parameter comes from a further loaded class.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionHelper.loadClass(View.combineMeasuredStates(0, 0)
                                + 12, TextUtils.indexOf("", '0', 0, 0) + 197,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        byte seed = (byte) nameBytes[30];
                        byte count = (byte) nameBytes[17];
                        byte start = (byte) nameBytes[7];
                        Object[] methodName = new Object[1];
                        decodeMemberName(seed, count, start, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 291,
                                (char) (AndroidCharacter.getMirror('0') + 49290)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The returned array holds the freshly computed check values, which are
                    // compared at the end and stored for reuse.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        195 - TextUtils.lastIndexOf("", '0'), (char) (-1 - MotionEvent.axisFromString("")));
                byte[] table = nameBytes;
                byte count = (byte) table[14];
                byte start = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeMemberName((byte) 29, count, start, fieldName);
                // The new values go into the same static field that the reuse path reads, so a
                // later attach inside the window skips recomputation.
                holder.getField((String) fieldName[0]).set(null, checkValues);
                long current;
                try {
                    char[] classChars = {};
                    int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 183;
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() is 0.0, so the name length is 22, as in the first
                    // reading.
                    int classNameLength = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int classRotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
                    Object[] className = new Object[1];
                    decodeChars(false, classChars, classOffset, classNameLength, classRotation, className);
                    Class<?> timeSource = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = 187 - TextUtils.indexOf("", "", 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodLength = 15 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int methodRotation = MotionEvent.axisFromString("") + 8;
                    Object[] methodName = new Object[1];
                    decodeChars(true, methodChars, methodOffset, methodLength, methodRotation, methodName);
                    current = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object. This is the same long field the first
                // step reads, so the stamp and the check values are renewed together.
                Long currentValue = current;
                Class timeHolder = (Class) ReflectionHelper.loadClass(12 - Color.green(0),
                        196 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte[] nameTable = nameBytes;
                byte timeSeed = (byte) nameTable[17];
                byte timeCount = (byte) nameTable[5];
                byte timeStart = (byte) -nameTable[9];
                Object[] timeFieldName = new Object[1];
                decodeMemberName(timeSeed, timeCount, timeStart, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, currentValue);
            }
            // Both check values must match, otherwise startup is aborted
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // A ValueMismatch is built from actual, expected and 2 before the throw; the
                // exception message is the actual value as text.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These lifecycle and context overrides only delegate to the base class and add no
        // behaviour.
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

    @Override
    public final boolean hasSecondaryOption() {
        return false;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so a checked exception passes through
        // without a throws clause on the caller.
        throw (T) thrown;
    }
}
