/*
 * Supplies the request payload and answer handler for a credit-card list transaction, and answers
 * "no" or null to the feature, extra-description and secondary-option queries. It also runs a
 * reflective check when the base context is attached. That check reads a stored long and compares
 * it with a freshly fetched value. It then either reuses a cached Object[] of results or rebuilds
 * it through a reflective call, storing the results and the latest value back into static fields.
 * Finally it compares two int entries of the results and throws if they differ. Class, field and
 * method names are built at runtime by three private decoders fed from the static tables.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import common.ClassResolver;
import common.CreditCardListPayloadBuilder;
import message.TransactionRequest;
import common.MismatchReport;
import support.StringDecodeState;

public class CreditCardListRequest extends TransactionWithSubTypeActivity {
    /**
     * Read by index in attachBaseContext for seeds, offsets and lengths, and walked by
     * decodeFromTable from offset position onward, so every index those callers touch must exist.
     */
    public static final byte[] keyBytes = {};
    public static final int keyShift;
    /**
     * Walked by decodeFromFallback, and its entry at index 5 supplies the seeds and lengths for
     * the class and method name lookup in attachBaseContext.
     */
    private static byte[] fallbackBytes;
    public static final int offsetTag;
    /**
     * Mixed with a fixed mask inside decodeChars. Because the field is not final, the mask in
     * effect is whatever value it holds when decodeChars runs.
     */
    private static long xorKey;

    static {
        keyShift = 90;
        fallbackBytes = new byte[]{};
        offsetTag = 198;
        xorKey = -2674833647349571094L;
    }

    @Override
    public final TransactionRequest createRequest() {
        // Each call returns a new payload builder, so no request state is shared between
        // transactions.
        return new CreditCardListPayloadBuilder();
    }

    /** The list's answer goes to o.CreditCardListHandler (the session's credit cards; opens the credit card screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CreditCardListHandler(transaction.getRecId(), answer, null);
    }

    // Decodes a string from char data by xoring each char with its index times the key and a fixed mask
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        StringDecodeState state = new StringDecodeState();
        state.key = key;
        int length = encoded.length;
        long[] mixed = new long[length];
        state.index = 0;
        while(state.index < encoded.length) {
            // Each char is widened to long, xored with index times key, then xored with the
            // combined mask. At index 0 the product is 0, so the first char is changed only by the
            // mask.
            mixed[state.index] = (((long)encoded[state.index]) ^ (((long)state.index) * state.key)) ^ (CreditCardListRequest.xorKey ^ 0xEA13A12A28AB5207L);
            ++state.index;
        }

        char[] decoded = new char[length];
        state.index = 0;
        while(state.index < encoded.length) {
            // Narrowing to int and then to char keeps only the low 16 bits, so the high bits of
            // the mask and of index*key have no effect on the output.
            decoded[state.index] = ((char)(((int)mixed[state.index])));
            ++state.index;
        }

        // The method returns void, so the string goes to out[0]; callers read that slot and cast
        // it to String.
        out[0] = new String(decoded);
    }

    // Builds a string byte by byte, each step driven by the next entry of keyBytes
    private static void decodeFromTable(short seed, byte offset, int halfLength, Object[] out) {
        byte[] table = CreditCardListRequest.keyBytes;
        // For example, halfLength 3 gives 14 output bytes. The length must come out at least 1, or
        // the array allocation or the first write fails.
        int length = halfLength * 2 + 8;
        // For example, seed 29 starts value at 82. The offset sets where the table walk begins:
        // position 37 - offset is incremented before each read.
        int value = 111 - seed;
        int position = 37 - offset;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if(table == null) {
            value = value + -position - 2;
            index = 0;
        }
        else {
            index = 0;
        }

        // Writes the current value, stops right after the last slot, and otherwise subtracts the
        // next table entry plus 2. The casts to byte keep only the low 8 bits, so wrap-around is
        // expected.
        while(true) {
            result[index] = ((byte)value);
            if(index == last) {
                break;
            }

            ++position;
            byte next = table[position];
            ++index;
            value = value + -next - 2;
        }

        // The deprecated hibyte constructor forms each char as (0 << 8) | (b & 0xff), so each byte
        // maps to a char from 0 to 255 with no charset decoding.
        out[0] = new String(result, 0);
    }

    // Builds a string byte by byte, each step driven by the next entry of fallbackBytes
    private static void decodeFromFallback(short seed, short offset, short quarterLength, Object[] out) {
        int value = seed + 105;
        byte[] table = CreditCardListRequest.fallbackBytes;
        // For example, quarterLength 2 gives 8 bytes; quarterLength 4 or more leaves no room to
        // write the first byte.
        int length = 16 - quarterLength * 4;
        int position = offset + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if(table == null) {
            value = position + last + 2;
            index = 0;
        }
        else {
            index = 0;
        }

        // Unlike decodeFromTable, position advances before the write and the table entry is added
        // rather than subtracted, so the first entry read is at offset + 5.
        while(true) {
            ++position;
            result[index] = ((byte)value);
            if(index == last) {
                break;
            }

            ++index;
            value = value + table[position] + 2;
        }

        out[0] = new String(result, 0);
    }

    @Override
    public final boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass call runs first so the base context is in place before any later
            // lookup uses this activity.
            super.attachBaseContext(context);
            if (keyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // break computed skips to the final comparison with results taken from the stored
            // field; break cached falls through to the recomputation path.
            computed: {
                byte nameSeed;
                cached: {
                    long threshold;
                    long currentValue;
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolveClass(12
                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196,
                                (char) View.getDefaultSize(0, 0));
                        nameSeed = (byte) 29;
                        byte nameOffset = (byte) keyBytes[9];
                        byte nameLength = (byte) -keyBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(nameSeed, nameOffset, nameLength, fieldName);
                        // getLong(null) requires a static long field; a stored -1 means there is
                        // nothing to reuse and forces recomputation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if(storedValue == -1L) {
                            break cached;
                        }

                        // Stored results are reused while currentValue is at most stored + 1973.
                        // For example, stored 10000 allows reuse up to a current value of 11973,
                        // and 11974 triggers a rebuild.
                        threshold = storedValue + 1973L;
                        int classKey = Gravity.getAbsoluteGravity(0, 0) + 11113;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClass, className);
                        Class<?> providerClass = Class.forName((String) className[0]);
                        int methodKey = 29101 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodName);
                        // The decoded method is invoked as a static, no-argument method whose Long
                        // result is unboxed.
                        currentValue = ((Long) providerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }
                    catch(Exception e) {
                        // Any failure in this lookup becomes a bare RuntimeException with no
                        // message and no cause.
                        throw new RuntimeException();
                    }

                    // Reuse the stored results while the stored value is still recent enough
                    if(threshold >= currentValue) {
                        int classIndex = 12 - (android.os.Process.myPid() >> 22);
                        int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ClassResolver.resolveClass(classIndex, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte[] table = keyBytes;
                        byte resultsSeed = (byte) table[17];
                        byte resultsLength = (byte) table[27];
                        Object[] resultsName = new Object[1];
                        // The same table entry serves as both seed and offset. The write after
                        // recomputation derives the name identically, so reads and writes hit one
                        // field.
                        decodeFromTable(resultsSeed, (byte) resultsSeed, resultsLength, resultsName);
                        results = (Object[]) holderClass.getField((String) resultsName[0]).get(null);
                        break computed;
                    }
                }

                Context applicationContext;
                // A null context, or a null application context, ends the method with no check and
                // no stored results.
                if(context != null) {
                    applicationContext = context.getApplicationContext();
                }
                else {
                    applicationContext = context;
                }

                if(applicationContext == null) {
                    return;
                }

                int flags;
                try {
                    Object[] arguments = {this};
                    byte classSeed = (byte) -fallbackBytes[5];
                    byte classLength = (byte) (fallbackBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeFromFallback(classSeed, (short) 14, classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (fallbackBytes[5] + 1);
                    byte methodOffset = (byte) fallbackBytes[5];
                    Object[] methodName = new Object[1];
                    decodeFromFallback(methodSeed, methodOffset, (byte) (methodOffset + 1), methodName);
                    // Invokes a static method taking one Object, passing this activity, and
                    // unboxes its Integer result into flags.
                    flags = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                Object parameterObject;
                try {
                    Object[] arguments = {-2102911162};
                    // The constructor is cached in ClassResolver.memberCache under a fixed int
                    // key, so the reflective lookup runs only while that key is absent.
                    Object cachedConstructor = ClassResolver.memberCache.get(694964191);
                    if(cachedConstructor == null) {
                        cachedConstructor = ((Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 17, KeyEvent.getDeadChar(0, 0) + 180, (char) View.resolveSizeAndState(0, 0, 0)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, cachedConstructor);
                    }

                    parameterObject = ((Constructor) cachedConstructor).newInstance(arguments);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                try {
                    // The argument order matches the getMethod signature below: Context, int, int,
                    // then the resolved parameter type.
                    Object[] arguments = new Object[4];
                    arguments[3] = parameterObject;
                    arguments[2] = 32;
                    arguments[1] = flags;
                    arguments[0] = applicationContext;
                    Object cachedMethod = ClassResolver.memberCache.get(465804528);
                    if(cachedMethod == null) {
                        int classIndex = 12 - View.MeasureSpec.getSize(0);
                        int classOffset = View.resolveSize(0, 0) + 196;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class targetClass = (Class) ClassResolver.resolveClass(classIndex, classOffset,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte methodSeed = (byte) (keyBytes[41] - 1);
                        byte methodOffset = (byte) -keyBytes[7];
                        byte methodLength = (byte) keyBytes[17];
                        Object[] methodName = new Object[1];
                        decodeFromTable(methodSeed, methodOffset, methodLength, methodName);
                        cachedMethod = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass(17 - TextUtils.indexOf("", ""),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getKeyRepeatDelay() >> 16))));
                        ClassResolver.memberCache.put(465804528, cachedMethod);
                    }

                    // A static invocation whose return value must be an Object[]. Its first two
                    // elements are read later as int arrays.
                    results = (Object[]) ((Method) cachedMethod).invoke(null, arguments);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if(cause != null) {
                        throw cause;
                    }

                    throw e;
                }

                Class resultsHolderClass = (Class) ClassResolver.resolveClass(12 - Color.alpha(0), 196 - Color.blue(0),
                        (char) Color.blue(0));
                byte[] resultsTable = keyBytes;
                byte resultsSeed = (byte) resultsTable[17];
                byte resultsLength = (byte) resultsTable[27];
                Object[] resultsName = new Object[1];
                decodeFromTable(resultsSeed, (byte) resultsSeed, resultsLength, resultsName);
                // Writes the fresh results into the same static field read on the reuse path, so a
                // later attach within the window can skip recomputation.
                resultsHolderClass.getField((String) resultsName[0]).set(null, results);
                long latestValue;
                try {
                    // Fetches the current value again after the rebuild, through the same provider
                    // and method derivation used before the reuse test, so the stored value
                    // reflects when the results were refreshed.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11112;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClass, className);
                    Class<?> providerClass = Class.forName((String) className[0]);
                    int methodKey = ImageFormat.getBitsPerPixel(0) + 29102;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodName);
                    latestValue = ((Long) providerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
                catch(Exception e) {
                    throw new RuntimeException();
                }

                Long boxedValue = latestValue;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class valueHolderClass = (Class) ClassResolver.resolveClass((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 11, AndroidCharacter.getMirror('0') + 148,
                        (char) (android.os.Process.myTid() >> 22));
                byte[] valueTable = keyBytes;
                byte valueOffset = (byte) valueTable[9];
                byte valueLength = (byte) -valueTable[5];
                Object[] valueName = new Object[1];
                // nameSeed is certain to be set here, because the only way past the cached block
                // is after its assignment. Combined with the same keyBytes entries, it names the
                // field whose long was read at the start.
                decodeFromTable(nameSeed, valueOffset, valueLength, valueName);
                valueHolderClass.getField((String) valueName[0]).set(null, boxedValue);
            }

            // Abort when the two computed values differ
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if(actual != expected) {
                // The report object is built and then discarded, and the thrown exception carries
                // the actual value as its message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only so the compiler accepts
            // the branch as terminating, letting checked throwables escape unchanged.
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
    public final void initHook() {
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked at runtime, so the original throwable
        // propagates as-is with no ClassCastException.
        throw (T) thrown;
    }
}
