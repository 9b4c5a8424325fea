/*
 * A CardListRequest subclass whose attach step runs a reflective check on two values. Three static
 * decoders turn the static tables into class, method and field names. attachBaseContext resolves
 * those names through getCurrentIndex and reflection, then either reuses an Object[] kept in a
 * static field or rebuilds it and stores a fresh time value next to it. The other overrides only
 * delegate to the superclass, so all the checking happens in attachBaseContext, after
 * super.attachBaseContext has run.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.request.CardListRequest;

final class ReflectiveCardListRequest extends CardListRequest {

    /**
     * Feeds the per-character subtraction in decodeText, after an XOR with a fixed long and
     * truncation to 32 bits.
     */
    private static int seedValue;
    /**
     * Checked before useCharBranch, so while it is true decodeText always reads its indices from
     * the byte table.
     */
    private static boolean useByteBranch;
    /**
     * Selects the char-array index path in decodeText, but only when useByteBranch is false; with
     * both flags false the int array is used.
     */
    private static boolean useCharBranch;
    /**
     * Difference table walked by decodeFieldName; attachBaseContext also indexes it directly to
     * build that method's arguments.
     */
    private static byte[] fieldBytes;
    /**
     * Source characters for decodeText, unmasked into a fresh copy on every call so the table
     * itself is never changed.
     */
    private static char[] charTable;
    public static final int baseOffset;
    public static final int lookupKeyLength;
    /**
     * Difference table for decodeLookup; attachBaseContext also uses several of its entries as key
     * and length arguments.
     */
    public static final byte[] lookupKeyBytes;
    /**
     * Reference to the owning layoutChildRight, set once in the constructor.
     */
    private layoutChildRight owner;

    // Decodes an obfuscated string into output[0], reading indices from whichever array the flags select.
    private static void decodeText(int shiftKey, byte[] byteTable, char[] charArray, int[] intArray, Object[] output) {
        // decoder only carries the loop bound (asInterface) and the position (asBinder), which all
        // three branches below share.
        newDrawable decoder = new newDrawable();
        char[] ciphertext = charTable;
        // Unmasking runs only for a non-null table; each char is XORed with the long constant and
        // cast back, so only its low 16 bits count.
        if (ciphertext != null) {
            int length = ciphertext.length;
            char[] decrypted = new char[length];
            for (int i = 0; i < length; i++) {
                decrypted[i] = (char) (ciphertext[i] ^ 0xc9d7e817d5dabf40L);
            }
            ciphertext = decrypted;
        }
        // seedValue is sign-extended to long before the XOR, and the int cast keeps only the low
        // 32 bits.
        int shiftValue = (int) (0xc9d7e817d5dabf40L ^ seedValue);
        // Output is built back to front: character i comes from index entry length-1-i, so with
        // three entries the first output char uses entry 2. This path adds shiftKey to each index,
        // while the other two paths subtract it.
        if (useByteBranch) {
            decoder.asInterface = byteTable.length;
            char[] decodedChars = new char[decoder.asInterface];
            decoder.asBinder = 0;
            while (decoder.asBinder < decoder.asInterface) {
                decodedChars[decoder.asBinder] = (char) (ciphertext[byteTable[decoder.asInterface - 1 - decoder.asBinder] + shiftKey] - shiftValue);
                decoder.asBinder++;
            }
            output[0] = new String(decodedChars);
        } else if (useCharBranch) {
            decoder.asInterface = charArray.length;
            char[] decodedChars = new char[decoder.asInterface];
            decoder.asBinder = 0;
            while (decoder.asBinder < decoder.asInterface) {
                // Same reverse walk as the byte path, but shiftKey is subtracted from each char
                // index.
                decodedChars[decoder.asBinder] = (char) (ciphertext[charArray[decoder.asInterface - 1 - decoder.asBinder] - shiftKey] - shiftValue);
                decoder.asBinder++;
            }
            output[0] = new String(decodedChars);
        } else {
            // Fallback when neither flag is set; it mirrors the char path but reads int indices.
            decoder.asInterface = intArray.length;
            char[] decodedChars = new char[decoder.asInterface];
            decoder.asBinder = 0;
            while (decoder.asBinder < decoder.asInterface) {
                decodedChars[decoder.asBinder] = (char) (ciphertext[intArray[decoder.asInterface - 1 - decoder.asBinder] - shiftKey] - shiftValue);
                decoder.asBinder++;
            }
            output[0] = new String(decodedChars);
        }
    }

    /**
     * Builds a string of 16 - 4*lengthFactor bytes. The first byte is 106 - keyBase, and each
     * later byte is the previous byte minus the next fieldBytes entry, plus 2. Reading starts at
     * index 19 - 15*baseIndex, so lengthFactor 2 with baseIndex 1 gives 8 bytes, drawn from
     * entries 4 to 10. A lengthFactor of 4 or more makes the size zero or negative, and the call
     * throws.
     */
    private static void decodeFieldName(int baseIndex, short lengthFactor, short keyBase, Object[] output) {
        int key = 106 - keyBase;
        byte[] src = fieldBytes;
        int keyCode = key;
        int index = -4 * lengthFactor + 16;
        int srcIndex = baseIndex * -15 + 19;
        byte[] result = new byte[index];
        // index now names the last slot, so the loop stops right after writing result[length-1].
        index--;
        int i = 0;
        if (src == null) {
            keyCode -= index;
            srcIndex++;
            keyCode += 2;
        }
        int srcValue = srcIndex;
        int destIndex = i;
        int currentKey = keyCode;
        while (true) {
            result[destIndex] = (byte) currentKey;
            if (destIndex != index) {
                destIndex++;
                currentKey = ((currentKey - src[srcValue]) + 2);
                srcValue++;
            } else {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with its unsigned value, 0 to 255.
                output[0] = new String(result, 0);
                return;
            }
        }
    }

    /**
     * Passes complexDoubleKt and str straight to CardListRequest; owner is only stored.
     */
    ReflectiveCardListRequest(layoutChildRight owner, ComplexDoubleKt complexDoubleKt, String str) {
        super(complexDoubleKt, str);
        this.owner = owner;
    }

    @Override
    public final boolean RatingCompat() {
        return false;
    }

    static {
        // Both branch flags are set true here, so decodeText takes its byte-table path.
        lookupKeyLength = 38;
        lookupKeyBytes = new byte[]{};
        fieldBytes = new byte[]{};
        baseOffset = 86;
        seedValue = -707084421;
        useCharBranch = true;
        useByteBranch = true;
        charTable = new char[]{};
    }

    /**
     * Builds a string of 28 - 2*lengthFactor bytes. The first byte is keyBase + 82, and each later
     * byte adds the next lookupKeyBytes entry minus 2, starting at index tableIndex + 4. For
     * example, lengthFactor 5 gives 18 bytes drawn from 17 consecutive entries.
     */
    private static void decodeLookup(int tableIndex, int lengthFactor, int keyBase, Object[] output) {
        int key = (keyBase + 82);
        int keyIndex = (tableIndex + 4);
        byte[] array = lookupKeyBytes;
        // lengthFactor must stay below 14; at 14 the array is empty and the first write throws,
        // and above 14 the allocation itself throws.
        int resultLength = (28 - lengthFactor * 2);
        byte[] result = new byte[resultLength];
        int i;
        int index;
        int value;
        if (array == null) {
            index = keyIndex + 1;
            int keyValue = key + resultLength - 2;
            i = 0;
            value = keyValue;
        } else {
            i = 0;
            index = keyIndex;
            value = key;
        }
        while (true) {
            result[i] = (byte) value;
            i++;
            if (i != resultLength) {
                int j = array[index];
                index++;
                // Plain int arithmetic; the byte cast on the next pass keeps only the low 8 bits.
                value = value + j - 2;
            } else {
                output[0] = new String(result, 0);
                return;
            }
        }
    }

    // Reuses a stored result while its stored time is still valid, otherwise recomputes and stores it;
    // then fails if the two values in the result differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass attach runs first; everything after it only adds the check and its
            // caching.
            super.attachBaseContext(context);
            Object[] retrievedLibHolder;
            // Leaving refreshResult drops into the rebuild code, while leaving cachedResult jumps
            // straight to the final comparison with retrievedLibHolder already set.
            cachedResult: {
                refreshResult: {
                    long limitValue;
                    long currentValue;
                    try {
                        int classIndex = 12 - TextUtils.getTrimmedLength("");
                        int classOffset = 196 - TextUtils.getTrimmedLength("");
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        // Resolves, through getCurrentIndex, the class whose static field holds
                        // the stored time value.
                        Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(classIndex, classOffset,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        // One table entry serves as key, length and base, so the decoded field
                        // name depends on lookupKeyBytes[17] alone.
                        byte timeKey = (byte) lookupKeyBytes[17];
                        byte timeLength = (byte) timeKey;
                        Object[] timeFieldName = new Object[1];
                        decodeLookup(timeKey, timeLength, (byte) timeLength, timeFieldName);
                        long storedValue = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        // A stored value of -1 forces a rebuild without reading the current value.
                        if (storedValue == -1L) {
                            break refreshResult;
                        }
                        // The stored result stays usable while the current value is at most 2002
                        // past the stored one. For example, stored 10000 reuses the result at a
                        // current value of 12002 and rebuilds at 12003.
                        limitValue = storedValue + 2002L;
                        int sourceClassKey = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte[] sourceClassChars = {};
                        Object[] sourceClassName = new Object[1];
                        // The class and method names come from decodeText; the named method is
                        // called statically with no arguments and its result is unboxed as a Long.
                        decodeText(sourceClassKey, sourceClassChars, null, null, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodKey = 127 - KeyEvent.getDeadChar(0, 0);
                        byte[] sourceMethodChars = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeText(sourceMethodKey, sourceMethodChars, null, null, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The comparison is inclusive, so equality still counts as fresh.
                    if (limitValue >= currentValue) {
                        int classIndex = 12 - TextUtils.getOffsetAfter("", 0);
                        float zeroFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(classIndex,
                                196 - (zeroFraction > 0.0F ? 1 : zeroFraction == 0.0F ? 0 : -1),
                                (char) Color.argb(0, 0, 0, 0));
                        byte[] keyBytes = lookupKeyBytes;
                        byte fieldKey = (byte) -keyBytes[9];
                        byte fieldLength = (byte) keyBytes[26];
                        Object[] fieldName = new Object[1];
                        // The decode arguments come from entries 9 and 26; the write-back after a
                        // rebuild uses the same arguments, so both name one field.
                        decodeLookup(fieldKey, fieldLength, (byte) (fieldLength | 0x14), fieldName);
                        // The field must hold an Object[]; any other type fails the cast, and the
                        // exception leaves through sneakyThrow.
                        retrievedLibHolder = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cachedResult;
                    }
                }
                Context applicationContext;
                // On the rebuild path, a null context, or one with no application context, ends
                // the method with no check and nothing stored.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    // This object is the single Object argument of a static method found by
                    // decoded name, and its Integer result becomes intValue.
                    Object[] targetArgs = {this};
                    // Both decoded names get the same length, since both length factors equal
                    // fieldBytes[5] - 1. The method name starts reading 15 entries earlier, and
                    // its first byte is one lower than the class name's.
                    byte classKey = (byte) (fieldBytes[5] - 1);
                    byte classLength = (byte) classKey;
                    Object[] className = new Object[1];
                    decodeFieldName(classKey, classLength, (byte) classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) fieldBytes[5];
                    byte methodBase = (byte) fieldBytes[5];
                    Object[] methodName = new Object[1];
                    decodeFieldName(methodKey, (byte) (methodKey - 1), methodBase, methodName);
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, targetArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object newInstance;
                try {
                    Object[] constructorArgs = {1127550988};
                    // The constructor is kept through get/put on
                    // getCurrentIndex.MediaDescriptionCompat under a fixed key, so later rebuilds
                    // skip the lookup while the entry remains.
                    Object constructor = getCurrentIndex.MediaDescriptionCompat.get(694964191);
                    if (constructor == null) {
                        int classIndex = 15 - TextUtils.lastIndexOf("", '0', 0);
                        int classOffset = 180 - TextUtils.getOffsetBefore("", 0);
                        float zeroFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) getCurrentIndex.RemoteActionCompatParcelizer(classIndex, classOffset,
                                (char) (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        getCurrentIndex.MediaDescriptionCompat.put(694964191, constructor);
                    }
                    // The constructor takes a single int, which comes from constructorArgs.
                    newInstance = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The argument order must match the lookup below: a Context, two ints, then
                    // the instance just built, with 32 as the second int.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = newInstance;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = intValue;
                    invokeArgs[0] = applicationContext;
                    // The method is kept the same way as the constructor, under a different key.
                    Object method = getCurrentIndex.MediaDescriptionCompat.get(465804528);
                    if (method == null) {
                        int classIndex = Color.green(0) + 12;
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(classIndex,
                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte methodLength = (byte) lookupKeyBytes[5];
                        byte methodKey = (byte) lookupKeyBytes[30];
                        Object[] methodName = new Object[1];
                        // Unlike the other decodeLookup calls, tableIndex here is the literal 27,
                        // and the key and the length come from two different entries.
                        decodeLookup((byte) 27, methodLength, methodKey, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) getCurrentIndex.RemoteActionCompatParcelizer(TextUtils.lastIndexOf("", '0') + 18,
                                        291 - KeyEvent.keyCodeFromString(""),
                                        (char) (49338 - View.resolveSizeAndState(0, 0, 0))));
                        getCurrentIndex.MediaDescriptionCompat.put(465804528, method);
                    }
                    // The returned Object[] takes the place of the cached array and is written to
                    // the static field just below.
                    retrievedLibHolder = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class resultHolderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer((actionKeyTimeout < 0L ? -1
                        : actionKeyTimeout == 0L ? 0 : 1) + 11, 196 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] resultKeyBytes = lookupKeyBytes;
                byte resultFieldKey = (byte) -resultKeyBytes[9];
                byte resultFieldLength = (byte) resultKeyBytes[26];
                Object[] resultFieldName = new Object[1];
                decodeLookup(resultFieldKey, resultFieldLength, (byte) (resultFieldLength | 0x14), resultFieldName);
                // Publishes the rebuilt array so a later attach within the time window can reuse
                // it.
                resultHolderClass.getField((String) resultFieldName[0]).set(null, retrievedLibHolder);
                long refreshedValue;
                // The current value is read again after the rebuild, so the stored time reflects
                // when the rebuild finished; on the stored -1 path this is also the first read.
                try {
                    int sourceClassKey = 127 - Color.blue(0);
                    byte[] sourceClassChars = {};
                    Object[] sourceClassName = new Object[1];
                    decodeText(sourceClassKey, sourceClassChars, null, null, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int sourceMethodKey = 126 - TextUtils.indexOf("", '0');
                    byte[] sourceMethodChars = {};
                    Object[] sourceMethodName = new Object[1];
                    decodeText(sourceMethodKey, sourceMethodChars, null, null, sourceMethodName);
                    refreshedValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                int storeClassIndex = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                int storeClassOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 196;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class storeHolderClass = (Class) getCurrentIndex.RemoteActionCompatParcelizer(storeClassIndex, storeClassOffset,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                byte storeKey = (byte) lookupKeyBytes[17];
                byte storeLength = (byte) storeKey;
                Object[] storeFieldName = new Object[1];
                decodeLookup(storeKey, storeLength, (byte) storeLength, storeFieldName);
                // Written through the same decode arguments as the first read, so the next attach
                // compares against this value and a stored -1 is replaced.
                storeHolderClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // Both entries of retrievedLibHolder must be int[] arrays with at least one element;
            // only their first values are compared.
            int length = ((int[]) retrievedLibHolder[1])[0];
            int length3 = ((int[]) retrievedLibHolder[0])[0];
            if (length3 != length) {
                // The object is built and then discarded, so only its constructor's effects
                // matter; the exception's message is length3 as text.
                new needsMirroring(length3, length, 2);
                throw new RuntimeException(String.valueOf(length3));
            }
        } catch (Throwable th4) {
            // Rethrows the original Throwable without wrapping it, checked exceptions included.
            throw sneakyThrow(th4);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass the compiler;
     * the cast is erased and never fails at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable input) throws T {
        throw (T) input;
    }

    /**
     * This override and the ones below only delegate to the superclass; being final, they can't be
     * changed by further subclasses.
     */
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

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }
}
