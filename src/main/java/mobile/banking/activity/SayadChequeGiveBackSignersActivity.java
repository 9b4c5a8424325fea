/*
 * Signers step of the cheque flow that shows step 3 in its step view, moves on to
 * SayadChequeGiveBackPreviewActivity and supplies a fixed request code and title, inheriting the
 * rest from SayadChequeTransferSignersActivity. When a base context is attached, it runs a check
 * that finds classes, fields and methods by names rebuilt at run time from encodedData, barLayout
 * and char arrays through the private decode helpers, and caches some lookups in
 * ReflectionCache.cache. The check's result pair sits in a static field next to a stamp field.
 * While the stamp is recent the stored pair is reused; otherwise the pair is recomputed and both
 * fields are rewritten. The pair's two ints must match or attaching fails.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.IndexHolder;
import support.ReflectionCache;
import support.ValueMismatch;

public class SayadChequeGiveBackSignersActivity extends SayadChequeTransferSignersActivity {
    /**
     * Byte table that decodeBytesA walks, starting at offset 38 minus its index key;
     * attachBaseContext also reads single bytes at fixed offsets (5, 7, 9, 12, 17, 41) as decode
     * keys.
     */
    public static final byte[] encodedData = {};
    public static final int xorKeyA;
    /**
     * Byte table that decodeBytesB walks; its byte 5 supplies every key for the check class and
     * method names in attachBaseContext.
     */
    private static byte[] barLayout;
    public static final int decodeSeed;

    /**
     * Round keys for decodeChars; each is XORed with the same 64-bit constant and cut to a char
     * before use.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;

    static {
        xorKeyA = 170;
        barLayout = new byte[]{};
        decodeSeed = 249;
        keyB = '\ua41c';
        keyC = '\u76c4';
        keyD = '\u8b2a';
        keyE = '\u59ff';
    }

    @Override
    public final Class getNextActivityClass() {
        return SayadChequeGiveBackPreviewActivity.class;
    }

    @Override
    protected final void write() {
        // Sets the step indicator on the binding before delegating, so the inherited write runs
        // with step 3 already shown.
        binding.stepView.setStep(3);

        super.write();
    }

    // Decodes pairs of chars with a 16-round block cipher and keeps the first length chars.
    private static void decodeChars(int length, char[] encoded, Object[] output) {
        // Reads encoded two chars at a time, so its length must be even or encoded[index + 1]
        // throws; length must not exceed encoded.length or the String constructor throws.
        IndexHolder position = new IndexHolder();
        char[] decodedBuffer = new char[encoded.length];
        position.index = 0;
        char[] pair = new char[2];
        while (position.index < encoded.length) {
            pair[0] = encoded[position.index];
            pair[1] = encoded[position.index + 1];
            // The sum starts at 58224 and drops by 40503 each of the 16 rounds; each round updates
            // the second char and then the first, subtracting a mix of the other char's shifted
            // values, the sum and two keys, and the compound assignment wraps each char modulo
            // 65536.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                pair[1] -= pair[0] + sum
                        ^ (pair[0] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L)
                        ^ (pair[0] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                pair[0] -= pair[1] + sum ^ (pair[1] << 4)
                        + (char) (int) (keyC ^ 0x2f502f9b382f98c2L)
                        ^ (pair[1] >>> 5) + (char) (int) (keyE ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            decodedBuffer[position.index] = pair[0];
            decodedBuffer[position.index + 1] = pair[1];
            position.index += 2;
        }
        output[0] = new String(decodedBuffer, 0, length);
    }

    // Builds a string from encodedData by running differences.
    private static void decodeBytesA(int lengthKey, int indexKey, int valueKey, Object[] output) {
        // Output length is 28 minus twice lengthKey, so lengthKey 5 gives 18 bytes; the first byte
        // is valueKey + 82 and reads start at 38 - indexKey, because index is incremented before
        // each read.
        int index = 37 - indexKey;
        int current = valueKey + 82;
        int length = 28 - lengthKey * 2;
        byte[] table = encodedData;
        byte[] decodedBuffer = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            current = current + -index - 2;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous value minus the table byte minus 2; for
        // example, a first value of 82 and a table byte of 10 give 70. Length must be at least 1,
        // or the first store throws.
        while (true) {
            index++;
            decodedBuffer[position] = (byte) current;
            if (position == last) {
                // The hibyte constructor builds each char as the byte's unsigned low 8 bits with a
                // zero high byte, so chars fall in the range 0 to 255.
                output[0] = new String(decodedBuffer, 0);
                return;
            }
            position++;
            current = current + -table[index] - 2;
        }
    }

    // Builds a string from barLayout by running differences.
    private static void decodeBytesB(byte indexKey, short lengthKey, byte valueKey, Object[] output) {
        // Output length is 16 minus three times lengthKey, the first value is 106 - valueKey, and
        // reads begin at 15 * indexKey + 4; for example, indexKey 1 starts at offset 19.
        int length = 16 - lengthKey * 3;
        int current = 106 - valueKey;
        byte[] table = barLayout;
        int index = indexKey * 15 + 4;
        byte[] decodedBuffer = new byte[length];
        int position;
        if (table == null) {
            index++;
            current = length + -current + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decodedBuffer[position] = (byte) current;
            if (next == length) {
                output[0] = new String(decodedBuffer, 0);
                return;
            }
            // Unlike decodeBytesA, this reads the table before incrementing index, and it stops
            // once next reaches length, so length must be at least 1.
            byte step = table[index];
            index++;
            current = current + -step + 2;
            position = next;
        }
    }

    @Override
    public final int getRequestCode() {
        return 1308;
    }

    @Override
    public final String getScreenTitle() {
        return "عودت چک";
    }

    // Reuses the stored check result while its stamp is valid, otherwise recomputes and stores it; then compares its two values.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached first, so the check below runs with it in place and
            // returns early without undoing it.
            super.attachBaseContext(base);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] cookieHolder;
            loaded: {
                refresh: {
                    long expiry;
                    long current;
                    try {
                        // The loadClass arguments add platform values that are shifted or
                        // zero-based, so these terms leave the fixed offsets such as 12 and 196 in
                        // place on common values.
                        int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class storageClass = (Class) ReflectionCache.loadClass(classKey,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 196,
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte lengthKey = (byte) encodedData[17];
                        byte indexKey = (byte) encodedData[9];
                        byte valueKey = (byte) encodedData[17];
                        Object[] stampName = new Object[1];
                        decodeBytesA(lengthKey, indexKey, valueKey, stampName);
                        long stamp = storageClass.getField((String) stampName[0]).getLong(null);
                        // A stamp of -1 means no result has been stored yet, so the code skips to
                        // the recompute path.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stored stamp stays valid for 1947 units of the value read next: a
                        // stamp of 10000 gives an expiry of 11947, so a current value of 11000
                        // reuses the stored pair and 12000 recomputes it.
                        expiry = stamp + 1947L;
                        int sourceClassLength = 22 - (android.os.Process.myPid() >> 22);
                        char[] sourceClassData = {};
                        Object[] sourceClassName = new Object[1];
                        decodeChars(sourceClassLength, sourceClassData, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                        char[] sourceMethodData = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(sourceMethodLength, sourceMethodData, sourceMethodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= current) {
                        Class storageClass = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0)
                                + 12, -16777020 - Color.rgb(0, 0, 0), (char) TextUtils.indexOf("", "", 0));
                        byte[] table = encodedData;
                        byte lengthKey = (byte) table[12];
                        byte indexKey = (byte) table[17];
                        Object[] resultName = new Object[1];
                        // The value key is indexKey with bits 0x1d set; the store at the end of
                        // the recompute path derives the name the same way, so both paths use one
                        // field.
                        decodeBytesA(lengthKey, indexKey, (byte) (indexKey | 0x1d), resultName);
                        cookieHolder = (Object[]) storageClass.getField((String) resultName[0]).get(null);
                        break loaded;
                    }
                }
                Context appContext;
                // With no context there is nothing to pass to the compute method, so attaching
                // ends with no check and nothing stored.
                if (base != null) {
                    appContext = base.getApplicationContext();
                } else {
                    appContext = base;
                }
                if (appContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    byte classIndexKey = (byte) barLayout[5];
                    byte classLengthKey = (byte) (classIndexKey - 1);
                    Object[] checkClassName = new Object[1];
                    decodeBytesB(classIndexKey, classLengthKey, (byte) classLengthKey, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodIndexKey = (byte) (barLayout[5] - 1);
                    byte methodValueKey = (byte) barLayout[5];
                    Object[] checkMethodName = new Object[1];
                    decodeBytesB(methodIndexKey, (byte) methodIndexKey, methodValueKey, checkMethodName);
                    checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] ctorArgs = {1567081959};
                    // The constructor is looked up once under a fixed cache key and reused on
                    // later attaches; it takes a single int.
                    Object ctor = ReflectionCache.cache.get(694964191);
                    if (ctor == null) {
                        int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
                        int classOffset = 180 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        ctor = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, ctor);
                    }
                    checker = ((Constructor) ctor).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots follow the parameter order given to getMethod below: Context, the
                    // check value, the int 32, then the checker object.
                    Object[] computeArgs = new Object[4];
                    computeArgs[3] = checker;
                    computeArgs[2] = 32;
                    computeArgs[1] = checkValue;
                    computeArgs[0] = appContext;
                    Object computeMethod = ReflectionCache.cache.get(465804528);
                    if (computeMethod == null) {
                        Class computeClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 12, Drawable.resolveOpacity(0, 0) + 196,
                                (char) Gravity.getAbsoluteGravity(0, 0));
                        byte lengthKey = (byte) -encodedData[5];
                        byte indexKey = (byte) -encodedData[7];
                        byte valueKey = (byte) encodedData[41];
                        Object[] computeMethodName = new Object[1];
                        decodeBytesA(lengthKey, indexKey, valueKey, computeMethodName);
                        computeMethod = computeClass.getMethod((String) computeMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 17,
                                290 - MotionEvent.axisFromString(""), (char) (KeyEvent.normalizeMetaState(0) + 49338)));
                        ReflectionCache.cache.put(465804528, computeMethod);
                    }
                    cookieHolder = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the new pair in the static field that the reuse path reads, before the
                // stamp is updated.
                Class resultClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 13,
                        196 - Color.red(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] resultTable = encodedData;
                byte resultLengthKey = (byte) resultTable[12];
                byte resultIndexKey = (byte) resultTable[17];
                Object[] resultName = new Object[1];
                decodeBytesA(resultLengthKey, resultIndexKey, (byte) (resultIndexKey | 0x1d), resultName);
                resultClass.getField((String) resultName[0]).set(null, cookieHolder);
                long newStampValue;
                // The new stamp comes from the same kind of reflected source call as the current
                // value in the reuse path, so later attaches compare like with like.
                try {
                    int sourceClassLength = 21 - TextUtils.indexOf("", '0');
                    char[] sourceClassData = {};
                    Object[] sourceClassName = new Object[1];
                    decodeChars(sourceClassLength, sourceClassData, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int sourceMethodLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                    char[] sourceMethodData = {};
                    Object[] sourceMethodName = new Object[1];
                    decodeChars(sourceMethodLength, sourceMethodData, sourceMethodName);
                    newStampValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long newStamp = newStampValue;
                Class stampClass = (Class) ReflectionCache.loadClass(11 - TextUtils.indexOf("", '0'),
                        196 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) Color.alpha(0));
                byte[] stampTable = encodedData;
                byte stampLengthKey = (byte) stampTable[17];
                byte stampIndexKey = (byte) stampTable[9];
                byte stampValueKey = (byte) stampTable[17];
                Object[] stampName = new Object[1];
                decodeBytesA(stampLengthKey, stampIndexKey, stampValueKey, stampName);
                // Writing the stamp last means a later attach within the window takes the reuse
                // path and reads the pair stored just above.
                stampClass.getField((String) stampName[0]).set(null, newStamp);
            }
            // Both slots hold int arrays, and only their first elements are compared.
            int expected = ((int[]) cookieHolder[1])[0];
            int actual = ((int[]) cookieHolder[0])[0];
            // On a mismatch, a ValueMismatch is built from actual, expected and 2, then a
            // RuntimeException whose message is the actual value ends the attach.
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // The attach method declares no checked exceptions, so rethrow lets checked throwables
            // from reflection or from rethrown causes pass out unchanged. The throw statement
            // never uses the returned value.
            throw rethrow(undeclared);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and erasure drops the cast, so the
        // same throwable object is thrown as is.
        throw (T) thrown;
    }
}
