/*
 * Reads a bill barcode, splits it into a 13-digit bill id and a trailing payment id, validates
 * both with mod-11 check digits and hands them back as a BarcodeEntity in the activity result.
 * handleScanResult either finishes with RESULT_OK or returns without setting any result. When the
 * base context is attached, attachBaseContext runs an integrity check through reflection. Member
 * names for that check are rebuilt from the static tables by decodeString, decodeStringB and
 * decryptString. The check result and a timestamp are kept in static fields so that a recent
 * result is reused. A mismatch between the two values in the result ends the attach with a
 * RuntimeException.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.BarcodeEntity;
import integrity.CipherState;
import support.MismatchReporter;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ReflectionHelper;

public class ScanBillBarcodeActivity extends ScanBarcodeActivity {
    /**
     * Byte source for decodeString and for the key bytes read in attachBaseContext; its length
     * gates the whole check in attachBaseContext.
     */
    public static final byte[] STRING_TABLE = {};
    public static final int STRING_SEED;
    /**
     * Byte source for decodeStringB; attachBaseContext derives every decodeStringB argument from
     * its index 5.
     */
    private static byte[] secondaryTable;
    public static final int CIPHER_SEED;
    /**
     * Masked key words for decryptString; each entry is XORed with a 64-bit constant before use,
     * and at least 18 words are needed because the rounds read indexes 0 through 17.
     */
    private static int[] cipherKey;

    static {
        STRING_SEED = 115;
        secondaryTable = new byte[]{};
        CIPHER_SEED = 125;
        cipherKey = new int[]{};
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
    protected final String getStatusText() {
        return "\u062f\u0648\u0631\u0628\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u06cc \u0628\u0627\u0631\u06a9\u062f \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f";
    }

    @Override
    protected final void handleScanResult(String str) {
        try {
            Intent intent = new Intent();
            // Only inputs longer than 13 characters are tried, so the payment part is never empty;
            // null or short input falls through without a result.
            if (str != null && !PhoneValidator.isEmpty(str) && str.length() > 13) {
                NoOpLogger.log();
                // The first 13 digits are the bill id, the rest is the payment id
                String firstPart = new Long(str.substring(0, 13)).toString();
                // Parsing through Long drops leading zeros and throws NumberFormatException on any
                // non-digit, which the catch absorbs; dropped zeros change no check, since a zero
                // digit adds nothing to the weighted sum.
                String secondPart = new Long(str.substring(13)).toString();
                // The bill id carries its own check digit; the payment id without its last digit
                // is checked on its own, and that last digit is then checked over bill id and
                // payment id joined together.
                if (isValidCheck(firstPart) && isValidCheck(secondPart.substring(0, secondPart.length() - 1))
                        && isValidCheck(firstPart + secondPart)) {
                    pauseDecoding();
                    BarcodeEntity billEntity = new BarcodeEntity();
                    billEntity.firstNumber = firstPart;
                    billEntity.secondNumber = secondPart;
                    // putExtra accepts the entity only because BarcodeEntity is Serializable or
                    // Parcelable, so that must stay true.
                    intent.putExtra("SCAN_RESULT", billEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure, including a parse error or an empty string reaching isValidCheck, ends
            // the call with no result set and the activity still open.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Mod-11 check digit: the last digit must match the weighted sum of the others
    private static boolean isValidCheck(String str) {
        char[] charArray = str.toCharArray();
        // The check digit is kept as a character code and has '0' subtracted only in the final
        // comparison; an empty string throws ArrayIndexOutOfBoundsException here.
        int checkDigit = charArray[charArray.length - 1];
        int weight = 2;
        int sum = 0;
        // Weights run 2, 3, ..., 7 from the digit next to the check digit leftward, then restart
        // at 2.
        for (int index = charArray.length - 2; index >= 0; index--) {
            sum += (charArray[index] - '0') * weight;
            weight++;
            if (weight == 8) {
                weight = 2;
            }
        }
        int remainder = sum % 11;
        // Remainders 0 and 1 both map to check digit 0, otherwise the digit is 11 minus the
        // remainder; for 12343 the sum is 4*2+3*3+2*4+1*5 = 30, remainder 8, expected 3, which
        // matches.
        return (remainder < 2 ? 0 : 11 - remainder) == checkDigit - '0';
    }

    // Builds a string byte by byte from running differences in STRING_TABLE
    private static void decodeString(int length, short value, short offset, Object[] out) {
        // Reading starts at table index offset + 5 because the index is incremented before each
        // read; output is length * 2 + 8 bytes, so length 3 gives 14.
        int tableIndex = offset + 4;
        int size = length * 2 + 8;
        byte[] table = STRING_TABLE;
        // The first output byte is value + 82, truncated to a byte when stored.
        int current = value + 82;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            current = tableIndex + -last - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char b & 0xff, independent of any charset.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = table[tableIndex];
            position++;
            // Each next byte is the previous one minus the table byte minus 2, so the table holds
            // differences rather than characters.
            current = current + -next - 2;
        }
    }

    // Builds a string byte by byte from running differences in secondaryTable
    private static void decodeStringB(byte length, byte offset, short value, Object[] out) {
        // As in decodeString, reading starts at offset + 5, but the size is 16 - length * 3, so
        // length must be at most 5 for a positive size; length 2 gives 10 bytes.
        int tableIndex = offset + 4;
        byte[] table = ScanBillBarcodeActivity.secondaryTable;
        // The first byte is 106 minus value.
        int current = 106 - value;
        int size = 16 - length * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            current = last - tableIndex + 2;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            tableIndex++;
            // Here the table byte is subtracted and 2 added, the opposite sign on the constant
            // from decodeString.
            current = current - table[tableIndex] + 2;
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by cipherKey
    private static void decryptString(int length, int[] data, Object[] out) {
        // CipherState carries the block index and both 32-bit halves through the loop.
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        int[] key = cipherKey;
        if (key != null) {
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            for (int index = 0; index < keyLength; index++) {
                // Casting the XOR result to int keeps only the low 32 bits of the long constant.
                unmasked[index] = (int) (key[index] ^ 0x29bdbeec9374ea12L);
            }
            key = unmasked;
        }
        int keyLength = key.length;
        int[] roundKeys = new int[keyLength];
        int[] source = cipherKey;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int index = 0; index < sourceLength; index++) {
                unmasked[index] = (int) (source[index] ^ 0x29bdbeec9374ea12L);
            }
            source = unmasked;
        }
        // roundKeys is a fresh array filled with the unmasked words, and expandKey receives this
        // array rather than cipherKey.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        // Each pass consumes two ints as one 64-bit block, so data needs an even length; the index
        // step of 2 also places the block's four chars at chars[index * 2] onward.
        while (state.index < data.length) {
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.expandKey(roundKeys);
            // Sixteen rounds XOR the left half with a round key, fold mix of it into the right
            // half and swap the halves.
            for (int step = 0; step < 16; step++) {
                state.left ^= roundKeys[step];
                state.right = CipherState.mix(state.left)
                        ^ state.right;
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
            }
            // This swap undoes the last round's swap before the final XOR with words 16 and 17.
            int temp = state.left;
            state.left = state.right;
            state.right = temp;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.expandKey(roundKeys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            state.index += 2;
        }
        // Only the first length chars are kept, which drops padding from the last block.
        out[0] = new String(chars, 0, length);
    }

    // Integrity check: reuses a cached result while it is fresh, otherwise recomputes it
    // through reflection, and fails when the two reported values differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The parent attach runs first, so the context is in place before any reflective
            // lookup.
            super.attachBaseContext(context);
            if (STRING_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Labelled blocks pick the path: break lookup reuses the stored result, while break
            // stale or an expired stamp falls through to recomputation.
            lookup: {
                stale: {
                    long expiry;
                    long now;
                    try {
                        int classKey = KeyEvent.getDeadChar(0, 0) + 12;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionHelper.loadClass(classKey,
                                197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) Drawable.resolveOpacity(0, 0));
                        byte lengthKey = (byte) -STRING_TABLE[5];
                        byte valueKey = (byte) STRING_TABLE[17];
                        byte offsetKey = (byte) STRING_TABLE[14];
                        Object[] fieldName = new Object[1];
                        decodeString(lengthKey, valueKey, offsetKey, fieldName);
                        // The stamp is a static long on a class loaded through ReflectionHelper; a
                        // value of -1 sends control straight to recomputation.
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break stale;
                        }
                        // A stored result stays fresh for 1933 units of the clock read below; a
                        // stamp of 10000 is reused while that clock reads 11933 or less.
                        expiry = stamp + 1933L;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classNameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, classNameData, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - KeyEvent.normalizeMetaState(0);
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, methodNameData, methodName);
                        // The current time comes from a static no-argument method returning Long,
                        // on a class whose name decryptString rebuilds.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holder = (Class) ReflectionHelper.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte lengthKey = (byte) STRING_TABLE[27];
                        byte valueKey = (byte) (lengthKey | 0x1c);
                        Object[] fieldName = new Object[1];
                        decodeString(lengthKey, valueKey, (byte) (valueKey + 4), fieldName);
                        // The stored Object[] is read from a static field and used as it is.
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                // Recomputation needs an application context; without one the method returns and
                // compares nothing.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte lengthKey = (byte) (secondaryTable[5] - 1);
                    byte valueKey = (byte) (secondaryTable[5] - 1);
                    Object[] className = new Object[1];
                    decodeStringB(lengthKey, (byte) (lengthKey | 0xe), valueKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthKey = (byte) (secondaryTable[5] - 1);
                    byte methodOffsetKey = (byte) -secondaryTable[5];
                    byte methodValueKey = (byte) secondaryTable[5];
                    Object[] methodName = new Object[1];
                    decodeStringB(methodLengthKey, methodOffsetKey, methodValueKey, methodName);
                    // token is the Integer returned by a static one-argument method called with
                    // this activity.
                    token = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause passes the real error to the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-401469001};
                    // The constructor is cached under a fixed int key in ReflectionHelper.cache,
                    // so the reflective lookup runs only on a cache miss.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ReflectionHelper.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 15,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 180, (char) Color.blue(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    checker = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the looked-up signature (Context, int, int, checker type):
                    // application context, token, 32 and the checker.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class holder = (Class) ReflectionHelper.loadClass((length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1) + 12, 195 - android.os.Process.getGidForName(""),
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte lengthKey = (byte) STRING_TABLE[17];
                        byte valueKey = (byte) STRING_TABLE[41];
                        Object[] methodName = new Object[1];
                        decodeString(lengthKey, valueKey, (byte) 26, methodName);
                        cached = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(android.os.Process.getGidForName("")
                                + 18, 291 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (49337 - android.os.Process.getGidForName(""))));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The returned Object[] must hold int arrays at indexes 0 and 1, which the
                    // final comparison reads.
                    checkResult = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classKey = Color.blue(0) + 12;
                int nameKey = (ViewConfiguration.getLongPressTimeout() >> 16) + 196;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ReflectionHelper.loadClass(classKey, nameKey,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                byte lengthKey = (byte) STRING_TABLE[27];
                byte valueKey = (byte) (lengthKey | 0x1c);
                Object[] resultFieldName = new Object[1];
                decodeString(lengthKey, valueKey, (byte) (valueKey + 4), resultFieldName);
                // The new result goes into the same static field the fresh path reads, and the
                // stamp is written after it, so a later attach inside the window reuses this
                // result.
                holder.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int classNameLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, classNameData, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = MotionEvent.axisFromString("") + 16;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, methodNameData, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The time is boxed because Field.set takes an Object; setting a primitive long
                // field unboxes it again.
                Long timestamp = currentTime;
                Class timestampHolder = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte[] table = STRING_TABLE;
                byte stampLengthKey = (byte) -table[5];
                byte stampValueKey = (byte) table[17];
                byte stampOffsetKey = (byte) table[14];
                Object[] stampFieldName = new Object[1];
                decodeString(stampLengthKey, stampValueKey, stampOffsetKey, stampFieldName);
                timestampHolder.getField((String) stampFieldName[0]).set(null, timestamp);
            }
            // Index 1 holds the expected value and index 0 the actual one, and only the first
            // element of each is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // MismatchReporter is built with both values and 2 before the exception is thrown,
                // and the exception message is the actual value.
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause; the method never returns, and its return type exists only so callers can
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
