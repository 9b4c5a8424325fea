/*
 * Activity that sends a one-time-password transaction: createRequest supplies a
 * FocusableInNonTouchModeKey, fillRequest copies requestTitle into it before the base fills the
 * rest, and createAnswerHandler passes the answer bytes and the transaction's record id to a
 * OneTimePasswordRequest. attachBaseContext runs a check when the activity gets its context. The
 * check resolves class, field and method names at run time from three static tables through the
 * decode helpers and ReflectionCache, then compares two int values and throws if they differ. The
 * check keeps its state in static fields of a looked-up class and recomputes its values only when
 * the stored timestamp-like value is missing or too old.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import message.TransactionRequest;
import o.FocusableInNonTouchModeKey;
import common.IndexHolder;
import common.ReflectionCache;
import common.MismatchReport;

public class OTPMBSRequest extends TransactionWithSubTypeActivity {

    /**
     * Read only when building a method name, where 0x4f & 0x3e gives 14 as the value seed.
     */
    public static final int seedValue = 0x4f;

    /**
     * Source bytes for decodeFromKeyTable and for the seeds taken from indices 5, 14, 17 and 27,
     * so the check needs at least 28 entries when it is not empty.
     */
    public static final byte[] keyTable = {};
    /**
     * Each entry is XORed with a long constant in decodeChars and cast to char, so only the low 16
     * bits of that result are kept.
     */
    private static char[] charTable = new char[]{};
    /**
     * Index 5 supplies both the value and offset seeds for decodeFromNameTable.
     */
    private static byte[] nameTable = new byte[]{};
    public static final int charSeed = 25;

    // Builds a string from keyTable, walking the table from the given offset.
    private static void decodeFromKeyTable(int lengthSeed, short offset, byte valueSeed, Object[] out) {
        // The first byte is 111 - valueSeed, and each later byte is the previous one minus
        // table[position] minus 2. Position starts at offset + 4 and is incremented before each
        // read, so the first read is at offset + 5. Example: valueSeed 10 gives 101, and a table
        // byte of 3 makes the next byte 96.
        int value = 111 - valueSeed;
        int position = offset + 4;
        // The length is lengthSeed * 2 + 8, so lengthSeed 3 gives 14 bytes; a seed below -3 leaves
        // no room for the first byte, and the allocation or first store throws.
        int length = lengthSeed * 2 + 8;
        byte[] table = keyTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = value + -last - 2;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // With hibyte 0, the deprecated String(byte[], int) constructor makes each char
                // from the unsigned byte, so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -table[position] - 2;
        }
    }

    // Builds a string from nameTable, walking the table from the given offset.
    private static void decodeFromNameTable(short valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        byte[] table = OTPMBSRequest.nameTable;
        // The length is lengthSeed * 3 + 16, so seed 0 gives 16 chars.
        int length = lengthSeed * 3 + 16;
        // Both counters start one step early and are incremented before use, so the first table
        // read is at 19 - 15 * offsetSeed. For example, offsetSeed 1 starts at index 4.
        int position = 18 - offsetSeed * 15;
        int value = valueSeed + 105;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = value - last + 2;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Unlike the keyTable walk, each step subtracts the table byte and then adds 2.
            value = value - table[position] + 2;
        }
    }

    // Decodes a string from the masked charTable: unmask, optional delta decoding,
    // rotation, reversal and a final shift.
    private static void decodeChars(int[] params, byte[] flags, boolean reversed, Object[] out) {
        // holder.index is the loop counter shared by the delta, reversal and shift passes, and
        // each pass resets it to 0.
        IndexHolder holder = new IndexHolder();
        // The params layout is start, length, shift, rotation, so params needs four entries, and
        // start + length must fit inside charTable.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = charTable;
        if (source != null) {
            int sourceLength = source.length;
            char[] unmasked = new char[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (char) (int) (source[i] ^ 0xb49e0666b27d149eL);
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        // Only the slice [start, start + length) of the unmasked table is decoded.
        System.arraycopy(source, start, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            holder.index = 0;
            char previous = '\0';
            // Each output char is twice the input char, plus 1 where the flag is 1, minus the
            // previous decoded char. Example: inputs {3, 5} with flags {1, 0} give 7, then 10 - 7
            // = 3. flags must be at least length long.
            while (holder.index < length) {
                if (flags[holder.index] == 1) {
                    decoded[holder.index] = ((char) (chars[holder.index] * 2 + 1 - previous));
                } else {
                    decoded[holder.index] = ((char) (chars[holder.index] * 2 - previous));
                }

                previous = decoded[holder.index];
                holder.index++;
            }
            chars = decoded;
        }

        // This is a left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab", because
        // the first two chars are moved to the tail.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }

        if (reversed) {
            char[] reversedChars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                reversedChars[holder.index] = chars[length - holder.index - 1];
                holder.index++;
            }
            chars = reversedChars;
        }

        // The shift is applied last, after rotation and reversal, so changing the order of these
        // steps changes every output.
        if (shift > 0) {
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = ((char) (chars[holder.index] - params[2]));
                holder.index++;
            }
        }
        out[0] = new String(chars);
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    @Override
    public final boolean hasSecondaryOption() {

        return false;
    }

    @Override
    public final boolean isTitleShown() {

        return true;
    }

    @Override
    public final String getScreenTitle() {

        return super.getScreenTitle();
    }

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts the request to FocusableInNonTouchModeKey, so createRequest and
        // fillRequest must keep returning and expecting the same type.
        return new FocusableInNonTouchModeKey();
    }

    /** Not a screen: the screen that it was sent from stays open for its answer's code (the base finishes the current screen). */
    @Override
    public void finishActivity() {
        dismissProgress(false);
    }

    /** The bank's answer (the two-factor code) goes to o.OneTimePasswordRequest, which shows it. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.OneTimePasswordRequest(transaction.getRecId(), answer, null);
    }

    /**
     * Copied unchanged into the request's title and may be null if never set.
     */
    public String requestTitle;

    /**
     * The title is set before the base's fillRequest runs, so the base sees it already in place.
     */
    @Override
    public final void fillRequest() {
        ((FocusableInNonTouchModeKey) request)
                .title = requestTitle;

        super.fillRequest();
    }

    @Override
    public final void initViews() {
        // setupForm runs before the base's initViews.
        setupForm();
        super.initViews();
    }

    // Reads two values through reflection (refreshing them when the stored one is stale)
    // and fails if they differ.
    @Override
    public void attachBaseContext(Context newBase) {
        // The whole check is wrapped so that any throwable, checked or not, leaves through
        // sneakyThrow without being wrapped.
        try {
            super.attachBaseContext(newBase);
            if (keyTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of compute skips recomputation and reuses the stored array. Breaking
            // out of refresh skips the age test and goes straight to recomputation.
            compute: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // These platform calls return fixed values for the given inputs, giving
                        // arguments 12, 196 and 0; later lookups of the holder class compute the
                        // same values in other ways.
                        Class holderClass = (Class) ReflectionCache.lookupClass(12
                                - TextUtils.getCapsMode("", 0, 0), 196 - Color.argb(0, 0, 0, 0),
                                (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte lengthSeed = (byte) -keyTable[5];
                        byte offset = (byte) keyTable[14];
                        Object[] fieldName = new Object[1];
                        decodeFromKeyTable(lengthSeed, offset, (byte) (offset & 0x1d), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 marks "nothing stored yet", so the values are
                        // recomputed.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored array is reused while the current value is at most 1948 past
                        // the stored one. Example: stored 1000 gives a threshold of 2948; current
                        // 2500 reuses the array, while current 3000 recomputes it.
                        threshold = storedValue + 1948L;
                        int[] classParams = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeChars(classParams, classFlags, true, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodParams, null, true, methodName);
                        // The current value comes from a no-argument static method, called on a
                        // class whose name and method name are both built by decodeChars.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a RuntimeException with no message
                        // and no cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        int classSeed = -16777204 - Color.rgb(0, 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.lookupClass(classSeed,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                                (char) View.getDefaultSize(0, 0));
                        byte[] table = keyTable;
                        byte lengthSeed = (byte) table[27];
                        byte valueSeed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeFromKeyTable(lengthSeed, (byte) (lengthSeed | 0x20), valueSeed, fieldName);
                        // This reads the same field, decoded with the same seeds, that the
                        // recompute path writes later on.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break compute;
                    }
                }
                Context completeContext;
                // A null newBase, or one with no application context, ends the method here without
                // any check.
                if (newBase != null) {
                    completeContext = newBase.getApplicationContext();
                } else {
                    completeContext = newBase;
                }
                if (completeContext == null) {
                    return;
                }
                int callerValue;
                try {
                    // The activity itself is passed as the Object argument, and the static
                    // helper's Integer result becomes callerValue.
                    Object[] arguments = {this};
                    byte valueSeed = (byte) nameTable[5];
                    byte offsetSeed = (byte) (valueSeed - 1);
                    Object[] className = new Object[1];
                    decodeFromNameTable(valueSeed, offsetSeed, (byte) offsetSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) (nameTable[5] - 1);
                    byte methodOffsetSeed = (byte) nameTable[5];
                    Object[] methodName = new Object[1];
                    decodeFromNameTable(methodValueSeed, methodOffsetSeed, (byte) (methodOffsetSeed - 1), methodName);
                    callerValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable th) {
                    // This unwraps an InvocationTargetException so the invoked code's own
                    // exception propagates; a lookup failure with no cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object checkKey;
                try {
                    Object[] constructorArguments = {-1899225630};
                    // The constructor is cached under a fixed key, so the class lookup and
                    // getDeclaredConstructor run only on the first call.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        int classSeed = 16 - ExpandableListView.getPackedPositionType(0L);
                        int classOffset = View.MeasureSpec.getSize(0) + 180;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The arguments work out to 16, 180 and 0, because a child packed position
                        // has its top bit set and is therefore negative.
                        cached = ((Class) ReflectionCache.lookupClass(classSeed, classOffset,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    checkKey = ((Constructor) cached).newInstance(constructorArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The argument order must match the resolved signature (Context, int, int,
                    // looked-up type): the context, callerValue, 32 and checkKey.
                    Object[] methodArguments = new Object[4];
                    methodArguments[3] = checkKey;
                    methodArguments[2] = 32;
                    methodArguments[1] = callerValue;
                    methodArguments[0] = completeContext;
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.lookupClass(12
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte lengthSeed = (byte) keyTable[17];
                        byte valueSeed = (byte) (seedValue & 0x3e);
                        Object[] methodName = new Object[1];
                        decodeFromKeyTable(lengthSeed, (byte) (lengthSeed | 0x1a), valueSeed, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookupClass(17
                                - TextUtils.getCapsMode("", 0, 0), KeyEvent.normalizeMetaState(0) + 291,
                                (char) (49338 - Color.blue(0))));
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    // The invoked method returns the pair of int arrays compared at the end; the
                    // Method is cached like the constructor above.
                    checkValues = (Object[]) ((Method) cached).invoke(null, methodArguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Class valuesHolderClass = (Class) ReflectionCache.lookupClass(12
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", '0') + 197,
                        (char) ExpandableListView.getPackedPositionType(0L));
                byte[] valuesTable = keyTable;
                byte valuesLengthSeed = (byte) valuesTable[27];
                byte valuesValueSeed = (byte) valuesTable[17];
                Object[] valuesFieldName = new Object[1];
                decodeFromKeyTable(valuesLengthSeed, (byte) (valuesLengthSeed | 0x20), valuesValueSeed, valuesFieldName);
                // The fresh array is stored back into the field that the reuse path reads.
                valuesHolderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int[] classParams = {};
                    byte[] classFlags = {};
                    Object[] className = new Object[1];
                    decodeChars(classParams, classFlags, true, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodParams, null, true, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storedHolderClass = (Class) ReflectionCache.lookupClass(12 - (android.os.Process.myPid() >> 22),
                        195 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.rgb(0, 0, 0) + 16777216));
                byte[] storedTable = keyTable;
                byte storedLengthSeed = (byte) -storedTable[5];
                byte storedOffset = (byte) storedTable[14];
                Object[] storedFieldName = new Object[1];
                decodeFromKeyTable(storedLengthSeed, storedOffset, (byte) (storedOffset & 0x1d), storedFieldName);
                // The current value is recorded in the field read at the start, so a later call
                // within 1948 of it reuses the stored array.
                storedHolderClass.getField((String) storedFieldName[0]).set(null, boxedValue);
            }

            // Each entry of checkValues is an int array, and only the first element of each is
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];

            if (actual != expected) {

                // On a mismatch a MismatchReport is built with the two values and 2, and then a
                // RuntimeException carrying the actual value as its message is thrown.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }



    /**
     * These overrides only forward to the base class and add no behaviour.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), but the method
        // never actually returns.
        throw (T) thrown;
    }
}
