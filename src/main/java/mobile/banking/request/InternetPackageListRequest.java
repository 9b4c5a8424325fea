/*
 * Builds a DebugIndicationInstance request from three strings given at construction and turns the
 * answer text into an o.CardListResponse of o.CardInfo entries. attachBaseContext also runs a
 * check on an Object[] holding two int arrays. It reuses the array cached in a static field of a
 * reflectively loaded class while a fresh long reading is no more than 2047 above a stored stamp.
 * Otherwise it gets a new array from a reflectively found static method and writes the array and a
 * new stamp back. If the first ints of the two arrays differ it throws, and the three private
 * helpers build the class, method and field names for that reflection from static tables and
 * seeds.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import util.DebugIndicationInstance;
import util.ReflectionHelper;
import message.TransactionRequest;
import util.ValidationFailure;
import util.DecodeState;

/**
 * Holds the three strings given at construction and copies them into the request in fillRequest.
 * secondValue is public, so other code can change it up to the moment fillRequest runs.
 */
public class InternetPackageListRequest extends MVVMRequestWithSubTypeActivity {

    private String firstValue;
    public String secondValue;
    private String thirdValue;

    /**
     * Stores the arguments without checks, so null values are accepted and later copied into the
     * request as they are.
     */
    public InternetPackageListRequest(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts this.request to DebugIndicationInstance, so the object held there must
        // be of that type or each cast throws ClassCastException.
        return new DebugIndicationInstance();
    }

    @Override
    public final void fillRequest() {

        // The base filling runs first. The three assignments after it win over anything super
        // writes to the same fields.
        super.fillRequest();
        ((DebugIndicationInstance) this.request).firstValue = this.firstValue;
        ((DebugIndicationInstance) this.request).secondValue = this.secondValue;
        ((DebugIndicationInstance) this.request).thirdValue = this.thirdValue;
    }

    /**
     * The packages of the answer for InternetCardViewModel$5: one token a package after the message, its fields joined
     * by '$' in o.CardInfo's order (groupKey, sortOrder, statusCode, statusMessage, description, amount,
     * amountWithoutTax, productCode; chosen).
     */
    @Override
    public final Object parseAnswer(o.FieldResponse answer) {
        o.CardListResponse packages = new o.CardListResponse();
        java.util.Vector<String> tokens = o.ResponseTokens.split(answer.text);
        // Starts at token 3, so the first three tokens are skipped. An answer with three or fewer
        // tokens gives an empty package list.
        for (int i = 3; i < tokens.size(); i++) {
            // Padding with eight '$' and using limit -1 keeps empty fields, so f[0] to f[7] always
            // exist. For example, "A$5" becomes "A$5$$$$$$$$", which splits into "A", "5" and
            // eight empty strings. Fields after the eighth are not read.
            String[] f = (tokens.elementAt(i) + "$$$$$$$$").split("\\$", -1);
            o.CardInfo card = new o.CardInfo();
            card.groupKey = f[0];
            // An empty sortOrder becomes 0. Non-numeric text throws NumberFormatException, which
            // ends the whole parse.
            card.sortOrder = f[1].isEmpty() ? 0 : Long.parseLong(f[1]);
            card.statusCode = f[2];
            card.statusMessage = f[3];
            card.description = f[4];
            card.amount = f[5];
            card.amountWithoutTax = f[6];
            card.productCode = f[7];
            packages.cards.add(card);
        }
        // Returns the container even when no package was parsed, never null.
        return packages;
    }

    /**
     * These three overrides switch off the extra description and both option flags for this
     * request type.
     */
    @Override
    public final String getExtraDescription() {
        return null;
    }

    @Override
    public final boolean hasExtraOption() {
        return false;
    }

    @Override
    public final boolean hasSecondaryOption() {
        return false;
    }

    public static final int keyIndex = 227;
    /**
     * XORed with the low 32 bits of the fixed long in decodeChars to give the value subtracted
     * from every looked-up character.
     */
    private static int xorKey = -707084476;
    /**
     * decodeChars tests useByteMode first. With both flags true as initialised, it takes the
     * byte-array path and never reaches the other two.
     */
    private static boolean useStringMode = true;
    private static boolean useByteMode = true;
    private static byte[] keyBytes = {};
    private static char[] charTable = {};
    public static final byte[] encodedData = {};
    public static final int offsetSeed = 179;

    /**
     * Writes its String into output[0]. It first copies charTable, XORing each entry with the long
     * and keeping the low 16 bits. Each output character is then a table entry minus xk, read in
     * reverse input order. For input {a, b, c}, result[0] comes from c and result[2] from a. The
     * byte path adds offset to the index, while the char and int paths subtract it.
     * state.firstValue is the loop index and state.secondValue is the length.
     */
    private static void decodeChars(int offset, byte[] byteArray, char[] charArray, int[] intArray, Object[] output) {
        DecodeState state = new DecodeState();
        char[] converted = charTable;
        if (converted != null) {
            final char[] table = converted;
            final int size = table.length;
            converted = new char[size];
            for (int i = 0; i < size; i++) {
                converted[i] = (char) (table[i] ^ 0xc9d7e817d5dabf40L);
            }
        }
        // The cast to int keeps only the low 32 bits of the XOR.
        int xk = (int) (0xc9d7e817d5dabf40L ^ xorKey);
        if (useByteMode) {
            state.secondValue = byteArray.length;
            char[] result = new char[state.secondValue];
            for (state.firstValue = 0; state.firstValue < state.secondValue; state.firstValue++) {
                result[state.firstValue] = (char) (converted[byteArray[state.secondValue - 1 - state.firstValue] + offset] - xk);
            }
            output[0] = new String(result);
            return;
        }
        if (useStringMode) {
            state.secondValue = charArray.length;
            char[] result = new char[state.secondValue];
            for (state.firstValue = 0; state.firstValue < state.secondValue; state.firstValue++) {
                result[state.firstValue] = (char) (converted[charArray[state.secondValue - 1 - state.firstValue] - offset] - xk);
            }
            output[0] = new String(result);
            return;
        }
        state.secondValue = intArray.length;
        char[] result = new char[state.secondValue];
        for (state.firstValue = 0; state.firstValue < state.secondValue; state.firstValue++) {
            result[state.firstValue] = (char) (converted[intArray[state.secondValue - 1 - state.firstValue] - offset] - xk);
        }
        output[0] = new String(result);
    }

    /**
     * Rebuilds a byte string of length 28 - 2 * lengthSeed, so a seed of 3 gives 22 bytes.
     * lengthSeed must be at most 13 so at least one byte is written. The first byte is 111 -
     * valueSeed, and each later byte is the previous one plus encodedData[index] minus 2, with
     * index starting at indexSeed + 4 and advancing by one.
     */
    private static void decodeSymbol(int valueSeed, short lengthSeed, byte indexSeed, Object[] output) {
        int length = 28 - lengthSeed * 2;
        int index = indexSeed + 4;
        int value = 111 - valueSeed;
        int position;
        byte[] source = encodedData;
        byte[] result = new byte[length];
        int last = length - 1;

        decode:
        {
            if (source == null) {
                ++index;
                value += last;
                value += -2;
                position = 0;
            } else {
                position = 0;
            }

            while (true) {
                result[position] = (byte) value;
                if (position == last) {
                    break decode;
                }

                ++position;
                byte delta = source[index];
                ++index;
                value += delta;
                value += -2;
            }
        }

        // The hibyte form of the String constructor puts 0 in each char's high byte, so every byte
        // maps to a char from 0 to 255.
        output[0] = new String(result, 0);
    }

    /**
     * Same scheme as decodeSymbol but over keyBytes. The length is 16 - 4 * lengthSeed, so a seed
     * of 1 gives 12 bytes. The first byte is 106 - valueSeed, each later one is the previous minus
     * keyBytes[index] plus 2, and index starts at 15 * indexSeed + 4.
     */
    private static void decodeIndexed(int indexSeed, byte valueSeed, short lengthSeed, Object[] output) {
        int index = indexSeed * 15 + 4;
        int length = 16 - lengthSeed * 4;
        int value;
        int position;
        byte[] result;
        byte[] source;
        source = keyBytes;
        decode:
        {
            result = new byte[length];
            value = 106 - valueSeed;
            if (source == null) {
                value = length - index + 2;
                ++index;
                position = 0;
            } else {
                position = 0;
            }

            while (true) {
                int next = position + 1;
                result[position] = (byte) value;
                if (next == length) {
                    break decode;
                }

                byte delta = source[index];
                ++index;
                position = next;
                value -= delta;
                value += 2;
            }
        }

        output[0] = new String(result, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Reads the cached check values while they are still valid, otherwise computes and caches them again
        try {
            // The base context is attached before any check runs, so the activity is usable even
            // if the check later throws.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            loaded:
            {
                byte storedFieldSeed;
                stale:
                {
                    long limit;
                    long currentValue;
                    try {
                        // For the small values these platform calls return, the shifted terms are
                        // zero, so the class coordinates are 12, 196 and 0. The same coordinates
                        // are reached at the later loads of the holder.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.indexOf("", ""));
                        storedFieldSeed = (byte) 29;
                        byte storedFieldKey = (byte) encodedData[17];
                        Object[] storedFieldName = new Object[1];
                        decodeSymbol(storedFieldSeed, storedFieldKey, (byte) storedFieldKey, storedFieldName);
                        long storedValue = holderClass.getField((String) storedFieldName[0]).getLong(null);
                        // -1 marks that no stamp is stored. Breaking out of the stale block forces
                        // a recomputation.
                        if (storedValue == -1L) {
                            break stale;
                        }
                        // The cached values count as fresh while the new reading is at most 2047
                        // above the stamp. For a stamp of 1000, a reading of 3000 reuses the cache
                        // and 3100 recomputes.
                        limit = storedValue + 2047L;
                        int providerClassOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
                        byte[] providerClassData = {};
                        Object[] providerClassName = new Object[1];
                        decodeChars(providerClassOffset, providerClassData, null, null, providerClassName);
                        Class<?> providerClass = Class.forName((String) providerClassName[0]);
                        int providerMethodOffset = (android.os.Process.myPid() >> 22) + 127;
                        byte[] providerMethodData = {};
                        Object[] providerMethodName = new Object[1];
                        decodeChars(providerMethodOffset, providerMethodData, null, null, providerMethodName);
                        currentValue = ((Long) providerClass.getDeclaredMethod((String) providerMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a RuntimeException with no cause, which
                        // the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class cachedHolderClass = (Class) ReflectionHelper.loadClass(12 - TextUtils.indexOf("", "", 0),
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte[] data = encodedData;
                        byte valuesValueSeed = (byte) data[17];
                        byte valuesLengthSeed = (byte) data[26];
                        byte valuesIndexSeed = (byte) -data[9];
                        Object[] valuesFieldName = new Object[1];
                        decodeSymbol(valuesValueSeed, valuesLengthSeed, valuesIndexSeed, valuesFieldName);
                        // The field name comes from the same seeds (data[17], data[26], -data[9])
                        // as the write at 356, so this read sees the array stored there.
                        checkValues = (Object[]) cachedHolderClass.getField((String) valuesFieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns without checking and leaves
                // both cached fields untouched.
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    // Passes this as the single Object argument of a static method, and the result
                    // is unboxed to the int token.
                    Object[] tokenArgs = {this};
                    byte classIndexSeed = (byte) keyBytes[5];
                    byte classValueSeed = (byte) (classIndexSeed - 1);
                    Object[] tokenClassName = new Object[1];
                    decodeIndexed(classIndexSeed, classValueSeed, (byte) classValueSeed, tokenClassName);
                    Class<?> tokenClass = Class.forName((String) tokenClassName[0]);
                    byte methodIndexSeed = (byte) (keyBytes[5] - 1);
                    byte methodValueSeed = (byte) keyBytes[5];
                    Object[] tokenMethodName = new Object[1];
                    decodeIndexed(methodIndexSeed, methodValueSeed, (byte) (methodValueSeed - 1), tokenMethodName);
                    token = (Integer) tokenClass.getMethod((String) tokenMethodName[0], Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {-358719048};
                    // The constructor is kept in ReflectionHelper.cache under a fixed key, so
                    // later calls skip the class lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(16
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 180,
                                (char) (ViewConfiguration.getTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The order must match the parameter list looked up below: Context, int, int,
                    // then the loaded class.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = checkArgument;
                    methodArgs[2] = 32;
                    methodArgs[1] = token;
                    methodArgs[0] = applicationContext;
                    Object checkMethod = ReflectionHelper.cache.get(465804528);
                    if (checkMethod == null) {
                        // Both platform calls return 0.0 for a zero argument, so the sign terms
                        // are zero and the class coordinates are 12, 196 and 0.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class checkClass = (Class) ReflectionHelper.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12,
                                196
                                - (convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1),
                                (char) Color.red(0));
                        byte checkValueSeed = (byte) (encodedData[30] - 1);
                        byte checkLengthSeed = (byte) encodedData[5];
                        Object[] checkMethodName = new Object[1];
                        // The length seed is reused, with 0x11 ORed in, as the index seed.
                        decodeSymbol(checkValueSeed, checkLengthSeed, (byte) (checkLengthSeed | 0x11), checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 17, Color.argb(0, 0, 0, 0) + 291,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, checkMethod);
                    }
                    // The result must be an Object[] whose elements 0 and 1 are int arrays,
                    // because the comparison at the end reads both.
                    checkValues = (Object[]) ((Method) checkMethod).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolderClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "") + 12,
                        195 - TextUtils.lastIndexOf("", '0', 0),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                byte[] data = encodedData;
                byte storeValueSeed = (byte) data[17];
                byte storeLengthSeed = (byte) data[26];
                byte storeIndexSeed = (byte) -data[9];
                Object[] storeFieldName = new Object[1];
                decodeSymbol(storeValueSeed, storeLengthSeed, storeIndexSeed, storeFieldName);
                // Stores the new array where a later call inside the freshness window reads it at
                // 264.
                valuesHolderClass.getField((String) storeFieldName[0]).set(null, checkValues);
                long refreshedValue;
                try {
                    double convertedDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int refreshClassOffset = 127 - (convertedDegrees > 0.0 ? 1 : convertedDegrees == 0.0 ? 0 : -1);
                    byte[] refreshClassData = {};
                    Object[] refreshClassName = new Object[1];
                    decodeChars(refreshClassOffset, refreshClassData, null, null, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    int refreshMethodOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte[] refreshMethodData = {};
                    Object[] refreshMethodName = new Object[1];
                    decodeChars(refreshMethodOffset, refreshMethodData, null, null, refreshMethodName);
                    // Takes a new reading the same way as currentValue. It becomes the next stamp.
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                int holderIndex = 12 - TextUtils.indexOf("", "", 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                // uptimeMillis is positive and View.getDefaultSize(0, 0) returns 0, so this
                // resolves to the same holder coordinates as the stamp read.
                Class storedHolderClass = (Class) ReflectionHelper.loadClass(holderIndex,
                        197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) View.getDefaultSize(0, 0));
                byte storedFieldKey = (byte) encodedData[17];
                Object[] storedFieldName = new Object[1];
                // Uses the same seeds as the read at 235, since storedFieldSeed is still 29, so
                // the new stamp replaces the one read earlier.
                decodeSymbol(storedFieldSeed, storedFieldKey, (byte) storedFieldKey, storedFieldName);
                storedHolderClass.getField((String) storedFieldName[0]).set(null, boxedValue);
            }
            // Compares the first int of element 1 with the first int of element 0. For {7} and {7}
            // the method returns normally, while for {7} and {9} it throws a RuntimeException
            // whose message is "7".
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValidationFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked exceptions included, without wrapping, since
            // attachBaseContext cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass and change no behaviour.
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
     * The generic cast is erased at run time, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
