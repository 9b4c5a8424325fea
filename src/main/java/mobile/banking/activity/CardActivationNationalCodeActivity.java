/*
 * Runs a check while the activity's base context is attached. It builds class, field and method
 * names at runtime from byte and char tables, then uses reflection to read a stored long and the
 * current time. It either reuses an array already held in a static field of a reflectively loaded
 * class, or computes a fresh one through a reflectively found method and stores it back together
 * with a new time. The first int of the array's element 1 is compared with that of element 0, and
 * a mismatch throws. Each of the three private decoders writes its string into slot 0 of a
 * one-element array that the caller supplies.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionHelper;
import support.ValueCheck;

/**
 * Inherits all screen behavior from CardActivationCodeRequestActivity; the attach-time check in
 * attachBaseContext is the only logic this class adds.
 */
public class CardActivationNationalCodeActivity extends CardActivationCodeRequestActivity {

    /**
     * Byte table read in two ways: decodeEncodedString reads its per-character deltas from it, and
     * attachBaseContext reads the keys it passes to that decoder from indices 5, 9, 12 and 17.
     */
    public static final byte[] encodedStrings = (new byte[] {
    });
    public static final int seed;

    /**
     * Source of the deltas for decodeTableString; attachBaseContext also reads indices 5 and 8 as
     * that decoder's keys.
     */
    private static byte[] hourlyChartData;
    public static final int secondarySeed;
    /**
     * XORed with the long constant in bind to produce the key subtracted from each table lookup.
     */
    private static int mask;
    /**
     * Chooses bind's char-source branch, but bind tests useByteSource first, so when both flags
     * are true the byte branch wins.
     */
    private static boolean useCharSource;
    /**
     * Lookup table for bind; each entry is XORed with the long constant, and the char cast keeps
     * only the low 16 bits.
     */
    private static char[] decodeTable;
    private static boolean useByteSource;

    public CardActivationNationalCodeActivity()
    {
    }

    // Decodes a string from the byte, char or int source into result[0].
    private static void bind(int offset, char[] charSource, byte[] byteSource, int[] intSource, Object[] result)
    {
        // Reads the chosen source from its last element backward, so decoded[i] =
        // table[source[n-1-i] ± offset] - key. An empty source yields an empty string.
        DecodeState state = new DecodeState();
        char[] table = decodeTable;
        // Unmasks into a fresh array so the static decodeTable keeps its stored form across calls.
        if(table != null)
        {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for(int position = 0; position < tableLength; position++)
                unmasked[position] = (char)(int)(table[position] ^ 0xc9d7e817d5dabf40L);

            table = unmasked;
        }
        // The long XOR sign-extends mask to 64 bits; the int cast then keeps only the low 32 bits.
        int key = (int)(0xc9d7e817d5dabf40L ^ mask);
        // The static initializer sets this flag to true, so with the flags as set there the byte
        // branch is taken and the char and int arguments are not read.
        if(useByteSource)
        {
            state.length = byteSource.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while(state.index < state.length)
            {
                // The byte branch adds the offset to the source value, while the char and int
                // branches subtract it.
                decoded[state.index] = (char)(table[byteSource[state.length - 1 - state.index] + offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        if(useCharSource)
        {
            state.length = charSource.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while(state.index < state.length)
            {
                decoded[state.index] = (char)(table[charSource[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        state.length = intSource.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while(state.index < state.length)
        {
            decoded[state.index] = (char)(table[intSource[state.length - 1 - state.index] - offset] - key);
            state.index++;
        }
        result[0] = new String(decoded);
    }

    // Decodes a string from encodedStrings into result[0].
    private static void decodeEncodedString(short lengthKey, short valueKey, short offsetKey, Object[] result)
    {
        // The first output byte is 111 - valueKey; for example, a valueKey of 11 gives 100.
        int value = 111 - valueKey;
        // Deltas are read from encodedStrings starting at index offsetKey + 4 and moving forward
        // one byte per character.
        int position = offsetKey + 4;
        byte[] source = encodedStrings;
        // Two bytes fewer for each unit of lengthKey: a lengthKey of 3 gives 28 - 6 = 22
        // characters.
        int length = 28 - lengthKey * 2;
        byte[] decoded = new byte[length];
        int delta = length - 1;
        decode:
        {
            int last;
            int next;
            Object[] output;
            if(source == null)
            {
                last = delta;
                next = 0;
                output = result;
                value = position;
            } else
            {
                int current = 0;
                decoded[current] = (byte)value;
                next = current + 1;
                // A one-character result stops here, without reading any delta from the source.
                if(current == delta)
                {
                    break decode;
                }
                byte step = source[position];
                last = delta;
                delta = step;
                output = result;
            }
            while(true)
            {
                position++;
                result = output;
                int current = next;
                // Each byte is the previous byte minus the current delta minus 2; for example, 100
                // followed by a delta of 3 gives 95.
                value = value + -delta - 2;
                decoded[current] = (byte)value;
                next = current + 1;
                if(current == last)
                {
                    break;
                }
                delta = source[position];
                output = result;
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a char from 0
        // to 255, with no charset decoding.
        result[0] = new String(decoded, 0);
    }

    // Decodes a string from hourlyChartData into result[0].
    private static void decodeTableString(int base, short offsetKey, short lengthKey, Object[] result)
    {
        // The first delta is taken from index offsetKey + 5, because position is incremented
        // before each read.
        int position = offsetKey + 4;
        byte[] source = hourlyChartData;
        // The result length is 3 * lengthKey + 16; a lengthKey of 0 gives 16 characters.
        int length = lengthKey * 3 + 16;
        int value = base + 105;
        byte[] decoded = new byte[length];
        int index;
        if(source == null)
        {
            value = position - length + 2;
            index = 0;
        } else
        {
            index = 0;
        }
        while(true)
        {
            int next = index + 1;
            decoded[index] = (byte)value;
            // Stops as soon as length bytes are stored, so a length of 1 never reads the source.
            if(next == length)
            {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            // Each next byte is the previous byte minus the source byte plus 2; for example, 100
            // followed by a source byte of 5 gives 97.
            value = value - source[position] + 2;
            index = next;
        }
    }

    /**
     * The JVM runs this initializer before any static method of the class executes, so the
     * decoders always see these tables, the mask and the flags.
     */
    static
    {
        seed = 145;
        hourlyChartData = (new byte[] {
        });
        secondarySeed = 48;
        mask = -707084361;
        useCharSource = true;
        decodeTable = (new char[] {
        });
        useByteSource = true;
    }

    @Override
    public void attachBaseContext(Context context)
    {
        try
        {
            // The parent attaches the context first; getApplicationContext and the reflective
            // calls that receive this rely on it.
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            loaded:
            {
                reload:
                {
                    long expiry;
                    long now;
                    try
                    {
                        // The arguments come from framework calls used as fixed values; for
                        // example, TextUtils.lastIndexOf on an empty string returns -1, so the
                        // char argument is 0.
                        Class holderClass = (Class) ReflectionHelper.loadClass(View.resolveSize(0, 0) + 12,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte lengthKey = (byte) encodedStrings[17];
                        byte offsetKey = (byte) encodedStrings[17];
                        Object[] fieldName = new Object[1];
                        decodeEncodedString(lengthKey, (byte) (lengthKey | 0x1d), offsetKey, fieldName);
                        // getLong(null) reads a static field. A value of -1 means nothing is
                        // stored yet, and the break skips straight to recomputation.
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        if(stored == -1L)
                        {
                            break reload;
                        }
                        // For example, a stored value of 10000 gives an expiry of 11938, so any
                        // current time up to 11938 reuses the stored array.
                        expiry = stored + 1938L;
                        int classKey = Color.argb(0, 0, 0, 0) + 127;
                        byte[] classSource = {};
                        Object[] className = new Object[1];
                        bind(classKey, null, classSource, null, className);
                        Class<?> timeSourceClass = Class.forName((String) className[0]);
                        int methodKey = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                        byte[] methodSource = {};
                        Object[] methodName = new Object[1];
                        bind(methodKey, null, methodSource, null, methodName);
                        now = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }
                    catch(Exception e)
                    {
                        // Any reflective failure becomes a RuntimeException with no message and no
                        // cause.
                        throw new RuntimeException();
                    }
                    if(expiry >= now)
                    {
                        // Within the window, the array is read from the static field that a
                        // previous attach filled; break loaded jumps straight to the comparison.
                        int lookupKey = TextUtils.lastIndexOf("", '0') + 13;
                        int lookupIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 196;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionHelper.loadClass(lookupKey, lookupIndex,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        byte[] keys = encodedStrings;
                        byte lengthKey = (byte) keys[12];
                        byte valueKey = (byte) keys[17];
                        byte offsetKey = (byte) keys[9];
                        Object[] fieldName = new Object[1];
                        decodeEncodedString(lengthKey, valueKey, offsetKey, fieldName);
                        // The field name uses the same key indices (12, 17, 9) as the store below,
                        // so this reads what that store wrote.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // When no context is given, applicationContext stays null and the method returns
                // before the comparison runs.
                if(context != null)
                {
                    applicationContext = context.getApplicationContext();
                } else
                {
                    applicationContext = context;
                }
                if(applicationContext == null)
                {
                    return;
                }
                int instanceValue;
                try
                {
                    Object[] arguments = {this};
                    byte base = (byte) hourlyChartData[5];
                    byte offsetKey = (byte) (hourlyChartData[8] + 1);
                    byte lengthKey = (byte) (hourlyChartData[5] - 1);
                    Object[] className = new Object[1];
                    decodeTableString(base, offsetKey, lengthKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (hourlyChartData[5] - 1);
                    byte methodOffset = (byte) -hourlyChartData[5];
                    Object[] methodName = new Object[1];
                    decodeTableString(methodBase, methodOffset, (byte) (methodOffset + 1), methodName);
                    // Calls a static method taking an Object with this activity and unboxes its
                    // Integer result, which becomes the second argument of the compute call.
                    instanceValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                }
                catch(Throwable e)
                {
                    // Unwraps the cause so that an InvocationTargetException surfaces as the
                    // invoked code's own exception; the outer catch rethrows it unchecked.
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try
                {
                    Object[] arguments = {598185910};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed int key, so later attaches skip the class load.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if(constructor == null)
                    {
                        constructor = ((Class) ReflectionHelper.loadClass(16 - View.MeasureSpec.getSize(0),
                                KeyEvent.normalizeMetaState(0) + 180,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(arguments);
                }
                catch(Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                try
                {
                    // Argument order must match the looked-up signature: Context, int, int, then
                    // the instance built above.
                    Object[] arguments = new Object[4];
                    arguments[3] = checkArgument;
                    arguments[2] = 32;
                    arguments[1] = instanceValue;
                    arguments[0] = applicationContext;
                    // Cached under its own key, like the constructor above, so the name decoding
                    // and getMethod lookup run only on a cache miss.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if(method == null)
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class computeClass = (Class) ReflectionHelper.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12,
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte lengthKey = (byte) -encodedStrings[5];
                        Object[] methodName = new Object[1];
                        decodeEncodedString(lengthKey, (byte) (lengthKey + 4), (byte) 27, methodName);
                        method = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(16
                                - TextUtils.indexOf("", '0', 0, 0), 290 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The returned array must have int arrays in elements 0 and 1 for the
                    // comparison below to succeed.
                    checkValues = (Object[]) ((Method) method).invoke(null, arguments);
                }
                catch(Throwable e)
                {
                    Throwable cause = e.getCause();
                    if(cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                int holderKey = 12 - Color.blue(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class valuesHolder = (Class) ReflectionHelper.loadClass(holderKey,
                        195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) (android.os.Process.myTid() >> 22));
                byte[] valuesKeys = encodedStrings;
                byte valuesLengthKey = (byte) valuesKeys[12];
                byte valuesValueKey = (byte) valuesKeys[17];
                byte valuesOffsetKey = (byte) valuesKeys[9];
                Object[] valuesField = new Object[1];
                decodeEncodedString(valuesLengthKey, valuesValueKey, valuesOffsetKey, valuesField);
                // Storing the new array lets a later attach within the time window reuse it
                // instead of recomputing.
                valuesHolder.getField((String) valuesField[0]).set(null, checkValues);
                long refreshed;
                try
                {
                    int classKey = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                    byte[] classSource = {};
                    Object[] className = new Object[1];
                    bind(classKey, null, classSource, null, className);
                    Class<?> timeSourceClass = Class.forName((String) className[0]);
                    int methodKey = 126 - TextUtils.indexOf("", '0', 0);
                    byte[] methodSource = {};
                    Object[] methodName = new Object[1];
                    bind(methodKey, null, methodSource, null, methodName);
                    // Uses the same time source as the earlier reading; this value becomes the new
                    // stored value, so the window restarts from now.
                    refreshed = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
                catch(Exception e)
                {
                    throw new RuntimeException();
                }
                Long timestamp = refreshed;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class timestampHolder = (Class) ReflectionHelper.loadClass((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, View.MeasureSpec.getSize(0) + 196,
                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                byte[] timestampKeys = encodedStrings;
                byte timestampLengthKey = (byte) timestampKeys[17];
                byte timestampOffsetKey = (byte) timestampKeys[17];
                Object[] timestampField = new Object[1];
                decodeEncodedString(timestampLengthKey, (byte) (timestampLengthKey | 0x1d), timestampOffsetKey, timestampField);
                // Written to the same field that was read at the start, because the key index 17
                // and the | 0x1d are the same, so the next attach measures its window from this
                // time.
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Only the first int of each of the two arrays is compared; either path reaches here
            // with checkValues set.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if(actual != expected)
            {
                // A ValueCheck is built with both values and 2 before the RuntimeException is
                // thrown with the actual value as its message.
                new ValueCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        }
        catch(Throwable thrown)
        {
            // rethrow never returns; writing throw in front of it satisfies the compiler's flow
            // check, so the method needs no return after the catch.
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext()
    {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext()
    {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources()
    {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Android calls attachBaseContext before onCreate, so the check has finished, or thrown,
        // before this runs.
        super.onCreate(bundle);
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because of type erasure, the cast to T does nothing at run time, so a checked Throwable
        // escapes without being declared or wrapped.
        throw (T) thrown;
    }
}
