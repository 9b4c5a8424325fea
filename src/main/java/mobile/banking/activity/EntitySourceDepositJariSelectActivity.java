/*
 * Shows the parent's deposit selection screen with a fixed title, and runs a consistency check
 * while the base context is attached. The check builds names from the static byte and char tables
 * through three private routines and reaches fields, methods and a constructor by reflection. It
 * either reuses a stored pair of identifier arrays or computes new ones, storing them with a fresh
 * reading. It then compares the first entries of the two arrays and throws when they differ; every
 * failure leaves through sneakyThrow unchanged.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.IndexHolder;
import guard.MismatchReport;
import guard.ReflectionCache;

public class EntitySourceDepositJariSelectActivity extends EntitySourceDepositSelectActivity {

    /**
     * Source table for decodeWithTableA; attachBaseContext also reads it directly at offsets 5,
     * 14, 17 and 27 to pick lengths and seeds.
     */
    public static final byte[] encodedBytes = {};
    public static final int maskValue = 91;
    /**
     * Source table for decodeWithTableB; its entry at offset 5 sets both seeds in the checksum
     * step.
     */
    private static byte[] tableB = {};
    public static final int seedSize = 8;
    /**
     * The four keys are read only by decodeString, each XORed with a long constant and cut to a
     * char before use.
     */
    private static char keyA = '\u6d95';
    private static char keyB = '\u0e56';
    private static char keyC = '\udd6e';
    private static char keyD = '\u2842';

    // Decodes the encoded chars two at a time over 16 rounds using the four static keys.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        IndexHolder iterator = new IndexHolder();
        char[] output = new char[encoded.length];
        iterator.index = 0;
        char[] state = new char[2];
        // Each step reads index and index + 1, so the input length must be even; each pair is
        // decoded on its own.
        while (iterator.index < encoded.length) {
            state[0] = encoded[iterator.index];
            state[1] = encoded[iterator.index + 1];
            // The accumulator starts at 58224 and drops by 40503 per round in int arithmetic; the
            // char updates wrap modulo 65536.
            int accumulator = 58224;
            int round = 0;
            while (round < 16) {
                char keyMix1 = (char) (keyA ^ 0x2f502f9b382f98c2L);
                char keyMix2 = (char) (keyC ^ 0x2f502f9b382f98c2L);
                state[1] -= ((state[0] << 4) + keyMix1) ^ (state[0] + accumulator) ^ ((state[0] >>> 5) + keyMix2);
                keyMix1 = (char) (keyB ^ 0x2f502f9b382f98c2L);
                keyMix2 = (char) (keyD ^ 0x2f502f9b382f98c2L);
                // Order matters here: the first half is updated from the already updated second
                // half, so swapping these two lines changes every result.
                state[0] -= ((state[1] << 4) + keyMix1) ^ (state[1] + accumulator) ^ ((state[1] >>> 5) + keyMix2);
                accumulator -= 40503;
                round++;
            }
            output[iterator.index] = state[0];
            output[iterator.index + 1] = state[1];
            iterator.index += 2;
        }
        // Only the first length chars are kept, so length must not exceed the input length or the
        // constructor throws.
        result[0] = new String(output, 0, length);
    }

    private static void decodeWithTableA(int length, short valueSeed, short indexSeed, Object[] result) {
        // The first output byte is 111 - valueSeed; with valueSeed 29 it is 82, and each later
        // byte is the previous one minus data[keyBase] minus 2.
        int key = 111 - valueSeed;
        int keyBase = 4 + indexSeed;
        byte[] data = encodedBytes;
        byte[] decoded = new byte[8 + 2 * length];
        int last = decoded.length - 1;
        int index = -1;
        if (data == null) {
            key = last - keyBase - 2;
        }
        while (true) {
            index++;
            // keyBase is incremented before its first read, so the first table entry used is at 5
            // + indexSeed.
            keyBase++;
            decoded[index] = (byte) key;
            if (index == last) {
                // The hibyte constructor maps each byte to a char in 0..255, so the result always
                // has 8 + 2 * length chars.
                result[0] = new String(decoded, 0);
                return;
            }
            key = key - data[keyBase] - 2;
        }
    }

    private static void decodeWithTableB(short indexSeed, byte valueSeed, int length, Object[] result) {
        // The first byte is 106 - valueSeed, e.g. 96 for a seed of 10; each next byte adds
        // data[keyBase] plus 2, reading from 4 + 15 * indexSeed upward.
        int value = 106 - valueSeed;
        int keyBase = 4 + 15 * indexSeed;
        byte[] data = tableB;
        byte[] decoded = new byte[16 + 3 * length];
        int last = decoded.length - 1;
        if (data == null) {
            value = keyBase++ + last + 2;
        }
        int index = 0;
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += data[keyBase++] + 2;
        }
    }

    /**
     * Final, so subclasses cannot change the fixed title.
     */
    @Override
    public final String getScreenTitle() {
        return "سپرده جاری";
    }

    /**
     * The lifecycle overrides here only delegate to the parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Refreshes the stored identifiers when needed and fails if the two stored values differ.
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The parent attaches newBase first, so the reflective steps below run with the
            // context already set.
            super.attachBaseContext(newBase);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] identifiers;
            resolved:
            {
                byte fieldSeed;
                refresh:
                {
                    long threshold;
                    long current;
                    try {
                        // Color.red(0) and makeMeasureSpec(0, 0) are both 0, so this asks for
                        // length 12 at offset 196.
                        int classLength = 12 - Color.red(0);
                        int classOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 196;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classLength, classOffset,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte nameLength = (byte) -encodedBytes[5];
                        fieldSeed = (byte) 29;
                        byte nameIndex = (byte) encodedBytes[14];
                        Object[] result = new Object[1];
                        decodeWithTableA(nameLength, fieldSeed, nameIndex, result);
                        long stored = type.getField((String) result[0]).getLong(null);
                        // A stored value of -1 means no earlier reading, so the code skips to
                        // computing new identifiers.
                        if (stored == -1L) {
                            break refresh;
                        }
                        // Stored identifiers are reused only while the new reading is at most 2018
                        // above the stored one: stored 1000 reuses them up to a reading of 3018.
                        threshold = stored + 2018L;
                        int sourceClassLength = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char[] sourceClassName = {};
                        Object[] sourceClassResult = new Object[1];
                        decodeString(sourceClassLength, sourceClassName, sourceClassResult);
                        Class<?> sourceClass = Class.forName((String) sourceClassResult[0]);
                        int sourceMethodLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                        char[] sourceMethodName = {};
                        Object[] sourceMethodResult = new Object[1];
                        decodeString(sourceMethodLength, sourceMethodName, sourceMethodResult);
                        // Calls a static no-argument method and unboxes its Long result as the
                        // current reading.
                        current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodResult[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException and loses
                        // its cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(12
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                196 - Color.alpha(0), (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte[] data = encodedBytes;
                        byte nameLength = (byte) data[27];
                        byte nameSeed = (byte) data[17];
                        Object[] result = new Object[1];
                        decodeWithTableA(nameLength, nameSeed, (byte) (nameSeed | 0x21), result);
                        // Reads the stored Object[] from a static field; the code below writes new
                        // identifiers to the field with the same name.
                        identifiers = (Object[]) type.getField((String) result[0]).get(null);
                        break resolved;
                    }
                }
                // Reached when no reading is stored or the reading has passed the threshold.
                Context appContext;
                // A null newBase gives a null context, and the method then returns without any
                // comparison.
                if (newBase != null) {
                    appContext = newBase.getApplicationContext();
                } else {
                    appContext = newBase;
                }
                if (appContext == null) {
                    return;
                }
                int checksum;
                try {
                    // Passes this activity as the only Object argument; the static method must
                    // return an Integer.
                    Object[] checksumArgs = {this};
                    byte indexSeed = (byte) -tableB[5];
                    byte valueSeed = (byte) (indexSeed - 1);
                    Object[] classResult = new Object[1];
                    decodeWithTableB(indexSeed, valueSeed, (byte) valueSeed, classResult);
                    Class<?> checksumClass = Class.forName((String) classResult[0]);
                    byte methodIndexSeed = (byte) (tableB[5] + 1);
                    byte methodValueSeed = (byte) -tableB[5];
                    Object[] methodResult = new Object[1];
                    decodeWithTableB(methodIndexSeed, methodValueSeed, (byte) (methodValueSeed - 1), methodResult);
                    checksum = (Integer) checksumClass.getMethod((String) methodResult[0], Object.class).invoke(null, checksumArgs);
                } catch (Throwable e) {
                    // Unwraps the cause so the underlying exception, not the reflective wrapper,
                    // reaches the outer sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] markerArgs = {-1472014261};
                    // Member lookups are cached under fixed int keys, so the constructor is
                    // resolved once and reused.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // TextUtils.indexOf("", '0', 0) is -1, so the char argument here is 0.
                        constructor = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 15, 179 - MotionEvent.axisFromString(""),
                                (char) (TextUtils.indexOf("", '0', 0) + 1))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(markerArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The order context, checksum, 32, marker matches the looked-up signature of
                    // Context, int, int and one more class.
                    Object[] lookupArgs = new Object[4];
                    lookupArgs[3] = marker;
                    lookupArgs[2] = 32;
                    lookupArgs[1] = checksum;
                    lookupArgs[0] = appContext;
                    Object lookup = ReflectionCache.members.get(465804528);
                    if (lookup == null) {
                        int classLength = View.MeasureSpec.getMode(0) + 12;
                        int classOffset = 195 - TextUtils.indexOf("", '0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classLength, classOffset,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                        byte nameLength = (byte) encodedBytes[17];
                        byte nameIndex = (byte) (maskValue & 0x3e);
                        Object[] result = new Object[1];
                        decodeWithTableA(nameLength, (byte) (nameLength | 0xe), nameIndex, result);
                        lookup = type.getMethod((String) result[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 17,
                                ExpandableListView.getPackedPositionChild(0L) + 292,
                                (char) (49338 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))));
                        ReflectionCache.members.put(465804528, lookup);
                    }
                    // The looked-up method returns the two identifier arrays compared at the end.
                    identifiers = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class type = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getTapTimeout() >> 16), 196 - Drawable.resolveOpacity(0, 0),
                        (char) View.getDefaultSize(0, 0));
                byte[] data = encodedBytes;
                byte nameLength = (byte) data[27];
                byte nameSeed = (byte) data[17];
                Object[] result = new Object[1];
                decodeWithTableA(nameLength, nameSeed, (byte) (nameSeed | 0x21), result);
                // Saves the identifiers in the static field, so a later attach within the
                // threshold reuses them.
                type.getField((String) result[0]).set(null, identifiers);
                long current;
                try {
                    int sourceClassLength = -16777194 - Color.rgb(0, 0, 0);
                    char[] sourceClassName = {};
                    Object[] sourceClassResult = new Object[1];
                    decodeString(sourceClassLength, sourceClassName, sourceClassResult);
                    Class<?> sourceClass = Class.forName((String) sourceClassResult[0]);
                    int sourceMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char[] sourceMethodName = {};
                    Object[] sourceMethodResult = new Object[1];
                    decodeString(sourceMethodLength, sourceMethodName, sourceMethodResult);
                    current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                int classLength = 12 - TextUtils.getOffsetAfter("", 0);
                int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 196;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class targetType = (Class) ReflectionCache.loadClass(classLength, classOffset,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                byte[] fieldData = encodedBytes;
                byte fieldLength = (byte) -fieldData[5];
                byte fieldIndex = (byte) fieldData[14];
                Object[] fieldResult = new Object[1];
                decodeWithTableA(fieldLength, fieldSeed, fieldIndex, fieldResult);
                targetType.getField((String) fieldResult[0]).set(null, boxedCurrent);
            }
            // Only the first element of each int array is compared.
            int expectedId = ((int[]) identifiers[1])[0];
            int actualId = ((int[]) identifiers[0])[0];
            if (actualId != expectedId) {
                // The report object is built with both ids and 2 and then discarded; the thrown
                // message carries the actual id.
                new MismatchReport(actualId, expectedId, 2);
                throw new RuntimeException(String.valueOf(actualId));
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so its return value is never produced; the throw keeps
            // the compiler satisfied.
            throw sneakyThrow(t);
        }
    }

    /**
     * The context and resources overrides only delegate to the parent.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable, checked or not, leaves
        // without being wrapped.
        throw (T) thrown;
    }
}
