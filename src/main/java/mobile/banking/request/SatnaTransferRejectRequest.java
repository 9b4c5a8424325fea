/*
 * Supplies a transfer request that keeps its parent's flow but hands out a fresh
 * MagnifierDefaultKey both as its extra binder and as its transaction request, and adds a check
 * when a base context is attached. The check reads a stored stamp and a cached pair of values
 * through reflection, with class, field and method names rebuilt at run time by three helpers from
 * the static tables. When the stamp is missing or past its window, it recomputes the pair through
 * reflective calls, then stores the pair and a new stamp for the next call. Either way it compares
 * the pair's first ints and throws when they differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import common.DecodeState;
import o.MagnifierDefaultKey;
import o.TransferRecordSubB;
import common.ReflectionCache;
import message.TransactionRequest;
import common.VersionCheck;

public class SatnaTransferRejectRequest extends SatnaTransferApproveRequest {
    /**
     * Mixed into every char by decodeChars, so changing it changes every name that helper
     * rebuilds.
     */
    private static long seedValue;
    /**
     * Byte table read by decodeEncodedString2; the check reads its element 5, so that path needs
     * at least six bytes.
     */
    private static byte[] encodedKey;
    public static final int keyMask;
    public static final int keyOffset;
    /**
     * Byte table read by decodeEncodedString and indexed directly in attachBaseContext up to
     * element 41.
     */
    public static final byte[] encodedBytes;

    static {
        seedValue = 559011657495636296L;
        encodedKey = new byte[] {};
        keyMask = 237;
        keyOffset = 44;
        encodedBytes = new byte[] {};
    }

    /**
     * Passes the transfer record straight to the approve request; no state of its own is added.
     */
    public SatnaTransferRejectRequest(TransferRecordSubB transferRecord) {
        super(transferRecord);
    }

    @Override
    protected final support.ExtraBinder createExtraBinder() {
        return new MagnifierDefaultKey();
    }

    @Override
    public final TransactionRequest createRequest() {
        return new MagnifierDefaultKey();
    }

    // Rebuilds a string from the given chars, mixed with the seed and the position of each char.
    private static void decodeChars(int seed, char[] chars, Object[] out) {
        DecodeState state = new DecodeState();
        state.seed = seed;
        // Values are kept as longs so the index-times-seed product is not truncated before the
        // XOR; only the final cast drops to 16 bits.
        long[] values = new long[chars.length];
        state.index = 0;
        while(state.index < chars.length) {
            // For index 0 the product term is zero, so the first char is the input char XORed with
            // the fixed mask alone; from index 1 on the seed also shifts each position.
            values[state.index] = (((long)chars[state.index]) ^ (((long)state.index) * state.seed) ^ (SatnaTransferRejectRequest.seedValue ^ 0xea13a12a28ab5207L));
            ++state.index;
        }

        // The input array is replaced, so the caller's array is left unchanged.
        chars = new char[values.length];
        state.index = 0;
        while(state.index < chars.length) {
            // Casting long to int and then to char keeps the low 16 bits; a value of 0x10041
            // becomes char 0x41.
            chars[state.index] = ((char)(((int)values[state.index])));
            ++state.index;
        }

        // The result goes into out[0]; callers read it back and cast it to String.
        out[0] = new String(chars);
    }

    /**
     * Builds a string of size * 2 + 8 chars, so size 3 gives 14. The first byte is base + 82, and
     * each later byte is the previous one minus the next table byte and 2, reading the table from
     * index 38 - start onward; start picks the slice, size the length and base the starting value.
     */
    private static void decodeEncodedString(short start, int size, short base, Object[] out) {
        int index = 37 - start;
        int value = base + 82;
        int length = size * 2 + 8;
        byte[] source = SatnaTransferRejectRequest.encodedBytes;
        byte[] result = new byte[length];
        int pos = 0;
        if(source == null) {
            value = index + (-length) - 2;
        }

        while(true) {
            int next = pos + 1;
            result[pos] = ((byte)value);
            // The check follows the write, so exactly length bytes are written and the table is
            // read length - 1 times; a length of 1 reads no table byte.
            if(next == length) {
                break;
            }

            ++index;
            pos = next;
            value = value + (-source[index]) - 2;
        }

        // The String(byte[], int) constructor sets each char's high byte to 0, so every byte maps
        // to a char from 0 to 255 without any charset.
        out[0] = new String(result, 0);
    }

    /**
     * Same scheme over encodedKey, but the length is size * 3 + 16 (size 2 gives 22), the first
     * byte is 106 - start, reading starts at index base + 5, and each step adds the table byte
     * plus 2 instead of subtracting.
     */
    private static void decodeEncodedString2(short size, int start, short base, Object[] out) {
        int length = size * 3 + 16;
        int index = base + 4;
        byte[] source = SatnaTransferRejectRequest.encodedKey;
        int value = 106 - start;
        byte[] result = new byte[length];
        int pos = 0;
        if(source == null) {
            value = value + length + 2;
        }

        while(true) {
            int next = pos + 1;
            result[pos] = ((byte)value);
            if(next == length) {
                break;
            }

            ++index;
            value = value + source[index] + 2;
            pos = next;
        }

        out[0] = new String(result, 0);
    }

    // Reuses the stored values while they are still valid, otherwise recomputes and stores them;
    // fails when the two resulting values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The parent attaches the context first, so the context is in place for the check and
            // stays attached even when the method returns early.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] versionInfo;
            // Breaking out of resolved jumps straight to the comparison with cached values;
            // breaking out of refresh, or falling through it, runs the recompute-and-store code.
            resolved: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // Class lookups here and below use small base numbers adjusted by platform
                        // values shifted right by 16 or reduced to their sign; for values from 0
                        // to 65535 the shift adds nothing.
                        int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 12;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.lookupClass(classIndex,
                                197 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte start = (byte) encodedBytes[9];
                        byte size = (byte) -encodedBytes[5];
                        byte base = (byte) encodedBytes[17];
                        Object[] name = new Object[1];
                        decodeEncodedString(start, size, base, name);
                        // A stored -1 means no stamp yet and forces a recompute.
                        long stored = holder.getField((String) name[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // The stamp stays valid for 2014 units past its stored value: with 1000
                        // stored the limit is 3014, so a current value of 3000 reuses the pair
                        // while 3015 recomputes it.
                        limit = stored + 2014L;
                        int seed = 37087 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(seed, encodedClass, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        long uptime = SystemClock.uptimeMillis();
                        int methodSeed = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 37746;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, encodedMethod, methodName);
                        // The current value comes from a no-argument static method found by name;
                        // its result must be a Long.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the stamp or the current value becomes a plain
                        // RuntimeException, which the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    // Reached only when a stamp exists; a limit equal to the current value still
                    // counts as valid.
                    if (limit >= current) {
                        int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                        int typeIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 196;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ReflectionCache.lookupClass(classIndex, typeIndex,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte[] source = encodedBytes;
                        byte start = (byte) source[17];
                        byte size = (byte) source[27];
                        Object[] name = new Object[1];
                        decodeEncodedString(start, size, (byte) (size | 0x1c), name);
                        // Reuses the pair cached in a static field, then goes to the comparison
                        // without writing anything.
                        versionInfo = (Object[]) holder.getField((String) name[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context, or one without an application context, ends the method here with
                // no refresh and no comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                try {
                    Object[] args = {this};
                    byte size = (byte) (encodedKey[5] + 1);
                    byte start = (byte) size;
                    Object[] className = new Object[1];
                    decodeEncodedString2(size, start, (byte) (start | 0xe), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSize = (byte) (encodedKey[5] + 1);
                    byte methodStart = (byte) -encodedKey[5];
                    byte methodBase = (byte) encodedKey[5];
                    Object[] methodName = new Object[1];
                    decodeEncodedString2(methodSize, methodStart, methodBase, methodName);
                    // The code for the later call comes from a static one-argument method given
                    // this object, and it must return an Integer.
                    code = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception; rethrowing the cause passes
                    // the real error up, and one without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] args = {-2017834746};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key, so later calls skip the class search.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 16;
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.lookupClass(classIndex,
                                (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 181,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    parameter = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the looked-up signature of Context, int, int and the
                    // parameter's type: context, code, 32 and the constructed parameter.
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = code;
                    args[0] = applicationContext;
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        int classIndex = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.lookupClass(classIndex,
                                196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) Color.blue(0));
                        byte start = (byte) -encodedBytes[7];
                        byte size = (byte) encodedBytes[17];
                        byte base = (byte) encodedBytes[41];
                        Object[] name = new Object[1];
                        decodeEncodedString(start, size, base, name);
                        // The fourth parameter type is resolved separately through
                        // ReflectionCache; the method must be public and static, since it is found
                        // with getMethod and invoked with a null receiver.
                        cached = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookupClass(17
                                - View.MeasureSpec.makeMeasureSpec(0, 0), KeyEvent.getDeadChar(0, 0) + 291,
                                (char) (49337 - TextUtils.indexOf("", '0'))));
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    // The result must be an Object[] whose first two elements are read as int
                    // arrays at the end.
                    versionInfo = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.lookupClass((android.os.Process.myTid() >> 22) + 12,
                        196 - TextUtils.indexOf("", "", 0), (char) Color.alpha(0));
                byte[] source = encodedBytes;
                byte start = (byte) source[17];
                byte size = (byte) source[27];
                Object[] name = new Object[1];
                // Uses the same table bytes as the read of the cached pair, so the pair lands in
                // the very field the next call reuses.
                decodeEncodedString(start, size, (byte) (size | 0x1c), name);
                holder.getField((String) name[0]).set(null, versionInfo);
                long current;
                try {
                    // The seeds match the earlier read of the current value when the platform
                    // terms add 0 and uptime is positive, so the same method is called again.
                    int seed = Gravity.getAbsoluteGravity(0, 0) + 37087;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(seed, encodedClass, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37747;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, encodedMethod, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The stamp is taken after the recompute, so the window for later calls starts
                // from this point.
                Long stamp = current;
                int stampIndex = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class stampHolder = (Class) ReflectionCache.lookupClass(stampIndex,
                        196 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (char) Color.alpha(0));
                byte[] stampSource = encodedBytes;
                byte stampStart = (byte) stampSource[9];
                byte stampSize = (byte) -stampSource[5];
                byte stampBase = (byte) stampSource[17];
                Object[] stampName = new Object[1];
                // Same table bytes as the earlier stamp read, so this overwrites the field that
                // held -1 or the expired stamp.
                decodeEncodedString(stampStart, stampSize, stampBase, stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Elements 0 and 1 must both be non-empty int arrays; a shorter pair or other types
            // throw, and the outer catch rethrows the error.
            int expected = ((int[]) versionInfo[1])[0];
            int actual = ((int[]) versionInfo[0])[0];
            if (actual != expected) {
                // A VersionCheck is built with both values before throwing; the exception message
                // carries only the actual value.
                new VersionCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave unwrapped, though the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This getter and the overrides below only delegate, keeping the parent's behavior
        // unchanged.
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as is while the compiler sees a
        // RuntimeException return type; the method never returns, which is why callers put throw
        // before the call.
        throw (T) thrown;
    }
}
