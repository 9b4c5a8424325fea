/*
 * A cheque-book list request that runs a caller-supplied callback once the transaction is done,
 * and that checks a pair of records in attachBaseContext. The check reads a stored long from a
 * static field of a class found through ClassRegistry. If the current value is no more than 1902
 * past the stored one, it reuses cached records from another static field. Otherwise it rebuilds
 * the records through reflective calls and stores both them and the current value. The two records
 * must then hold the same first int, or the call fails. Field, class and method names come from
 * three private decoders that read the static tables.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import core.ClassRegistry;
import mobile.banking.request.GetChequeBookListRequest;

public final class ChequeBookListLoader extends GetChequeBookListRequest {
    /**
     * Read by decodeName; attachBaseContext also takes its seed bytes from fixed indexes of this
     * table.
     */
    public static final byte[] lookupBytes = {};
    public static final int lookupKeyLength;
    /**
     * Source table for decodeBytes; its entry at index 5 also seeds the class and method names
     * decoded in the rebuild path.
     */
    private static byte[] encodedBytes;
    public static final int lookupOffset;
    /**
     * Source table for decodeChars; each char is XOR-ed with the low 16 bits of a long constant
     * before use, and the table itself stays as stored.
     */
    private static char[] encodedChars;
    /**
     * Optional callback; a null value means onTransactionDone only does the superclass work.
     */
    private Runnable onFinish;

    static {
        lookupKeyLength = 200;
        encodedBytes = new byte[]{};
        lookupOffset = 84;
        encodedChars = new char[]{};
    }

    /**
     * The four strings go to GetChequeBookListRequest unchanged; only the callback is kept here.
     */
    public ChequeBookListLoader(String str, String str2, String str3, String str4, Runnable finishCallback) {
        super(str, str2, str3, str4);
        this.onFinish = finishCallback;
    }

    /**
     * The superclass handles the result code first, so the callback runs only after that handling
     * has finished.
     */
    @Override
    public final void onTransactionDone(int httpResultCode) {
        super.onTransactionDone(httpResultCode);
        if (this.onFinish != null) {
            this.onFinish.run();
        }
    }

    // Decodes an encoded string from encodedChars into out[0]
    private static void decodeChars(byte[] flags, int[] params, boolean reversed, Object[] out) {
        // One shared counter object drives every loop below, and each loop resets it to 0 before
        // use.
        IndexHolder holder = new IndexHolder();
        // params holds offset, length, shift and rotation, in that order; the arrays it indexes
        // must be long enough for these values or an index exception is thrown.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = encodedChars;
        // The unmasked copy is a new array, so repeated calls always start from the same masked
        // table.
        if (source != null) {
            char[] unmasked = new char[source.length];
            for (int i = 0; i < unmasked.length; i++) {
                unmasked[i] = (char) ((int) (source[i] ^ 0xb49e0666b27d149eL));
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        // This takes the slice [offset, offset+length) of the unmasked table; a slice that runs
        // past the end throws IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length);
        // With flags, each output char is twice the input char, plus 1 when its flag is 1, minus
        // the previous output. For example, chars 5,6 with flags 1,0 give 11, then 12-11=1.
        if (flags != null) {
            char[] decoded = new char[length];
            char previous = 0;
            holder.index = 0;
            while (holder.index < length) {
                if (flags[holder.index] == 1) {
                    decoded[holder.index] = (char) (((chars[holder.index] * 2) + 1) - previous);
                } else {
                    decoded[holder.index] = (char) ((chars[holder.index] * 2) - previous);
                }
                previous = decoded[holder.index];
                holder.index++;
            }
            chars = decoded;
        }
        // Rotates left by rotation places: "abcde" with rotation 2 gives split 3 and "cdeab". A
        // rotation larger than length makes split negative and throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal happens after the rotation, so the order of these steps decides the final text.
        if (reversed) {
            char[] reversedChars = new char[chars.length];
            holder.index = 0;
            while (holder.index < reversedChars.length) {
                reversedChars[holder.index] = chars[(reversedChars.length - holder.index) - 1];
                holder.index++;
            }
            chars = reversedChars;
        }
        // The shift test reads the local, but the subtraction reads params[2], which holds the
        // same value. For example, 'd' (100) with shift 3 becomes 'a' (97).
        if (shift > 0) {
            for (holder.index = 0; holder.index < chars.length; holder.index++) {
                chars[holder.index] = (char) (chars[holder.index] - params[2]);
            }
        }
        // The result travels through out[0] because the method returns nothing.
        out[0] = new String(chars);
    }

    // Decodes an encoded string from lookupBytes into out[0]
    private static void decodeName(byte start, short count, byte key, Object[] out) {
        // The first byte is 111-key, and each later byte i is byte i-1 minus source[start+4+i]
        // minus 2. For example, start 0, count 12 and key 11 give size 4 and a first byte of 100;
        // with source[5]=3 the second byte is 95.
        int position = start + 4;
        int value = 111 - key;
        // The output size shrinks by 2 per count: count 13 gives 2 bytes, count 14 gives an empty
        // array whose first write throws, and larger counts give a negative size that throws.
        int size = 28 - (count * 2);
        byte[] source = lookupBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            index = 0;
            value = value + -last - 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with that
                // unsigned value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -source[position] - 2;
        }
    }

    // Decodes an encoded string from encodedBytes into out[0]
    private static void decodeBytes(short start, byte count, short key, Object[] out) {
        // The first byte is start+105, and each later byte i is byte i-1 minus source[key+4+i]
        // plus 2. For example, start -5 gives a first byte of 100; with source[5]=7 the second
        // byte is 95.
        int value = start + 105;
        // The size is 4 per count plus 16, so count 0 gives 16 bytes and count 1 gives 20.
        int size = (count * 4) + 16;
        byte[] source = encodedBytes;
        int position = key + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = position - value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value - source[position] + 2;
        }
    }

    // Reuses the stored records while the stored value is still valid, otherwise rebuilds and stores them,
    // then fails when the two recorded values differ
    @Override
    public final void attachBaseContext(Context context) {
        // Every failure in the check, checked or not, reaches sneakyThrow at the end and is
        // rethrown unchanged.
        try {
            super.attachBaseContext(context);
            if (lookupBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] records;
            // break refresh jumps to the rebuild path below the inner block, and break resultReady
            // jumps straight to the record comparison.
            resultReady: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        // The three resolve arguments are computed at runtime from platform calls,
                        // and the result is used as the class that holds the stored value.
                        int first = AndroidCharacter.getMirror('0') - 36;
                        int second = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class targetClass = (Class) ClassRegistry.resolve(first, second,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        // These same three inputs are used at the end of the rebuild path, so the
                        // value read here is the one stored there.
                        byte start = (byte) lookupBytes[14];
                        byte count = (byte) lookupBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeName(start, count, (byte) (count | 0x1d), fieldName);
                        long storedValue = targetClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been stored yet, so the records
                        // are rebuilt.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The reuse window is the stored value plus 1902. For example, a stored
                        // 10000 gives a limit of 11902: a current value of 11000 reuses the cache,
                        // and 12000 rebuilds it.
                        limit = storedValue + 1902L;
                        byte[] flags = {};
                        int[] params = {};
                        Object[] className = new Object[1];
                        decodeChars(flags, params, false, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        byte[] methodFlags = {};
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodFlags, methodParams, true, methodName);
                        // The current value comes from a static no-argument method on the decoded
                        // class, and its boxed Long is unboxed here.
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this block becomes a bare RuntimeException
                        // with no cause attached.
                        throw new RuntimeException();
                    }
                    // Reuse is allowed when the current value is at or below the limit, including
                    // when it is lower than the stored value.
                    if (limit >= currentValue) {
                        int first = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cacheClass = (Class) ClassRegistry.resolve(first,
                                197 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte[] data = lookupBytes;
                        // This start, count and key triple names the records field, and the
                        // rebuild path writes the same field with the same triple.
                        byte start = (byte) (data[9] - 1);
                        byte count = (byte) data[12];
                        byte key = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeName(start, count, key, fieldName);
                        records = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break resultReady;
                    }
                }
                Context applicationContext;
                // A null context skips the check entirely, and so does a context whose application
                // context is null.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int flagsValue;
                try {
                    // This passes the loader itself as the only argument to a static helper; the
                    // Integer it returns becomes the second argument of the record-building call.
                    Object[] arguments = {this};
                    byte start = (byte) encodedBytes[5];
                    byte count = (byte) (start - 1);
                    Object[] className = new Object[1];
                    decodeBytes(start, count, (byte) (count | 0xe), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (encodedBytes[5] - 1);
                    byte methodKey = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodStart, (byte) methodStart, methodKey, methodName);
                    flagsValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked code, so the cause is rethrown
                    // when there is one; otherwise the original throwable is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyInstance;
                try {
                    Object[] arguments = {-19219120};
                    // The constructor lookup is cached in ClassRegistry.cache under a fixed key,
                    // so later checks skip resolving and reflecting.
                    Object constructor = ClassRegistry.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassRegistry.resolve(Color.green(0) + 16,
                                Color.argb(0, 0, 0, 0) + 180,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getDeclaredConstructor(int.class);
                        ClassRegistry.cache.put(694964191, constructor);
                    }
                    // The constructor takes one int, and the resulting object becomes the last
                    // argument of the record-building method.
                    keyInstance = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments match the looked-up parameter types in order: Context, int,
                    // int, then the resolved class.
                    Object[] arguments = new Object[4];
                    arguments[3] = keyInstance;
                    arguments[2] = 32;
                    arguments[1] = flagsValue;
                    arguments[0] = applicationContext;
                    // Cached like the constructor, so getMethod and name decoding run only on the
                    // first rebuild.
                    Object method = ClassRegistry.cache.get(465804528);
                    if (method == null) {
                        int first = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class targetClass = (Class) ClassRegistry.resolve(first,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 196,
                                (char) View.MeasureSpec.getMode(0));
                        byte count = (byte) -lookupBytes[5];
                        Object[] methodName = new Object[1];
                        decodeName((byte) 26, count, (byte) (count + 4), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassRegistry.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 17,
                                        290 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (49338 - View.MeasureSpec.makeMeasureSpec(0, 0))));
                        ClassRegistry.cache.put(465804528, method);
                    }
                    // The method is static, so the receiver is null, and its result must be an
                    // Object[] of records.
                    records = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The records are stored in the same static field that the reuse branch reads.
                Class cacheClass = (Class) ClassRegistry.resolve(Color.rgb(0, 0, 0) + 16777228,
                        196 - View.getDefaultSize(0, 0), (char) View.MeasureSpec.getMode(0));
                byte[] data = lookupBytes;
                byte start = (byte) (data[9] - 1);
                byte count = (byte) data[12];
                byte key = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeName(start, count, key, fieldName);
                cacheClass.getField((String) fieldName[0]).set(null, records);
                long currentValue;
                try {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] className = new Object[1];
                    decodeChars(flags, params, false, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    byte[] methodFlags = {};
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodFlags, methodParams, true, methodName);
                    // The current value is read again after the rebuild, so the stored value
                    // reflects when the records were made.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storeClass = (Class) ClassRegistry.resolve((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12,
                        196 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte[] names = lookupBytes;
                byte storeStart = (byte) names[14];
                byte storeCount = (byte) names[17];
                Object[] storeField = new Object[1];
                decodeName(storeStart, storeCount, (byte) (storeCount | 0x1d), storeField);
                // Storing the value here opens a new 1902 reuse window for later calls.
                storeClass.getField((String) storeField[0]).set(null, boxedValue);
            }
            // Both records must be int[] whose first elements are compared; any other type throws
            // ClassCastException.
            int expected = ((int[]) records[1])[0];
            int actual = ((int[]) records[0])[0];
            if (actual != expected) {
                // The report object is built with the two values and a 2, and then discarded; the
                // exception message carries only the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw here only satisfies the compiler's
            // need for a thrown value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These final overrides only delegate to the superclass and add no behaviour.
     */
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime cast happens and the original
        // throwable propagates with its own type.
        throw (T) thrown;
    }
}
