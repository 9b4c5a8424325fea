/*
 * Lets the user pick one of the cards in the static names list and confirm blocking it. Each
 * resume shows a picker dialog that cannot be cancelled; its rows carry the card string as tag, a
 * row tap opens the confirmation built by the row-click listener, and Cancel finishes the
 * activity. Before that, attachBaseContext runs an integrity check that resolves classes, fields
 * and methods by reflection, with names produced at runtime by three decode helpers from static
 * tables and a key set in the static initializer. The check keeps its result array and a timestamp
 * in static fields of resolved classes, and keeps resolved members in ClassResolver.memberCache
 * for reuse.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Vector;

import mob.banking.android.R;

import common.CharDecodeState;
import common.ClassResolver;
import common.IntegrityReport;
import support.ListItem;
import o.MessageBox;
import o.MessageBoxRunnable;

public class CardListForBlockActivity extends GeneralActivity {

    /**
     * XOR key for decodeChars; initKey sets it from the static initializer, so it is in place
     * before any decode runs.
     */
    private static long decodeKey;
    public static final byte[] encodedBytes = {};
    /**
     * Evaluates to 90.
     */
    public static final int encodedOffset = 0 + 5 + 2 + 0 + 83;
    /**
     * Source for decodeTable; the hash step derives all its seeds from element 5, so any decode
     * needs that element plus the span each decode walks.
     */
    private static byte[] encodedTable = {};
    /**
     * Evaluates to 146.
     */
    public static final int seedOffset = 1 + 2 + 0 + 2 + 141;
    /**
     * Card strings read on every resume; an empty vector yields a picker with no rows and only
     * Cancel.
     */
    public static Vector<String> names = new Vector<>();

    static {
        initKey();
    }

    @Override
    protected final boolean isTitleShown() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        final ListItem[] SelectedObjects = new ListItem[names.size()];
        for (int counter = 0; counter < names.size(); counter++) {
            String item = names.get(counter).toString();
            // The index becomes the id and the card string is passed twice, as row text and as
            // tag; the tag is what the row-click listener casts back to String.
            SelectedObjects[counter] = new ListItem(counter, item, 0, item);
        }
        MessageBox.Builder options = new MessageBox.Builder(this);
        options.params.title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0631\u062a";
        // Back or an outside tap cannot dismiss it, so the dialog ends only through a row tap or
        // the neutral Cancel, which finishes the activity.
        options.params.cancelable = false;
        CardListForBlockActivity$1 itemClickListener = new CardListForBlockActivity$1(this, SelectedObjects);
        options.params.items = SelectedObjects;
        options.params.itemClickListener = itemClickListener;
        options.params.itemLayoutId = R.layout.view_simple_row;
        final CardListForBlockActivity activity = this;
        DialogInterface.OnClickListener cancelListener = (dialog, which) -> activity.finish();
        options.params.neutralText = options.params.context.getText(R.string.cmd_Cancel);
        options.params.neutralListener = cancelListener;
        // Runs on every resume, so returning to the activity opens the picker again.
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(options));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Integrity check: reuses the stored check result while it is fresh, otherwise recomputes and stores it,
    // then fails when the two compared values differ.
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // super runs first, so the base context is attached even when the check returns early
            // or fails later.
            super.attachBaseContext(baseContext);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of refresh recomputes the result; breaking out of checked goes straight
            // to the comparison with the cached result.
            checked: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        // The shifted timeout is below 65536, so it adds 0, and
                        // resolveSizeAndState(0, 0, 0) is 0, giving arguments 12 and 196 for the
                        // class holding the stored timestamp.
                        Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 12, View.resolveSizeAndState(0, 0, 0) + 196,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) -encodedBytes[9];
                        byte second = encodedBytes[17];
                        byte third = encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // -1 means no result has been stored yet, which forces a fresh
                        // computation.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // A stored result stays valid for 1905 units of the clock read below; e.g.
                        // a timestamp of 10000 is reused while that clock reads at most 11905.
                        expiry = timestamp + 1905L;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // elapsedRealtime is positive on a running device, so the key is 26418 - 1
                        // = 26417, the same key the refresh path gets from 26417 -
                        // getDefaultSize(0, 0); both paths must resolve the same clock class.
                        int classKey = 26418 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, classChars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction(0, 0, 0) is 0, so the method key is 58099, matching
                        // the refresh path.
                        int methodKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 58099;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, methodChars, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException that does
                        // not carry the original cause.
                        throw new RuntimeException();
                    }
                    // Still fresh: load the cached array from the result holder's field and skip
                    // recomputation.
                    if (expiry >= now) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the second argument
                        // is -16777020 + 16777216 = 196.
                        Class resultHolder = (Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0)
                                + 13, -16777020 - Color.rgb(0, 0, 0), (char) Color.green(0));
                        byte[] keyBytes = encodedBytes;
                        byte first = keyBytes[17];
                        byte third = keyBytes[14];
                        Object[] fieldName = new Object[1];
                        // The second seed is the first OR 0x1d, the same derivation used when the
                        // result is stored, so the read and the write hit one field.
                        decodeBytes(first, (byte) (first | 0x1d), third, fieldName);
                        checkResult = (Object[]) resultHolder.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // Without a base context or its application context, the method returns without
                // running the check.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    // The hash is taken over this activity instance through a static method that
                    // takes an Object and returns an Integer.
                    Object[] hashArgs = {this};
                    byte first = (byte) (encodedTable[5] + 1);
                    byte second = (byte) -encodedTable[5];
                    Object[] className = new Object[1];
                    // With e = encodedTable[5], the class name uses seeds e + 1, -e, -e - 1 and
                    // the method name uses -e, -e - 1, -e - 1.
                    decodeTable(first, second, (byte) (second - 1), className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte nameFirst = (byte) -encodedTable[5];
                    byte nameSecond = (byte) (nameFirst - 1);
                    Object[] methodName = new Object[1];
                    decodeTable(nameFirst, nameSecond, nameSecond, methodName);
                    hashValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {1763800387};
                    // The constructor is resolved once and kept in ClassResolver.memberCache under
                    // a fixed key, so later activities skip the lookup.
                    Object constructor = ClassResolver.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 16,
                                180 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, constructor);
                    }
                    // Builds the check argument from the fixed int 1763800387 through its
                    // single-int constructor.
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Order follows the looked-up signature (Context, int, int, resolved type):
                    // application context, hash, the constant 32, then the constructed object.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = checkArgument;
                    methodArgs[2] = 32;
                    methodArgs[1] = hashValue;
                    methodArgs[0] = applicationContext;
                    Object method = ClassResolver.memberCache.get(465804528);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getScrollFriction is positive, so the second argument is 197 - 1 = 196.
                        Class checkerClass = (Class) ClassResolver.resolve(classLength,
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1));
                        byte first = encodedBytes[7];
                        byte second = encodedBytes[30];
                        byte third = encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, third, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 17, 291 - KeyEvent.normalizeMetaState(0),
                                (char) (49337 - ExpandableListView.getPackedPositionChild(0L))));
                        ClassResolver.memberCache.put(465804528, method);
                    }
                    // Static call; the returned array must hold int arrays at index 0 and 1 for
                    // the comparison below.
                    checkResult = (Object[]) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class resultHolder = (Class) ClassResolver.resolve(12
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (-1 - android.os.Process.getGidForName("")));
                byte[] keyBytes = encodedBytes;
                byte resultFirst = keyBytes[17];
                byte resultThird = keyBytes[14];
                Object[] resultFieldName = new Object[1];
                // Uses the same seed derivation as the read in the fresh path, so the new result
                // lands in the field that path loads.
                decodeBytes(resultFirst, (byte) (resultFirst | 0x1d), resultThird, resultFieldName);
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int classKey = 26417 - View.getDefaultSize(0, 0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, classChars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58099;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, methodChars, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current clock reading becomes the new timestamp, which restarts the
                // 1905-unit window in which this result is reused.
                Long storedTime = currentTime;
                Class timeHolder = (Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 12, (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] timeKeyBytes = encodedBytes;
                byte timeFirst = (byte) -timeKeyBytes[9];
                byte timeSecond = timeKeyBytes[17];
                byte timeThird = timeKeyBytes[5];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeFirst, timeSecond, timeThird, timeFieldName);
                // Written to the field the fresh path reads its timestamp from, so later checks
                // within the window take the cached branch.
                timeHolder.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Index 1 holds the expected value and index 0 the actual one, and only the first
            // element of each int array is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityReport is created with both values and the constant 2,
                // then the activity fails with the actual value as the message.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged, so callers see its
            // original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Decodes an obfuscated char sequence into o[0]
    private static void decodeChars(int offset, char[] source, Object[] o) {
        // Each char is XORed with index * multiplier XOR (decodeKey XOR a fixed constant) and
        // truncated to 16 bits; at index 0 only the key term applies, and an empty source gives an
        // empty string.
        CharDecodeState state = new CharDecodeState();
        state.multiplier = offset;
        long[] codes = new long[source.length];
        // The loop index lives in CharDecodeState next to the multiplier, so each pass resets it
        // to 0.
        for (state.index = 0; state.index < source.length; state.index++) {
            codes[state.index] = ((long) source[state.index]) ^ ((((long) state.index) * state.multiplier) ^ (decodeKey ^ 0xea13a12a28ab5207L));
        }
        char[] chars = new char[source.length];
        for (state.index = 0; state.index < source.length; state.index++) {
            chars[state.index] = (char) ((int) codes[state.index]);
        }
        o[0] = new String(chars);
    }

    // Decodes a string from encodedBytes into o[0]
    private static void decodeBytes(byte indexSeed, int valueSeed, int lengthSeed, Object[] o) {
        int storageIndex = 0;
        // Reading starts at encodedBytes[38 - indexSeed] and walks forward, so that whole span
        // must lie inside the table.
        int cipherIndex = 38 - indexSeed;
        int state = valueSeed + 82;
        byte[] cipherBytes = encodedBytes;
        // Output length is 2 * lengthSeed + 8; e.g. lengthSeed 3 gives 14 bytes: the first is
        // valueSeed + 82 and each later one is the previous plus the next cipher byte minus 2, so
        // 13 cipher bytes are read.
        byte[] bytes = new byte[((lengthSeed * 2) + 8)];
        int arrayLength = bytes.length - 1;
        if (cipherBytes == null) {
            state = arrayLength + state - 2;
            cipherIndex++;
        }
        while (true) {
            bytes[storageIndex] = (byte) state;
            if (storageIndex == arrayLength) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so bytes are
                // read as unsigned values.
                o[0] = new String(bytes, 0);
                return;
            }
            storageIndex++;
            state = state + cipherBytes[cipherIndex] - 2;
            cipherIndex++;
        }
    }

    // Decodes a string from encodedTable into o[0]
    private static void decodeTable(byte indexSeed, int valueSeed, short lengthSeed, Object[] o) {
        // Reading starts at encodedTable[19 - 15 * indexSeed]; e.g. indexSeed 1 starts at index 4.
        int state = 19 - indexSeed * 15;
        byte[] cipherBytes = encodedTable;
        int value = valueSeed + 105;
        // Length is 16 - 3 * lengthSeed; e.g. lengthSeed -3 gives 25 chars, and lengthSeed must be
        // at most 5 for the buffer to have a slot.
        int length = 16 - (lengthSeed * 3);
        byte[] buffer = new byte[length];
        int i = 0;
        int arrayLength = length - 1;
        if (cipherBytes == null) {
            int next = state + 1;
            value = value + state + 2;
            state = next;
        }
        while (true) {
            // The first char is valueSeed + 105 and each later one adds the next table byte plus
            // 2, the same running-sum scheme as decodeBytes with other constants.
            buffer[i] = (byte) value;
            if (i == arrayLength) {
                o[0] = new String(buffer, 0);
                return;
            }
            i++;
            byte cipherByte = cipherBytes[state];
            state++;
            value = value + cipherByte + 2;
        }
    }

    static void initKey() {
        // Must run before any decodeChars call; the static initializer ensures this by calling it
        // when the class loads.
        decodeKey = -4190926875548050957L;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as-is without a checked declaration;
        // the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
