/*
 * A Firebase messaging service that ignores incoming messages and, when its context is attached,
 * compares two checksums and throws if they differ. Three private decoders rebuild field, class
 * and method names from the static tables, and attachBaseContext reaches those members by
 * reflection through ClassTable. The checksums come from a static field while a stored timestamp
 * plus 1890 is not before the current clock value. Otherwise a reflected static method recomputes
 * them, and the new array and a fresh timestamp are written back to static fields.
 */
package mobile.banking.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.ClassTable;
import guard.DecodeState;
import guard.IntegrityViolation;

public class MBankingFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Source for decodeName and for the seeds attachBaseContext reads at indices 5, 9, 17, 27 and
     * 41, so the recompute path needs at least 42 entries.
     */
    public static final byte[] ENCODED_NAMES = {};

    /**
     * Source for decodeClassName; index 5 supplies the seeds for both the hashing class name and
     * its method name.
     */
    private static byte[] encodedClassNames = new byte[]{};
    public static final int PRIMARY_SEED = 59;

    public static final int SECONDARY_SEED = 59;

    /**
     * XORed with a 64-bit constant in decodeChars and cast to int; those low 32 bits, wrapped to
     * 16, are subtracted from every decoded char.
     */
    private static int charKey = -207946413;

    // Decodes a string from shifted chars, then optionally rotates and reverses it.
    private static void decodeChars(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        // The loop index, current char and rotation are kept in DecodeState fields rather than
        // locals.
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = encoded[state.index];
            // Each char becomes encoded + offset minus the key-derived amount, with the arithmetic
            // wrapping within 16 bits.
            decoded[state.index] = (char) (state.current + offset);
            decoded[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by rotation places, e.g. length 5, rotation 2 turns "abcde" into "cdeab"; a
        // rotation larger than length makes arraycopy throw, and rotation equal to length leaves
        // the order unchanged.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so the two steps do not commute.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversed;
        }
        // The string is returned through the one-element result array, as in the other two
        // decoders.
        result[0] = new String(decoded);
    }

    // Decodes a string from ENCODED_NAMES, each byte being the running difference to the previous one.
    private static void decodeName(short lengthSeed, byte indexSeed, byte valueSeed, Object[] result) {
        // Seeds are shifted before use: start index = indexSeed + 4, length = 2 * lengthSeed + 8,
        // first byte = valueSeed + 82, so lengthSeed 1 gives 10 bytes, and a negative enough seed
        // gives a negative array size.
        byte[] table = ENCODED_NAMES;
        int index = indexSeed + 4;
        int length = lengthSeed * 2 + 8;
        int value = valueSeed + 82;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        int delta;
        // With no table, the first byte is left at zero and the start index itself is used as the
        // first delta.
        if (table == null) {
            position = 0;
            delta = index;
        } else {
            decoded[0] = (byte) value;
            position = 1;
            if (last == 0) {
                result[0] = new String(decoded, 0);
                return;
            }
            delta = table[index];
        }
        while (true) {
            index++;
            // Each further byte is the previous one minus delta minus 2, e.g. 100 with delta 3
            // gives 95; the delta is read after the index moves, so table[start] is used first and
            // table[start + 1] next.
            value = value - delta - 2;
            decoded[position] = (byte) value;
            if (position == last) {
                break;
            }
            position++;
            delta = table[index];
        }
        // The deprecated hibyte constructor with hibyte 0 maps each byte to a char in 0 to 255.
        result[0] = new String(decoded, 0);
    }

    // Decodes a class or method name from encodedClassNames.
    private static void decodeClassName(int valueSeed, int indexSeed, short lengthSeed, Object[] result) {
        byte[] table = encodedClassNames;
        // Here the first byte is 106 - valueSeed, length is 2 * lengthSeed + 16, and the start
        // index is 18 - 15 * indexSeed.
        int value = 106 - valueSeed;
        int length = lengthSeed * 2 + 16;
        int index = 18 - indexSeed * 15;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index - last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // The index moves before the table is read, so the first delta comes from start + 1,
            // and each next byte is the previous minus delta plus 2.
            index++;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = value - delta + 2;
        }
    }

    // Integrity check: two checksums are read from a cached static field while its stored
    // time limit has not passed, otherwise recomputed reflectively and cached again.
    @Override
    public void attachBaseContext(Context context) {
        // Every failure, checked ones included, reaches the catch at the end and is rethrown
        // unchanged by sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of computed means checksums came from the cached field; breaking out of
            // cached skips to recomputation.
            computed:
            {
                cached:
                {
                    long expiry;
                    long now;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the sign term is 0, and -16777020 -
                        // Color.rgb(0, 0, 0) is -16777020 + 16777216 = 196, giving load(12, 196,
                        // 0); the other state-class loads below reduce to the same triple, since
                        // the small ViewConfiguration values shifted right by 16 give 0.
                        Class<?> stateClass = (Class<?>) ClassTable.load(12
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                -16777020 - Color.rgb(0, 0, 0), (char) Color.argb(0, 0, 0, 0));
                        // These seeds name the timestamp field, and the same decode at the end
                        // names the field written there, so the read and the write use one field.
                        byte lengthSeed = (byte) -ENCODED_NAMES[5];
                        byte seed = (byte) ENCODED_NAMES[17];
                        Object[] fieldName = new Object[1];
                        decodeName(lengthSeed, seed, seed, fieldName);
                        long stamp = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means nothing is cached yet and forces recomputation.
                        if (stamp == -1L) {
                            break cached;
                        }
                        // Units of the 1890 margin follow whatever clock method is invoked below.
                        expiry = stamp + 1890L;
                        Object[] clockClassName = new Object[1];
                        // The zero-valued terms leave offset 186, length 22 and rotation 22; the
                        // second call gets offset 190, length 15, rotation 12, reversed, and the
                        // read after recomputation uses the same arguments.
                        decodeChars(false, new char[]{}, TextUtils.getOffsetBefore("", 0) + 186,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 22, Color.red(0) + 22, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(true, new char[]{}, TextUtils.getTrimmedLength("") + 190,
                                (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                12 - (ViewConfiguration.getScrollDefaultDelay() >> 16), clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // A clock value equal to the expiry still counts as fresh.
                    if (expiry >= now) {
                        int lengthArg = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int offsetArg = 196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> stateClass = (Class<?>) ClassTable.load(lengthArg, offsetArg,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte[] table = ENCODED_NAMES;
                        byte lengthSeed = (byte) table[27];
                        byte seed = (byte) table[9];
                        Object[] fieldName = new Object[1];
                        // The value seed is table[9] - 5 while the index seed is table[9]; the
                        // store after recomputation decodes with the same arguments.
                        decodeName(lengthSeed, seed, (byte) (seed - 5), fieldName);
                        checksums = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break computed;
                    }
                }
                Context applicationContext;
                // With no application context the method returns without comparing checksums or
                // updating the cache.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    Object[] hashArgs = {this};
                    // All three class-name seeds are encodedClassNames[5] - 1; the method name
                    // uses encodedClassNames[5] with length seed one lower, and the static method
                    // receives this service.
                    byte classSeed = (byte) (encodedClassNames[5] - 1);
                    Object[] className = new Object[1];
                    decodeClassName(classSeed, classSeed, classSeed, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) encodedClassNames[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodSeed, methodSeed, (byte) (methodSeed - 1), methodName);
                    hashValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the original; each try below does the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] constructorArgs = {-2130643367};
                    // The int constructor is looked up once and then served from reflectionCache
                    // under this key; load(16, 180, 0) names a class other than the state class.
                    Object constructor = ClassTable.reflectionCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class<?>) ClassTable.load(Color.argb(0, 0, 0, 0) + 16,
                                180 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class);
                        ClassTable.reflectionCache.put(694964191, constructor);
                    }
                    token = ((Constructor<?>) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter list at 247: context, hash, the
                    // constant 32, then the token.
                    Object[] checksumArgs = new Object[4];
                    checksumArgs[3] = token;
                    checksumArgs[2] = 32;
                    checksumArgs[1] = hashValue;
                    checksumArgs[0] = applicationContext;
                    Object method = ClassTable.reflectionCache.get(465804528);
                    if (method == null) {
                        // These terms reduce to load(12, 196, 0), so the checksum method lives in
                        // the same class as the cached fields.
                        int lengthArg = Color.alpha(0) + 12;
                        int offsetArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 196;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> checksumClass = (Class<?>) ClassTable.load(lengthArg, offsetArg,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte lengthSeed = (byte) ENCODED_NAMES[17];
                        byte valueSeed = (byte) ENCODED_NAMES[41];
                        Object[] methodName = new Object[1];
                        // The index seed is lengthSeed OR 0x1b, which sets its low five bits
                        // except bit 2.
                        decodeName(lengthSeed, (byte) (lengthSeed | 0x1b), valueSeed, methodName);
                        method = checksumClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ClassTable.load(16
                                        - TextUtils.lastIndexOf("", '0', 0, 0),
                                        291 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (49337 - android.os.Process.getGidForName(""))));
                        ClassTable.reflectionCache.put(465804528, method);
                    }
                    // Called as a static method; the result must hold int arrays at indices 0 and
                    // 1.
                    checksums = (Object[]) ((Method) method).invoke(null, checksumArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class<?> stateClass = (Class<?>) ClassTable.load(13
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] table = ENCODED_NAMES;
                byte lengthSeed = (byte) table[27];
                byte seed = (byte) table[9];
                Object[] checksumFieldName = new Object[1];
                decodeName(lengthSeed, seed, (byte) (seed - 5), checksumFieldName);
                // The checksum array is stored before the timestamp, so if the clock read below
                // fails the old stamp stays in place.
                stateClass.getField((String) checksumFieldName[0]).set(null, checksums);
                long now;
                try {
                    Object[] clockClassName = new Object[1];
                    decodeChars(false, new char[]{}, 186 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            22 - ExpandableListView.getPackedPositionGroup(0L), KeyEvent.normalizeMetaState(0) + 22,
                            clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(true, new char[]{}, 190 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            15 - TextUtils.getTrimmedLength(""), TextUtils.getTrimmedLength("") + 12, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; a long field unboxes it.
                Long stamp = now;
                int lengthArg = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class<?> stampClass = (Class<?>) ClassTable.load(lengthArg,
                        196 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] names = ENCODED_NAMES;
                byte stampLengthSeed = (byte) -names[5];
                byte stampSeed = (byte) names[17];
                Object[] stampFieldName = new Object[1];
                decodeName(stampLengthSeed, stampSeed, stampSeed, stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Only the first element of each int array is compared, element 1 as expected and
            // element 0 as actual.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // The instance is not kept, so its only effect is whatever its constructor does.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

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
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The body is empty, so every received message is dropped.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and T is inferred as RuntimeException at the call site, so the
        // compiler sees no checked exception while the original throwable is thrown; the return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
