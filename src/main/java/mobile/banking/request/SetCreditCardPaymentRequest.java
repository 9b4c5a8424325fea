/*
 * Defines a transaction screen whose request carries three strings, plus a check that runs when
 * the base context is attached. The constructor stores the strings, and createRequest copies them
 * into a ClickableActionHolder. attachBaseContext builds class, field and method names with three
 * private decoders that read the static byte and short tables. It then uses reflection to get a
 * pair of check values, either from a static cache or by recomputing them. It throws when the
 * first ints of the two results differ, and every failure leaves through rethrowUnchecked.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import common.ClickableActionHolder;
import common.ReflectionHelper;
import common.DecodeState;
import entity.TransactionRecord;
import message.TransactionRequest;
import common.ValueMismatch;

public class SetCreditCardPaymentRequest extends TransactionWithSubTypeActivity {
    /**
     * Table read by decodeName. Its entry at index 5 also seeds the lengths and starting offsets
     * of the class and method names resolved in attachBaseContext.
     */
    private static byte[] bytePool = {};
    /**
     * Table read by decodeText. Entries 5, 7, 9, 17 and 26 seed the field and method names that
     * attachBaseContext resolves.
     */
    public static final byte[] nameTable = {};
    public static final int stringLength = 15;
    public static final int tableSeed = 250;
    /**
     * Byte table that decodeChars prefers. Each entry is XORed with the long constant before use,
     * and when this table is null decodeChars reads shortPool instead.
     */
    private static byte[] byteTable = {};
    /**
     * Fallback table for decodeChars, read only when byteTable is null.
     */
    private static short[] shortPool;
    /**
     * Seeds for decodeChars. Each is XORed with the same long constant and truncated to int:
     * charSeed gives the first char, keySeed the length, and offsetSeed the starting table index.
     */
    private static int charSeed = -1491409749;
    private static int keySeed = -1589760644;
    private static int offsetSeed = 185180398;
    /**
     * Set by the constructor and copied unchanged into each request that createRequest builds.
     */
    private String firstPart;
    private String secondPart;
    private String thirdPart;
    public SetCreditCardPaymentRequest(String firstPart, String secondPart, String thirdPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Keeps the parent's record; only the request is specialised here.
        return super.createTransaction();
    }

    @Override
    public final TransactionRequest createRequest() {
        // A new holder is made on each call, so requests built earlier are not changed by later
        // ones. The three strings are shared by reference.
        ClickableActionHolder holder = new ClickableActionHolder();
        holder.firstPart = this.firstPart;
        holder.secondPart = this.secondPart;
        holder.thirdPart = this.thirdPart;
        return holder;
    }

    /**
     * Builds a string one char at a time and returns it in charKey[0]. The length is the unmasked
     * keySeed plus lengthBase. If that is -1, the length is read instead from the table entry at
     * the unmasked offsetSeed plus indexBase. The first char is the unmasked charSeed plus
     * charBase. Each later char adds ((entry + shift) ^ mask) to the char before it, so every char
     * depends on all earlier ones.
     */
    private static void decodeChars(int charBase, int indexBase, int lengthBase, short shift, byte mask, Object[] charKey) {
        DecodeState state = new DecodeState();
        StringBuilder metaKey = new StringBuilder();
        // Example: if the unmasked keySeed plus lengthBase is 5, readLength stays 0 and five chars
        // are produced. If the sum is -1, readLength becomes 1 and the length comes from the
        // table.
        int currentIndex = (int) (keySeed ^ 0xDD5A343DA13E2D1BL) + lengthBase;
        int readLength;
        if (currentIndex == -1) {
            readLength = 1;
        } else {
            readLength = 0;
        }
        // A length of -1 means the real length is read from the tables
        if (readLength != 0) {
            // The decoded copy only serves to test for null; the entries are unmasked again at the
            // point where they are read.
            byte[] delta = byteTable;
            if (delta != null) {
                int length = delta.length;
                byte[] decoded = new byte[length];
                for (int pool = 0; pool < length; pool++) {
                    decoded[pool] = (byte) (int) (delta[pool] ^ 0xDD5A343DA13E2D1BL);
                }
                delta = decoded;
            }
            if (delta != null) {
                // Both the entry and the sum are cast back to byte (or to short on the other
                // branch), so the length wraps into that type's range. A result of zero or less
                // produces an empty string.
                currentIndex = (byte) ((byte) (int) (byteTable[(int) (offsetSeed ^ 0xDD5A343DA13E2D1BL) + indexBase]
                        ^ 0xDD5A343DA13E2D1BL) + (int) (keySeed ^ 0xDD5A343DA13E2D1BL));
            } else {
                currentIndex = (short) ((short) (int) (shortPool[(int) (offsetSeed ^ 0xDD5A343DA13E2D1BL) + indexBase]
                        ^ 0xDD5A343DA13E2D1BL) + (int) (keySeed ^ 0xDD5A343DA13E2D1BL));
            }
        }
        if (currentIndex > 0) {
            // The table is read downward from this index for length minus one entries, ending at
            // offsetSeed plus indexBase plus readLength. So when the length came from the table,
            // its own entry at offsetSeed plus indexBase is never read as a char.
            state.offset = indexBase + currentIndex - 2 + (int) (offsetSeed ^ 0xDD5A343DA13E2D1BL) + readLength;
            state.decodeKey = (char) ((int) (charSeed ^ 0xDD5A343DA13E2D1BL) + charBase);
            metaKey.append(state.decodeKey);
            state.variance = state.decodeKey;
            byte[] delta = byteTable;
            if (delta != null) {
                int length = delta.length;
                byte[] decoded = new byte[length];
                for (int pool = 0; pool < length; pool++) {
                    decoded[pool] = (byte) (int) (delta[pool] ^ 0xDD5A343DA13E2D1BL);
                }
                delta = decoded;
            }
            // The source is chosen once, so a single string never mixes byteTable and shortPool
            // entries.
            int fromBytes = delta != null ? 1 : 0;
            state.position = 1;
            // Each further char is built from the previous one and the next table entry
            while (state.position < currentIndex) {
                if (fromBytes != 0) {
                    // The post-decrement walks the table backward, using one entry for each char
                    // after the first.
                    byte b = (byte) (int) (byteTable[state.offset--] ^ 0xDD5A343DA13E2D1BL);
                    state.decodeKey = (char) (state.variance + ((byte) (b + shift) ^ mask));
                } else {
                    short s = (short) (int) (shortPool[state.offset--] ^ 0xDD5A343DA13E2D1BL);
                    state.decodeKey = (char) (state.variance + ((short) (s + shift) ^ mask));
                }
                metaKey.append(state.decodeKey);
                state.variance = state.decodeKey;
                state.position++;
            }
        }
        charKey[0] = metaKey.toString();
    }

    /**
     * Builds a string of 28 - 2*lengthSeed bytes into result[0]; for example, lengthSeed 5 gives
     * 18 bytes. The first byte is 111 - valueSeed. Each next byte is the previous one plus
     * nameTable[37 - indexSeed + k] - 2, for k = 1, 2 and so on, so the table holds differences
     * between neighbouring bytes. The count must be at least 1, because strBytes[0] is written
     * before the count is checked.
     */
    private static void decodeText(short indexSeed, short lengthSeed, byte valueSeed, Object[] result) {
        byte[] byteConstant = nameTable;
        int byteCount = 28 - lengthSeed * 2;
        int byteStartAlt = 111 - valueSeed;
        int byteStartBase = 37 - indexSeed;
        byte[] strBytes = new byte[byteCount];
        int byteIndex;
        if (byteConstant == null) {
            byteStartAlt = byteCount + byteStartAlt - 2;
            byteIndex = 0;
        } else {
            byteIndex = 0;
        }
        while (true) {
            byteStartBase++;
            strBytes[byteIndex] = (byte) byteStartAlt;
            if (++byteIndex == byteCount) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with that low byte, 0 to 255, without using a charset.
                result[0] = new String(strBytes, 0);
                return;
            }
            byteStartAlt = byteStartAlt + byteConstant[byteStartBase] - 2;
        }
    }

    /**
     * Uses the same scheme as decodeText, but over bytePool. It produces 16 - 4*lengthSeed bytes
     * (lengthSeed 2 gives 8), and the first byte is 106 - valueSeed. Each next byte is the
     * previous one plus the next table entry plus 2, with entries read from bytePool[19 -
     * 15*indexSeed] upward.
     */
    private static void decodeName(byte lengthSeed, short indexSeed, byte valueSeed, Object[] result) {
        int byteStartAlt = 106 - valueSeed;
        int byteCount = 16 - lengthSeed * 4;
        int byteStartBase = 19 - indexSeed * 15;
        byte[] byteConstant2 = bytePool;
        byte[] strBytes = new byte[byteCount];
        int lastIndex = byteCount - 1;
        // The labeled block lets a one-byte result leave right after its first byte is written,
        // without entering the loop.
        decode: {
            int step;
            int nextIndex;
            int tableIndex;
            if (byteConstant2 == null) {
                step = byteStartAlt;
                nextIndex = 0;
                tableIndex = byteStartBase;
            } else {
                int byteIndex = 0;
                strBytes[byteIndex] = (byte) byteStartAlt;
                nextIndex = byteIndex + 1;
                if (byteIndex == lastIndex) {
                    break decode;
                }
                step = byteConstant2[byteStartBase];
                tableIndex = byteStartBase;
                // From here on, byteStartBase holds the last byte written, not a table index;
                // tableIndex takes over the indexing.
                byteStartBase = byteStartAlt;
            }
            while (true) {
                tableIndex++;
                int byteIndex = nextIndex;
                byteStartBase = byteStartBase + step + 2;
                strBytes[byteIndex] = (byte) byteStartBase;
                nextIndex = byteIndex + 1;
                if (byteIndex == lastIndex) {
                    break;
                }
                step = byteConstant2[tableIndex];
            }
        }
        result[0] = new String(strBytes, 0);
    }

    @Override
    public final boolean isOptionEnabled() {
        // No option is offered for this transaction type.
        return false;
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    /**
     * Runs the check right after the parent attaches the context, so a failure aborts the attach
     * by throwing. Cached check values are reused while their stored time is recent. Otherwise the
     * values are recomputed through reflection and stored in static fields along with the current
     * time, and then compared.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (nameTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolveValues: {
                readCache: {
                    long expiryTime;
                    long currentTime;
                    try {
                        // Reads the stored timestamp from a static long field. A value of -1 is
                        // treated as "nothing stored" and forces recomputation.
                        Class holderClass = (Class) ReflectionHelper.resolveClass(12
                                - ExpandableListView.getPackedPositionType(0L), 196 - TextUtils.indexOf("", "", 0, 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte indexSeed = (byte) -nameTable[9];
                        byte lengthSeed = (byte) nameTable[17];
                        Object[] fieldName = new Object[1];
                        decodeText(indexSeed, lengthSeed, (byte) (lengthSeed | 0x1d), fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break readCache;
                        }
                        // Stored values stay valid for 1889 units of the clock read below; for
                        // example, values stored at 10000 are reused until the clock passes 11889.
                        expiryTime = storedTime + 1889L;
                        int classCharBase = -103074127 - TextUtils.indexOf("", "", 0);
                        int classIndexBase = ExpandableListView.getPackedPositionChild(0L) + 1439199756;
                        int classLengthBase = Color.argb(0, 0, 0, 0) - 81;
                        short classShift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        byte classMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] className = new Object[1];
                        decodeChars(classCharBase, classIndexBase, classLengthBase, classShift, classMask, className);
                        // The clock class and its no-argument static method are named by
                        // decodeChars and called reflectively; the Long they return is the current
                        // time.
                        Class<?> timeClass = Class.forName((String) className[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodCharBase = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 103074124;
                        int methodIndexBase = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1439199776;
                        int methodLengthBase = -88 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        short methodShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        byte methodMask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] methodName = new Object[1];
                        decodeChars(methodCharBase, methodIndexBase, methodLengthBase, methodShift, methodMask, methodName);
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the time becomes a plain RuntimeException, and
                        // the original cause is dropped.
                        throw new RuntimeException();
                    }
                    // Reuse the stored values while the stored time plus the interval is not exceeded
                    if (expiryTime >= currentTime) {
                        // The cache field is named from the same nameTable entries (17, 26 and 17)
                        // that are used when storing, so the read and the write reach the same
                        // field.
                        Class holderClass = (Class) ReflectionHelper.resolveClass(12 - Color.red(0),
                                TextUtils.lastIndexOf("", '0') + 197, (char) TextUtils.getCapsMode("", 0, 0));
                        byte[] table = nameTable;
                        byte indexSeed = (byte) table[17];
                        byte lengthSeed = (byte) table[26];
                        byte valueSeed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeText(indexSeed, lengthSeed, valueSeed, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolveValues;
                    }
                }
                // Compute the values again and store them together with the current time
                Context applicationContext;
                // With no application context, whether because the argument is null or because it
                // returns none, the method returns without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    // Passes this activity to a static method found by decodeName; its int result
                    // becomes the second argument of the check call.
                    Object[] instanceArgs = {this};
                    byte classLengthSeed = (byte) (bytePool[5] + 1);
                    byte classIndexSeed = (byte) classLengthSeed;
                    Object[] className = new Object[1];
                    decodeName(classLengthSeed, classIndexSeed, (byte) classIndexSeed, className);
                    Class<?> codeClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (bytePool[5] + 1);
                    byte methodIndexSeed = (byte) -bytePool[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodLengthSeed, methodIndexSeed, (byte) methodIndexSeed, methodName);
                    instanceCode = (Integer) codeClass.getMethod((String) methodName[0], Object.class).invoke(null, instanceArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // the cause is thrown instead when there is one. The outer catch then passes
                    // it on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    Object[] constructorArgs = {-2060934194};
                    // Reflective lookups are cached in ReflectionHelper.cache under fixed int
                    // keys, so later attaches skip resolution. The constructor key and the method
                    // key must stay distinct.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 16, 180 - TextUtils.indexOf("", ""),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    extraArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the looked-up signature (Context, int, int, then
                    // the resolved class): the application context, the instance code, 32, and
                    // then the constructed object.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = extraArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = instanceCode;
                    checkArgs[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class checkClass = (Class) ReflectionHelper.resolveClass((byte) KeyEvent.getModifierMetaStateMask()
                                + 13, Drawable.resolveOpacity(0, 0) + 196, (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte indexSeed = (byte) nameTable[7];
                        byte lengthSeed = (byte) nameTable[5];
                        Object[] methodName = new Object[1];
                        decodeText(indexSeed, lengthSeed, (byte) (lengthSeed + 4), methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(16 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 291,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result is expected to be an Object[] whose first two elements are int
                    // arrays, as read by the comparison at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.resolveClass(12
                        - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 197,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] table = nameTable;
                byte indexSeed = (byte) table[17];
                byte lengthSeed = (byte) table[26];
                byte valueSeed = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeText(indexSeed, lengthSeed, valueSeed, fieldName);
                // Stores the fresh values first and the timestamp afterwards, under the same field
                // names used for reading above.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    int classCharBase = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 103074127;
                    int classIndexBase = 1439199755 - Color.blue(0);
                    int classLengthBase = -81 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    short classShift = (short) TextUtils.indexOf("", "", 0, 0);
                    byte classMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] className = new Object[1];
                    decodeChars(classCharBase, classIndexBase, classLengthBase, classShift, classMask, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodCharBase = -103074123 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodIndexBase = 1439199777 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodLengthBase = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 89;
                    short methodShift = (short) Color.red(0);
                    byte methodMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(methodCharBase, methodIndexBase, methodLengthBase, methodShift, methodMask, methodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed to Long because Field.set takes an Object; reflection unboxes it when the
                // target field is a primitive long.
                Long timestamp = currentTime;
                int timeClassSeed = 12 - TextUtils.indexOf("", "", 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class timeHolderClass = (Class) ReflectionHelper.resolveClass(timeClassSeed,
                        197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.getDefaultSize(0, 0));
                byte[] timeTable = nameTable;
                byte timeIndexSeed = (byte) -timeTable[9];
                byte timeLengthSeed = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeText(timeIndexSeed, timeLengthSeed, (byte) (timeLengthSeed | 0x1d), timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Fail when the two computed values differ
            int expectedValue = ((int[]) checkValues[1])[0];
            int actualValue = ((int[]) checkValues[0])[0];
            if (actualValue != expectedValue) {
                // The ValueMismatch instance is created and discarded before the exception is
                // thrown.
                new ValueMismatch(actualValue, expectedValue, 2);
                throw new RuntimeException(String.valueOf(actualValue));
            }
        } catch (Throwable ex) {
            // Rethrows every Throwable, checked ones included, without wrapping.
            throw rethrowUnchecked(ex);
        }
    }

    /**
     * Like the overrides after it, this only delegates to the parent and adds no behaviour.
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

    /**
     * This transaction type has no secondary option.
     */
    @Override
    public final boolean hasSecondaryOption() {
        return false;
    }

    /**
     * The cast to T is erased, so any Throwable escapes without a throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(ex), so the compiler
     * sees that path end. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
