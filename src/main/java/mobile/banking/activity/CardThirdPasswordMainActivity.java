/*
 * Shows the list screen for cardless cash withdrawal with third-password entries, and runs a check
 * when the base context is attached. createSections always offers the enable entry and offers the
 * disable entry only when some card in AppState.cards has Avg equal to "1"; onListItemClick
 * repeats that scan at tap time before opening CardCancelThirdPasswordActivity. attachBaseContext
 * reuses a result array stored in a reflected static field while a stored time is within 2034 of a
 * clock reading; otherwise it calls a reflected check method and stores the new result and time.
 * It then throws if the first elements of the result's two int arrays differ. The three decode
 * helpers build the class, field and method names for those reflective calls from the static
 * tables and masks that the static initializer assigns at class load.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import model.CardInfo;
import state.AppState;
import common.ClassResolver;
import guard.DecodeState;
import android.widget.AdapterView;
import selection.SelectionItem;
import common.MismatchReport;

public class CardThirdPasswordMainActivity extends AbstractListActivity {

    @Override
    protected final String getScreenTitle() {
        // Returned as the screen title.
        return "برداشت وجه بدون کارت";
    }

    @Override
    public final ArrayList<mobile.banking.adapter.ActionItem> createItems() {
        // Returns null, so this method supplies no action items; the rows come from
        // createSections.
        return null;
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = null;
        // The ids switched on here are the ones createSections assigns, 1 for enable and 2 for
        // disable; any other id leaves intent null, so the tap does nothing.
        switch (adapter.items.get(position).id) {
            case 1: //فعال سازی رمز سوم
                intent = new Intent(this, CardThirdPasswordActivity.class);
                break;
            case 2: //غیرفعال سازی رمز سوم
                // The cards are scanned again here, not cached from createSections, so the
                // decision uses AppState as it stands at tap time.
                boolean isUserGetThirdPass = false;
                if (AppState.cards != null) {
                    for (int i = 0;
                         i < AppState.cards.size(); i++) {
                        // The literal comes first so a card with a null Avg counts as a non-match
                        // instead of throwing; the loop stops at the first match, e.g. cards with
                        // Avg null, "0", "1" match at index 2.
                        if ("1".equals(AppState.cards.get(i).Avg)) {
                            isUserGetThirdPass = true;
                            break;
                        } else
                            isUserGetThirdPass = false;
                    }
                } else
                    isUserGetThirdPass = false;
                if (isUserGetThirdPass) {
                    intent = new Intent(this, CardCancelThirdPasswordActivity.class);
                } else {
                    // No card qualifies, so an error is shown and intent stays null.
                    showError("کارتی برای غیرفعال\u200cسازی وجود ندارد");
                }
                break;
        }

        // Only cases that set an intent start an activity.
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public final ArrayList<SelectionItem> createSections() {
        ArrayList<SelectionItem> alItem = new ArrayList<SelectionItem>();
        // The enable row is always present and always first.
        alItem.add(new SelectionItem(1, "فعال\u200cسازی رمز سوم", R.drawable.third_pass_enable, null));
        // Same scan as in onListItemClick: a null card list or no card with Avg "1" leaves the
        // flag false and the disable row is left out.
        boolean isUserGetThirdPass = false;
        if (AppState.cards != null) {
            for (int i = 0; i < AppState.cards.size(); i++) {
                if ("1".equals(AppState.cards.get(i).Avg)) {
                    isUserGetThirdPass = true;
                    break;
                } else
                    isUserGetThirdPass = false;
            }
        } else {
            isUserGetThirdPass = false;
        }
        if (isUserGetThirdPass) {
            alItem.add(new SelectionItem(2, "غیرفعال\u200cسازی رمز سوم", R.drawable.third_pass_disable, null));
        }
        return alItem;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebuilds the rows from the current AppState; notifyDataSetChanged is needed after the
     * in-place clear and addAll so the list view redraws with the new rows.
     */
    public final void reloadItems() {
        adapter.items.clear();
        adapter.items.addAll(createSections());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void initHook() {
        super.initHook();
    }

    private static byte[] keyBytes;
    private static int intMask;
    private static char charMask;
    private static long longMask;
    public static final byte[] encodedBytes = {};

    public static final int sentinel;
    public static final int shift;

    // Decodes an obfuscated char sequence into result[0].
    private static void decodeChars(char[] seed, char keyXor, char[] data, char[] key, int offset, Object[] result) {
        // The key and seed are copied so the caller's arrays are never changed by the in-place
        // updates below.
        DecodeState state = new DecodeState();
        char[] keyCopy = new char[key.length];
        char[] seedCopy = new char[seed.length];
        System.arraycopy(key, 0, keyCopy, 0, key.length);
        System.arraycopy(seed, 0, seedCopy, 0, seed.length);
        // Only keyCopy[0] is mixed with keyXor and only seedCopy[2] is shifted by offset, so key
        // needs at least one element and seed at least three before the loop; once data is
        // non-empty, the loop also reads index 3 of both.
        keyCopy[0] ^= keyXor;
        seedCopy[2] = (char) (seedCopy[2] + ((char) offset));
        char[] output = new char[data.length];
        // Each step works on a rolling window of four slots: for index 5, next is 3 and last is 0,
        // so the new value is built from keyCopy[1] and seedCopy[3] and then overwrites slot 0 of
        // both arrays.
        for (state.index = 0; state.index < data.length; state.index++) {
            int next = (state.index + 2) % 4;
            int last = (state.index + 3) % 4;
            // value is (key times 32718 plus seed) modulo 65535, and the quotient of the same kind
            // of sum is kept in seedCopy[last] for the next rounds.
            state.value = (char) (((keyCopy[state.index % 4] * 32718) + seedCopy[next]) % 65535);
            seedCopy[last] = (char) (((keyCopy[last] * 32718) + seedCopy[next]) / 65535);
            keyCopy[last] = state.value;
            // Each output char is the new key value XORed with the data char and with the three
            // static masks, each first XORed with the same 64-bit constant.
            output[state.index] = (char) (int) (keyCopy[last] ^ data[state.index] ^ (longMask ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (intMask ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (charMask ^ 0xdb31dd1ea896f7b8L));
        }
        result[0] = new String(output);
    }

    // Decodes an obfuscated byte sequence taken from encodedBytes into result[0].
    private static void decodeString(int valueSeed, int indexSeed, int lengthSeed, Object[] result) {
        // All three inputs are mapped linearly: lengthSeed 3 gives 22 output bytes, valueSeed 10
        // gives a first byte of 101, and indexSeed 5 starts reading source at 9; length must be
        // positive, so lengthSeed can be at most 13.
        int length = 28 - lengthSeed * 2;
        int value = 111 - valueSeed;
        int index = indexSeed + 4;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int position;
        // When source is null, value and index are stepped once before the loop.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            value = value + -index - 2;
            index = nextIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            // The current value is written first and only then is the next source byte read, so a
            // length of n reads n minus 1 bytes from source.
            output[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte String constructor with 0 maps each byte to one char in the range 0
                // to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Each next byte is the previous one minus the source byte minus 2, wrapped to a byte
            // on the store.
            value = value + -delta - 2;
            position = nextPosition;
        }
    }

    // Decodes an obfuscated byte sequence taken from keyBytes into result[0].
    private static void decodeBytes(byte lengthSeed, int indexSeed, byte valueSeed, Object[] result) {
        // Mapped linearly as in decodeString: indexSeed 0 starts at 18, valueSeed 0 gives a first
        // byte of 105, and lengthSeed 0 gives 16 bytes.
        int index = 18 - indexSeed * 15;
        int value = valueSeed + 105;
        byte[] source = keyBytes;
        int length = lengthSeed * 3 + 16;
        byte[] output = new byte[length];
        int position;
        // When source is null, value is reset from length and the start index before the loop.
        if (source == null) {
            int start;
            index = start = index;
            position = 0;
            value = length - start + 2;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            output[position] = (byte) value;
            if (nextPosition == length) {
                result[0] = new String(output, 0);
                return;
            }
            // Unlike decodeString, index is advanced before the read, so the first source byte
            // used is one past the start, e.g. 19 for a start of 18.
            index++;
            byte delta = source[index];
            position = nextPosition;
            // Each next byte is the previous one minus the source byte plus 2.
            value = value - delta + 2;
        }
    }



    // Loads the integrity check result (reusing the stored one while it is fresh) and aborts on a mismatch.
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The base context is attached before any check runs, and every throwable from the
            // block below is passed on unchanged through rethrow.
            super.attachBaseContext(newBase);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] integrityResult;
            // Leaving this block by break resolved means integrityResult came from the stored
            // field; falling off its end means it was recomputed and both the result and the time
            // were stored.
            resolved:
            {
                byte timeFieldSeed;
                refresh:
                {
                    long expiry;
                    long now;
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        // The resolve arguments come from platform calls with fixed inputs, e.g.
                        // Color.green(0) is 0, so the second argument is 196.
                        Class timeHolder = (Class) ClassResolver.resolve(12
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.green(0) + 196,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        // timeFieldSeed is assigned before any break or throw in this block, so it
                        // is definitely assigned when the store step reuses it further down.
                        timeFieldSeed = (byte) 29;
                        byte timeIndexSeed = (byte) encodedBytes[17];
                        Object[] timeFieldName = new Object[1];
                        decodeString(timeFieldSeed, timeIndexSeed, (byte) timeIndexSeed, timeFieldName);
                        // getLong(null) reads a static long field of the resolved class.
                        long savedTime = timeHolder.getField((String) timeFieldName[0]).getLong(null);
                        // A stored time of -1 means no earlier run, so the full check path is
                        // taken.
                        if (savedTime == -1L) {
                            break refresh;
                        }
                        // The stored result stays valid until 2034 past the stored time.
                        expiry = savedTime + 2034L;
                        char[] classSeed = {};
                        char classKeyXor = (char) View.MeasureSpec.getSize(0);
                        char[] classData = {};
                        char[] classKey = {};
                        int classOffset = KeyEvent.getDeadChar(0, 0);
                        Object[] className = new Object[1];
                        decodeChars(classSeed, classKeyXor, classData, classKey, classOffset, className);
                        // The clock class and its no-argument static method are both named by
                        // decodeChars and called by reflection; the Long result is unboxed.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodSeed = {};
                        char methodKeyXor = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58916);
                        char[] methodData = {};
                        char[] methodKey = {};
                        int methodOffset = -623723398 - View.resolveSize(0, 0);
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, methodKeyXor, methodData, methodKey, methodOffset, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure in the lookups above becomes a RuntimeException with no
                        // cause, so the original error is not kept.
                        throw new RuntimeException();
                    }
                    // Example: a stored time of 1000 gives an expiry of 3034; a reading of 3000
                    // reuses the stored result, and 3100 falls through to recompute it.
                    if (expiry >= now) {
                        Class resultHolder = (Class) ClassResolver.resolve(12 - View.MeasureSpec.getSize(0),
                                195 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte[] bytes = encodedBytes;
                        byte valueSeed = (byte) bytes[17];
                        byte indexSeed = (byte) bytes[9];
                        byte lengthSeed = (byte) bytes[12];
                        Object[] resultFieldName = new Object[1];
                        decodeString(valueSeed, indexSeed, lengthSeed, resultFieldName);
                        // The stored result is read from a static field whose name is built from
                        // bytes 17, 9 and 12 of encodedBytes, the same indexes the store step uses
                        // below.
                        integrityResult = (Object[]) resultHolder.getField((String) resultFieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns with no check and no
                // comparison.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int callerId;
                try {
                    Object[] callerArgs = {this};
                    // keyBytes is indexed here, so it has to be assigned by the static initializer
                    // before this runs.
                    byte classLengthSeed = (byte) (keyBytes[5] - 1);
                    byte classValueSeed = (byte) keyBytes[5];
                    Object[] callerClassName = new Object[1];
                    decodeBytes(classLengthSeed, (byte) classLengthSeed, classValueSeed, callerClassName);
                    Class<?> callerClass = Class.forName((String) callerClassName[0]);
                    byte methodLengthSeed = (byte) (keyBytes[5] - 1);
                    byte methodIndexSeed = (byte) keyBytes[5];
                    Object[] callerMethodName = new Object[1];
                    decodeBytes(methodLengthSeed, methodIndexSeed, (byte) (methodIndexSeed - 1), callerMethodName);
                    // The resolved static method takes this activity as an Object and its Integer
                    // result is unboxed into callerId.
                    callerId = (Integer) callerClass.getMethod((String) callerMethodName[0], Object.class).invoke(null, callerArgs);
                } catch (Throwable th) {
                    // Reflection wraps errors thrown by the called code, so the cause is thrown
                    // when present and the reflective error itself otherwise.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object token;
                try {
                    Object[] constructorArgs = {-80604518};
                    // The int constructor is looked up once and kept in ClassResolver.cache under
                    // a fixed key, so later calls skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(16 - TextUtils.indexOf("", "", 0, 0),
                                180 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) KeyEvent.getDeadChar(0, 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    token = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The slots follow the parameter list given to getMethod: Context, int, int,
                    // then the resolved class.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = token;
                    checkArgs[2] = 32;
                    checkArgs[1] = callerId;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ClassResolver.cache.get(465804528);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ClassResolver.resolve(12
                                - Drawable.resolveOpacity(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 196,
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte checkValueSeed = (byte) (encodedBytes[41] - 1);
                        byte checkLengthSeed = (byte) -encodedBytes[5];
                        Object[] checkMethodName = new Object[1];
                        decodeString(checkValueSeed, (byte) 27, checkLengthSeed, checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - Color.green(0),
                                        291 - View.MeasureSpec.getMode(0),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 49338)));
                        // The found method is cached under its own key in the same way as the
                        // constructor.
                        ClassResolver.cache.put(465804528, checkMethod);
                    }
                    integrityResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Class resultHolder = (Class) ClassResolver.resolve(12 - (android.os.Process.myTid() >> 22),
                        195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                byte[] bytes = encodedBytes;
                byte valueSeed = (byte) bytes[17];
                byte indexSeed = (byte) bytes[9];
                byte lengthSeed = (byte) bytes[12];
                Object[] resultFieldName = new Object[1];
                decodeString(valueSeed, indexSeed, lengthSeed, resultFieldName);
                // The fresh result is written into the same static field that the fresh-result
                // path reads.
                resultHolder.getField((String) resultFieldName[0]).set(null, integrityResult);
                long currentTime;
                // The clock is read again, after the check, so the stored time marks when this
                // result was made.
                try {
                    char[] classSeed = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char classKeyXor = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] classData = {};
                    char[] classKey = {};
                    int classOffset = TextUtils.indexOf("", '0', 0) + 1;
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classKeyXor, classData, classKey, classOffset, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodSeed = {};
                    char methodKeyXor = (char) (58916 - TextUtils.getOffsetAfter("", 0));
                    char[] methodData = {};
                    char[] methodKey = {};
                    int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 623723397;
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodKeyXor, methodData, methodKey, methodOffset, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed to Long so Field.set can store it in the long time field.
                Long savedTime = currentTime;
                Class timeHolder = (Class) ClassResolver.resolve(12 - (KeyEvent.getMaxKeyCode() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 196, (char) (AndroidCharacter.getMirror('0') - 48));
                byte timeIndexSeed = (byte) encodedBytes[17];
                Object[] timeFieldName = new Object[1];
                decodeString(timeFieldSeed, timeIndexSeed, (byte) timeIndexSeed, timeFieldName);
                // Storing the time here means the next attach within the window reuses the result
                // just stored.
                timeHolder.getField((String) timeFieldName[0]).set(null, savedTime);
            }
            // integrityResult holds int arrays at slots 0 and 1; only their first elements are
            // compared.
            int expected = ((int[]) integrityResult[1])[0];
            int actual = ((int[]) integrityResult[0])[0];
            if (actual != expected) {
                // On a mismatch a MismatchReport is built with both values and 2, then a
                // RuntimeException carrying the actual value is thrown.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw here only satisfies the compiler's flow rules.
            throw rethrow(th);
        }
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
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At this call site T is inferred as an unchecked type, so a checked throwable leaves
        // attachBaseContext without a throws clause.
        throw (T) thrown;
    }

    static {
        sentinel = 151;
        // keyBytes and the three masks are assigned at class load, before any static method here
        // can read them; sentinel and shift are final, so the language requires this block to
        // assign each exactly once.
        keyBytes = new byte[]{};
        shift = 34;
        intMask = -1466501192;
        charMask = (char) 63416;
        longMask = 9223129677395417744L;
    }
}
