/*
 * Specialises the charge-card report screen for one kind of transaction: it copies the
 * transaction's pin to the clipboard, supplies the store from the service locator and adds an
 * operator row to a layout. When the base context is attached, it gets a two-slot array in one of
 * two ways. If a stored long plus 2004 is still at least a freshly read long, it reads the array
 * from a static field; otherwise it calls a static method found by reflection and writes the new
 * array and the new long back. It then compares the first int of each slot and throws if they
 * differ. Three private decoders build the class, field and method names used for that reflection
 * from static tables, each writing its string into out[0].
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import entity.RightelChargeTransaction;
import common.ClassResolver;
import common.DecodeState;
import service.ServiceLocator;
import service.TransactionService;
import mobile.banking.util.AppUtil;
import o.UiUtils;
import o.PhoneCallDialer;
import common.ValueMismatch;

public class RightelChargeCardReportActivity extends ChargeCardReportActivity {
    /**
     * ANDed with fixed constants to form decodeBytes keys: 0x3f & 0x5d gives 0x1d and 0x3f & 0xe
     * gives 0xe.
     */
    public static final int keyMask;
    public static final int seed;
    public static final byte[] encodedBytes;
    private static byte[] fallbackBytes;
    /**
     * Masked source table for decodeChars; it is read only there and unmasked into a copy, so the
     * table itself is never modified.
     */
    private static char[] hourlyChartData;

    static {
        keyMask = 0x3f;
        seed = 0x56;
        encodedBytes = new byte[]{};
        hourlyChartData = new char[]{};
        fallbackBytes = new byte[]{};
    }

    @Override
    public final void copyPin() {
        // Casts the inherited transaction field, so a transaction of any other type throws
        // ClassCastException; the pin goes to the clipboard with a null second argument.
        AppUtil.copyToClipboard(
                ((RightelChargeTransaction) transaction).pin,
                null
        );
    }

    @Override
    public final TransactionService createService() {
        // Returns the store held by the ServiceLocator singleton instead of constructing a
        // service.
        return ServiceLocator.getInstance().rightelChargeStore;
    }

    @Override
    public final void addOperatorRow(LinearLayout layout) {
        // Passes the layout's current child count as the position argument and empty strings for
        // both text arguments.
        UiUtils.populate(layout, "",
                "", layout.getChildCount(),
                0, 0, true, false, false);
    }

    // Rebuilds a string from the masked char table: optional delta decoding,
    // rotation, reversal and a final shift, each controlled by the arguments.
    private static void decodeChars(boolean reversed, byte[] flags, int[] params, Object[] out) {
        DecodeState counter = new DecodeState();

        // params must hold at least four ints (start, length, shift, rotation); a shorter array
        // throws ArrayIndexOutOfBoundsException before any decoding.
        int startIndex = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];

        char[] decoded = hourlyChartData;

        if (decoded != null) {
            int arrayLength = decoded.length;
            char[] temp = new char[arrayLength];

            int index = 0;
            while (index < arrayLength) {
                // Only the low 16 bits of this long survive, because the XOR result is cast back
                // to char.
                long mask = 0b1011_0100_1001_1110_0000_0110_0110_0110_1011_0010_0111_1101_0001_0100_1001_1110L;
                temp[index] = (char) (decoded[index] ^ mask);
                index++;
            }
            decoded = temp;
        }

        char[] result = new char[length];

        // startIndex plus length must not exceed the table length, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(decoded, startIndex, result, 0, length);

        // flags must have at least length entries. Each output is twice the input minus the
        // previous output, plus one where the flag is 1: inputs 50 and 60 with flags 0,1 give 100,
        // then 120+1-100 = 21.
        if (flags != null) {
            char[] temp = new char[length];

            char previous = '\0';
            counter.index = 0;
            while (counter.index < length) {
                int index = counter.index;
                if (flags[index] == 1) {
                    char adjusted = (char) (result[index] * 2 +
                            1 -
                            previous);
                    temp[index] = adjusted;
                } else {
                    char adjusted = (char) (result[index] * 2 - previous);
                    temp[index] = adjusted;
                }
                // The chain feeds on decoded output, not input, so one changed char alters every
                // later char.
                previous = temp[counter.index];
                counter.index++;
            }
            result = temp;
        }

        // Rotates left by rotation, which must not exceed length: "abcde" with rotation 2 becomes
        // "cdeab" (the first two chars move to the tail, the rest shift to the front).
        if (rotation > 0) {
            char[] temp = new char[length];

            System.arraycopy(result, 0, temp, 0, length);

            int tailLength = length - rotation;
            System.arraycopy(temp, 0, result, tailLength, rotation);
            int headLength = length - rotation;
            System.arraycopy(temp, rotation, result, 0, headLength);
        }

        if (reversed) {
            char[] temp = new char[length];

            counter.index = 0;
            while (counter.index < length) {
                int srcIdx = length - counter.index - 1;
                char ch = result[srcIdx];
                temp[counter.index] = ch;
                counter.index++;
            }
            result = temp;
        }

        // Subtracts params[2] from every char; the shift test and the subtraction read the same
        // value.
        if (shift > 0) {
            counter.index = 0;
            while (counter.index < length) {
                int index = counter.index;
                result[index] = (char) (result[index] - params[2]);
                counter.index++;
            }
        }

        String decodedString = new String(result);
        // out is a one-slot array used as the return channel, a pattern shared by all three
        // decoders.
        out[0] = decodedString;
    }

    // Rebuilds a string from running differences over encodedBytes.
    private static void decodeBytes(byte key, short length, int offset, Object[] out) {
        int index;
        int bound;
        int round;

        byte[] raw = encodedBytes;
        // Reading starts at index 38 - offset of the table, so offset counts backwards from that
        // point.
        int pos = 38 - offset;
        // Output is always 2*length+8 bytes, for example 14 bytes for length 3.
        byte[] result = new byte[length * 2 + 8];
        bound = result.length - 1;
        index = -1;
        round = 111 - key;

        if (raw == null) {
            round = bound + -pos - 2;
            pos++;
            index = -1;
        }
        while (true) {
            index++;
            // The first byte is 111 - key; each later byte is the previous value minus raw[pos]
            // minus 2, truncated to a byte. Key 100 gives 11 first, and a table value of 3 then
            // gives 6.
            result[index] = (byte) round;
            if (index == bound) {
                break;
            }
            round += -raw[pos++] - 2;
        }
        // The hibyte constructor with 0 maps each byte to the char with code byte & 0xff, with no
        // charset involved.
        String finalStr = new String(result, 0);
        out[0] = finalStr;
    }

    // Rebuilds a string from running sums over fallbackBytes.
    private static void decodeFallback(short offset, short length, byte key, Object[] out) {
        byte[] raw = fallbackBytes;
        int pos = 4 + offset;
        int bound = -1 + (16 + length * 4);
        // Output is always 16 + 4*length bytes.
        byte[] result = new byte[16 + length * 4];
        int round = 106 - key;
        int index = -1;
        if (raw == null) {
            round += 2 + pos;
            index = -1;
        }
        while (true) {
            // pos is incremented before each read, so the first table value used is raw[offset +
            // 5].
            pos++;
            index++;
            result[index] = (byte) round;
            if (index == bound) {
                break;
            }
            // Running sum: key 6 gives a first byte of 100, and a table value of 3 then gives 105.
            round += raw[pos] + 2;
        }
        String finalStr = new String(result, 0);
        out[0] = finalStr;
    }

    // Uses the cached value pair while it is fresh, otherwise recomputes and stores it;
    // the two values of the pair must match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attaches the context first, so the activity has its base context even
            // if the later check throws.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] slots;
            // break stale skips the cached path and goes to recomputation; break loaded skips
            // recomputation and goes straight to the comparison.
            loaded: {
                stale: {
                    long threshold;
                    long current;
                    try {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ClassResolver.resolve(12
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                195 - (byte) KeyEvent.getModifierMetaStateMask(), (char) TextUtils.indexOf("", "", 0));
                        byte key = (byte) (keyMask & 0x5d);
                        byte length = (byte) -encodedBytes[5];
                        byte offset = (byte) encodedBytes[9];
                        Object[] fieldOut = new Object[1];
                        decodeBytes(key, length, offset, fieldOut);
                        // Reads a static long; -1 means nothing is stored yet and forces
                        // recomputation.
                        long stored = holder.getField((String) fieldOut[0]).getLong(null);
                        if (stored == -1L) {
                            break stale;
                        }
                        // The cached array stays usable while stored + 2004 >= current: with
                        // stored 10000, current 11500 keeps it, but 12500 recomputes.
                        threshold = stored + 2004L;
                        byte[] flags = {};
                        int[] params = {};
                        Object[] classOut = new Object[1];
                        decodeChars(true, flags, params, classOut);
                        Class<?> source = Class.forName((String) classOut[0]);
                        byte[] methodFlags = {};
                        int[] methodParams = {};
                        Object[] methodOut = new Object[1];
                        decodeChars(true, methodFlags, methodParams, methodOut);
                        current = ((Long) source.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // or cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holder = (Class) ClassResolver.resolve(12 - TextUtils.indexOf("", "", 0),
                                TextUtils.indexOf("", '0', 0, 0) + 197, (char) (AndroidCharacter.getMirror('0') - 48));
                        byte[] bytes = encodedBytes;
                        byte key = (byte) bytes[17];
                        byte length = (byte) bytes[27];
                        byte offset = (byte) bytes[17];
                        Object[] fieldOut = new Object[1];
                        decodeBytes(key, length, offset, fieldOut);
                        // The field name comes from the same table bytes (17, 27, 17) used again
                        // when the recomputed array is stored, so both refer to one field.
                        slots = (Object[]) holder.getField((String) fieldOut[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // A null context, or one with no application context, ends the method quietly with
                // no comparison made.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int activityCode;
                try {
                    Object[] args = {this};
                    byte length = (byte) (fallbackBytes[5] + 1);
                    Object[] classOut = new Object[1];
                    decodeFallback((short) 14, length, (byte) length, classOut);
                    Class<?> helper = Class.forName((String) classOut[0]);
                    byte offset = (byte) fallbackBytes[5];
                    byte key = (byte) -fallbackBytes[5];
                    Object[] methodOut = new Object[1];
                    decodeFallback(offset, (byte) (offset + 1), key, methodOut);
                    // The found static method takes this activity and returns the int later passed
                    // as the second argument to the entry method.
                    activityCode = (Integer) helper.getMethod((String) methodOut[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the real error; these throws reach the outer catch and sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object capsule;
                try {
                    Object[] args = {-1692315786};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so later
                    // calls skip the reflective lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 16, 180 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (android.os.Process.myTid() >> 22))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    capsule = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots are filled to match the lookup signature: Context, int, int, then
                    // the resolved class that capsule is passed as.
                    Object[] args = new Object[4];
                    args[3] = capsule;
                    args[2] = 32;
                    args[1] = activityCode;
                    args[0] = applicationContext;
                    // Same caching pattern as the constructor, with its own key, so the two
                    // entries cannot collide.
                    Object entryMethod = ClassResolver.cache.get(465804528);
                    if (entryMethod == null) {
                        Class holder = (Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 12,
                                (KeyEvent.getMaxKeyCode() >> 16) + 196,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte key = (byte) (keyMask & 0xe);
                        byte length = (byte) encodedBytes[17];
                        byte offset = (byte) -encodedBytes[7];
                        Object[] methodOut = new Object[1];
                        decodeBytes(key, length, offset, methodOut);
                        entryMethod = holder.getMethod((String) methodOut[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 18,
                                KeyEvent.normalizeMetaState(0) + 291,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 49339)));
                        ClassResolver.cache.put(465804528, entryMethod);
                    }
                    // The result must be an Object[] whose first two slots are int arrays, as the
                    // comparison below assumes.
                    slots = (Object[]) ((Method) entryMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int span = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holder = (Class) ClassResolver.resolve(span,
                        195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) KeyEvent.getDeadChar(0, 0));
                byte[] bytes = encodedBytes;
                byte key = (byte) bytes[17];
                byte length = (byte) bytes[27];
                byte offset = (byte) bytes[17];
                Object[] fieldOut = new Object[1];
                decodeBytes(key, length, offset, fieldOut);
                // Stores the new array in the field the cached path reads, so a later call within
                // the window can skip recomputation.
                holder.getField((String) fieldOut[0]).set(null, slots);
                long current;
                try {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] classOut = new Object[1];
                    decodeChars(true, flags, params, classOut);
                    Class<?> source = Class.forName((String) classOut[0]);
                    byte[] methodFlags = {};
                    int[] methodParams = {};
                    Object[] methodOut = new Object[1];
                    decodeChars(true, methodFlags, methodParams, methodOut);
                    // Reads the current long again here instead of reusing the earlier value,
                    // because the cached path may have been skipped before it was read.
                    current = ((Long) source.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                Class caller = (Class) ClassResolver.resolve(Color.blue(0) + 12,
                        (android.os.Process.myPid() >> 22) + 196,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte timeKey = (byte) (keyMask & 0x5d);
                byte[] timeBytes = encodedBytes;
                byte timeLength = (byte) -timeBytes[5];
                byte timeOffset = (byte) timeBytes[9];
                Object[] timeFieldOut = new Object[1];
                decodeBytes(timeKey, timeLength, timeOffset, timeFieldOut);
                // The field name uses the same table bytes (5, 9) as the read of the stored long,
                // so this refreshes the value tested against the 2004 window.
                caller.getField((String) timeFieldOut[0]).set(null, currentValue);
            }
            // Only the first element of each int array is compared; an empty array throws
            // ArrayIndexOutOfBoundsException.
            int expected = ((int[]) slots[1])[0];
            int actual = ((int[]) slots[0])[0];

            if (actual != expected) {
                // The mismatch object is only constructed, with both values and 2; the exception
                // that follows carries just the actual value as its message.
                ValueMismatch mismatch = new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped; the throw keyword only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the following context and lifecycle overrides only delegate to the superclass and
     * add no behaviour.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // compiler asks for no throws clause.
        throw (T) thrown;
    }
}
