/*
 * Sends a request naming one session, taken from sessionId, through the base transaction
 * activity's flow, and runs a consistency check when the activity is attached to a context.
 * createRequest supplies the message, fillRequest copies sessionId into it, and prepareTransaction
 * also stores it as the transaction's requestData before the base preparation runs.
 * attachBaseContext compares a stored long stamp against a current value from a reflectively
 * called method. It either reuses a cached result array or rebuilds it through reflective helper
 * and checker calls, saving both the results and a new stamp. It then compares the first int of
 * two result arrays and throws if they differ. The three decode helpers turn the static tables
 * into the names used in those reflective lookups.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import common.ClassResolver;
import common.InActiveSessionMessage;
import o.IntHolder;
import common.MismatchReport;
import exception.ServiceException;
import message.TransactionRequest;

/**
 * Callers must set sessionId before the transaction runs, because fillRequest and
 * prepareTransaction both read it. A null value is passed along unchanged.
 */
public class InActiveSessionRequest extends TransactionWithSubTypeActivity {

    /**
     * Mixed into every character in decodeChars as part of a per-index mask, so changing it
     * changes every decoded class and method name.
     */
    private static long charKey = 9146073876114135236L;
    public static final int LOOKUP_SEED = 174;
    private static char[] encodedChars = {};
    /**
     * When non-empty, attachBaseContext reads indices up to 40 (table[40]), so the table then
     * needs at least 41 entries.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Index 5 seeds both helper-name decodes in attachBaseContext, and decodeLookupBytes reads its
     * deltas from this table.
     */
    private static byte[] lookupBytes = {};
    public static final int ENCODED_SEED = 120;
    public String sessionId;

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts this.request to InActiveSessionMessage, so this method must keep
        // returning that type or the cast fails.
        return new InActiveSessionMessage();
    }

    @Override
    public final void fillRequest() {
        // The base fill runs first, so the base fields are in place before the session id is added
        // to the same message.
        super.fillRequest();
        InActiveSessionMessage inActiveSessionMessage = (InActiveSessionMessage) this.request;
        inActiveSessionMessage.sessionId = this.sessionId;
    }

    /** The record kept, then the request sent (the base's two steps, prepareTransaction and startTransactionThread). */
    @Override
    public final void processTransaction() {
        super.processTransaction();
    }

    /** The bank's answer goes to the app's o.SessionRemovingState (the session leaves the list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Reads the record id from transaction, so the transaction must already exist when the
        // answer arrives.
        return new o.SessionRemovingState(transaction.getRecId(), answer, null);
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // Set before calling super, so the session id is already in place while the base
        // preparation runs.
        this.transaction.requestData = this.sessionId;
        super.prepareTransaction();
    }

    // Builds a string from the encoded char table, starting at offset and xor-ed with the key.
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        IntHolder counter = new IntHolder();
        long[] values = new long[length];
        counter.value = 0;
        while (counter.value < length) {
            // For index i the char is the low 16 bits of (table[offset+i] ^ constant) ^
            // i*(constant ^ charKey) ^ key. At i = 0 the middle term is 0, leaving only the table
            // entry, the constant and key.
            values[counter.value] = (char) (int) (encodedChars[counter.value + offset]
                    ^ 0x4c4d299dc16f831fL)
                    ^ counter.value * (0x4c4d299dc16f831fL ^ charKey) ^ key;
            counter.value++;
        }
        // The second pass narrows each long to a char. Only the low 16 bits computed above
        // survive.
        char[] chars = new char[length];
        counter.value = 0;
        while (counter.value < length) {
            chars[counter.value] = (char) (int) values[counter.value];
            counter.value++;
        }
        out[0] = new String(chars);
    }

    // Builds a string by accumulating deltas from the encoded byte table.
    private static void decodeBytes(byte lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // The output length shrinks by two per lengthSeed step. For example, lengthSeed 5 gives 28
        // - 10 = 18 bytes.
        int length = 28 - lengthSeed * 2;
        int current = valueSeed + 82;
        // index is bumped before each read, so the first delta comes from source[indexSeed + 5].
        int index = indexSeed + 4;
        byte[] source = ENCODED_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            current = index + last - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The first output byte is valueSeed + 82 itself. Each later byte is the previous one
            // plus the next table byte minus 2.
            result[position] = (byte) current;
            index++;
            if (position == last) {
                // The (byte[], hibyte) String constructor with hibyte 0 turns each byte into the
                // char with the same unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte next = source[index];
            position++;
            current = current + next - 2;
        }
    }

    // Builds a string by accumulating deltas from the lookup byte table.
    private static void decodeLookupBytes(int lengthSeed, byte valueSeed, short indexSeed, Object[] out) {
        // The length grows by two per step. For example, lengthSeed 1 gives 1*2 + 16 = 18 bytes.
        int length = lengthSeed * 2 + 16;
        byte[] source = InActiveSessionRequest.lookupBytes;
        int index = indexSeed + 4;
        int current = valueSeed + 105;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            current = current + last + 2;
        } else {
            position = 0;
        }
        while (true) {
            // As in decodeBytes, index moves before the store, so the first delta read is
            // source[indexSeed + 5].
            index++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Unlike decodeBytes, each step adds the table byte plus 2 rather than minus 2.
            current = current + source[index] + 2;
        }
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    public final String getExtraText() {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base attach happens first, so the activity has its context even when the check
            // returns early or throws.
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // break cached skips recomputation and storage and jumps straight to the final
            // comparison. break recompute, or falling through, rebuilds and stores the results.
            cached: {
                recompute: {
                    long limit;
                    long currentValue;
                    try {
                        // Looks up the class holding the stored stamp. The field name comes from
                        // decodeBytes with table[17], table[27] and table[17], the same arguments
                        // used when the stamp is written later.
                        Class holderClass = (Class) ClassResolver.resolve((android.os.Process.myTid() >> 22)
                                + 12, TextUtils.indexOf("", "", 0) + 196,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte first = (byte) ENCODED_BYTES[17];
                        byte second = (byte) ENCODED_BYTES[27];
                        byte third = (byte) ENCODED_BYTES[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        // getLong(null) means the stamp is a static long field.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means the results have to be computed again.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // Worked example: a stored 10000 gives a limit of 11950. A current value
                        // of 11950 reuses the cache, and 11951 forces a rebuild.
                        limit = storedValue + 1950L;
                        int offset = View.combineMeasuredStates(0, 0);
                        char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                        Object[] className = new Object[1];
                        decodeChars(offset, key, length, className);
                        // The class and a no-arg static method are named by decodeChars, and that
                        // method must return a Long.
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
                        char methodKey = (char) (Color.red(0) + 34453);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodLength = 14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a bare RuntimeException. The outer catch
                        // then rethrows it unchanged.
                        throw new RuntimeException();
                    }
                    // Cached results are reused while they are still recent enough.
                    if (limit >= currentValue) {
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = 13 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                        int index = 196 - KeyEvent.keyCodeFromString("");
                        long realtime = SystemClock.elapsedRealtime();
                        Class resultHolder = (Class) ClassResolver.resolve(offset, index,
                                (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)));
                        byte[] table = ENCODED_BYTES;
                        byte first = (byte) table[26];
                        byte second = (byte) (table[40] + 1);
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 4), fieldName);
                        results = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // With a null context, applicationContext stays null and the method returns
                // without running any check.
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
                    // The identity value comes from a static helper method taking one Object,
                    // called with this activity.
                    Object[] identityArgs = {this};
                    byte lengthSeed = (byte) (lookupBytes[5] + 1);
                    byte valueSeed = (byte) -lookupBytes[5];
                    byte indexSeed = (byte) (LOOKUP_SEED & 0x1f);
                    Object[] helperName = new Object[1];
                    decodeLookupBytes(lengthSeed, valueSeed, indexSeed, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte nameSeed = (byte) (lookupBytes[5] + 1);
                    byte nameIndex = (byte) lookupBytes[5];
                    Object[] helperMethod = new Object[1];
                    decodeLookupBytes(nameSeed, (byte) nameSeed, nameIndex, helperMethod);
                    identity = (Integer) helperClass.getMethod((String) helperMethod[0], Object.class)
                            .invoke(null, identityArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object wrapped;
                try {
                    Object[] constructorArgs = {-1800384992};
                    // Constructor and method lookups are cached under fixed integer keys in
                    // ClassResolver.cache, so reflection runs only on a cache miss.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0)
                                + 16, (android.os.Process.myTid() >> 22) + 180, (char) KeyEvent.normalizeMetaState(0)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    wrapped = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order (Context, identity, 32, wrapped object) must match the
                    // parameter types passed to getMethod below.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = wrapped;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = identity;
                    invokeArgs[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 12,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 196,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) ENCODED_BYTES[5];
                        byte third = (byte) ENCODED_BYTES[30];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first | 0x10), third, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 18,
                                290 - MotionEvent.axisFromString(""),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // A static call whose returned array must hold int arrays at indices 0 and 1
                    // for the comparison at the end.
                    results = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Color.blue(0) is 0, so holderOffset is 12.
                int holderOffset = Color.blue(0) + 12;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float maxVolume = AudioTrack.getMaxVolume();
                Class resultHolder = (Class) ClassResolver.resolve(holderOffset,
                        197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                byte[] table = ENCODED_BYTES;
                byte resultFirst = (byte) table[26];
                byte resultSecond = (byte) (table[40] + 1);
                Object[] resultField = new Object[1];
                decodeBytes(resultFirst, resultSecond, (byte) (resultSecond - 4), resultField);
                // The fresh results replace the cached array, so a later attach within the limit
                // reuses them.
                resultHolder.getField((String) resultField[0]).set(null, results);
                long currentValue;
                // A new current value is read the same way as above, through a decoded class name
                // and a no-arg static method returning Long.
                try {
                    int offset = ViewConfiguration.getTouchSlop() >> 8;
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    int length = 21 - MotionEvent.axisFromString("");
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int methodOffset = 23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                    char methodKey = (char) (34453 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    int methodLength = 14 - MotionEvent.axisFromString("");
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentValue;
                Class stampHolder = (Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 12,
                        (ViewConfiguration.getTouchSlop() >> 8) + 196,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                byte[] stampTable = ENCODED_BYTES;
                byte stampFirst = (byte) stampTable[17];
                byte stampSecond = (byte) stampTable[27];
                byte stampThird = (byte) stampTable[17];
                Object[] stampField = new Object[1];
                decodeBytes(stampFirst, stampSecond, stampThird, stampField);
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Only element 0 of each array is compared. Results[1] holds the expected value and
            // results[0] the actual one.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from both values before the throw, whose message is
                // the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable error) {
            // Lets checked throwables leave a method that declares none. The throw keyword only
            // satisfies the compiler, since the call never returns.
            throw throwUnchecked(error);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This override and the ones below only delegate to the base class.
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

    public final boolean shouldKeepAlive() {
        // Always returns true for this activity.
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
