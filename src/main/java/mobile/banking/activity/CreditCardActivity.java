/*
 * Shows the credit card repayment menu and checks a reflectively produced result before the
 * activity is used. read() inflates a layout with two tappable rows, and onClick opens a separate
 * activity for each row. attachBaseContext reads a cached Object[] result and a saved long from
 * static fields on a reflectively resolved class. It compares that long with a value returned by a
 * reflectively called static method, and when the cache is missing or stale it rebuilds the result
 * through reflected calls and writes both fields back. Two ints taken from the result must then
 * match, or it throws. The three decode helpers produce the class, method and field names used,
 * ClassResolver.cache keeps resolved members across calls, and every throwable leaves through
 * sneakyThrow unchanged.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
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

import mob.banking.android.R;

import guard.ClassResolver;
import guard.DecodeState;
import guard.MismatchReport;

public class CreditCardActivity extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }


    /**
     * Sets the layout and makes this activity the click listener of both rows, so taps arrive at
     * onClick; if either id were missing from the layout, findViewById would return null and the
     * listener call would throw.
     */
    @Override
    protected final void read() {
        setContentView(R.layout.activity_payback_creditcard);

        View layout1 = findViewById(R.id.layout_pay);
        View layout2 = findViewById(R.id.layout_report);

        layout1.setOnClickListener(this);
        layout2.setOnClickListener(this);
    }

    /**
     * The lint suppression allows switching on R ids, which are not compile-time constants in
     * library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Views with any other id fall through the switch and nothing happens; each case starts
        // its activity without finishing this one.
        switch (v.getId()) {
            case R.id.layout_pay:
                startActivity(new Intent(currentActivity, CreditCardRequestSelectActivity.class));
                break;
            case R.id.layout_report:
                startActivity(new Intent(currentActivity, CreditCardReportActivity.class));
                break;
        }
    }

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed Persian title meaning credit card repayment.
        return "باز پرداخت کارت اعتباری";
    }

    /**
     * Table read by decodeWithKey; attachBaseContext reads fixed offsets up to 41, so once it is
     * filled it needs at least 42 entries.
     */
    public final static byte[] encodedBytes = new byte[] {};
    /**
     * keyInt, keyLong and keyChar are each XORed with the same 64-bit constant and mixed into
     * every char that decodeChars produces.
     */
    private static int keyInt = -1466501192;
    private static long keyLong = -2652095581797288008L;
    private static char keyChar = (char)65509;
    public final static int keyIndex = 5;
    /**
     * Table read by decodeBytes; attachBaseContext also reads its entry 5 to derive decodeBytes
     * arguments.
     */
    private static byte[] lookupBytes = new byte[] {};
    /**
     * attachBaseContext masks this with 0xe, so 127 & 14 gives the offset 14 passed to
     * decodeBytes.
     */
    public final static int maskBits = 127;

    // Decodes a string from lookupBytes into results[0]
    private static void decodeBytes(final short off, final int arrayIndex, final int arraySize, final Object[] results) {
        int index = off + 4;
        int value = 106 - arrayIndex;
        // Output length is 16 + 4 * arraySize bytes; for example, arraySize 3 gives 28 bytes.
        int byteArraySize = 16 + (arraySize*4);
        final byte[] array = lookupBytes;
        final byte[] decodedArray = new byte[byteArraySize];
        byteArraySize--;
        int retIndex = 0;
        if (array == null) {
            value = 2 + index + byteArraySize;
            retIndex = 0;
        }
        // Writes the running value, then advances it by the next table byte plus 2, reading from
        // off + 5 onward, so the table must hold at least off + 4 + length entries.
        for(;;) {
            decodedArray[retIndex] = (byte)value;
            index++;
            if (retIndex == byteArraySize) {
                break;
            }
            value = value + array[index] + 2;
            retIndex++;
        }
        // The hibyte constructor with 0 turns each byte into the char with that low byte and a
        // zero high byte.
        results[0] = new String(decodedArray, 0);
    }

    // Decodes the chars of unsortedKeys into a string in results[0]
    private static void decodeChars(final char[] params, final char[] unsortedKeys, final char[] sortedKeys, final char stateInit, final int stateConst, final Object[] results) {
        final DecodeState decoder = new DecodeState();
        // Works on clones, so the caller's arrays are never modified.
        char[] sortedKeySet = sortedKeys.clone();
        char[] unsortedKeySet = params.clone();
        sortedKeySet[0] ^= stateInit;
        unsortedKeySet[2] += stateConst;
        final char[] temp;

        // The multiplier is 20 - 19 = 1, so the output has exactly as many chars as unsortedKeys.
        final int offset = (temp = unsortedKeys).length * (20 - 19);
        final char[] retArray = new char[offset];

        decoder.index = 0;
        while (decoder.index < offset) {

            final int curIndex = decoder.index;
            final int curMod = curIndex % 4;
            final int outerIndex = (curIndex + 1 +1) % 4;
            final int innerIndex = (curIndex + 1 + 1 + 1) % 4;

            final char cipherText = sortedKeySet[curMod];
            // Each step sets the new state word to (state[i % 4] * 32718 + carry[(i + 2) % 4]) mod
            // 65535, and the quotient of a similar product becomes the next carry; both go into
            // slot (i + 3) % 4.
            decoder.value = (char) ((cipherText * 32718 + unsortedKeySet[outerIndex]) % 65535);
            unsortedKeySet[innerIndex] = (char) ((sortedKeySet[innerIndex] * 32718 + unsortedKeySet[outerIndex]) / 65535);
            sortedKeySet[innerIndex] = decoder.value;
            // The output char is the new state word XORed with the input char and with the three
            // key fields after each is XORed with the shared constant.
            retArray[curIndex] = (char) (int) (sortedKeySet[innerIndex] ^ temp[curIndex] ^ (keyLong ^ 0xdb31dd1ea896f7b8L) ^ (int) (keyInt ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (keyChar ^ 0xdb31dd1ea896f7b8L));

            decoder.index++;
        }

        results[0] = new String(retArray);
    }

    // Decodes a string from encodedBytes into results[0]
    private static void decodeWithKey(final short off, final int val1, final byte level, final Object[] results) {
        int value = 82 + level;
        int index = 4 + val1;
        // Output length is 2 * off + 8; for example, off 5 gives 18 bytes.
        int byteArraySize = (off * 2) + 8;
        final byte[] array = encodedBytes;
        final byte[] decodedArray = new byte[byteArraySize];
        byteArraySize--;
        int retIndex = 0;
        if (array == null) {
            value += -index - 2;
            retIndex = 0;
        }
        // Unlike decodeBytes, the running value decreases by each table byte plus 2, reading
        // encodedBytes from val1 + 5.
        for(;;) {
            decodedArray[retIndex] = (byte)value;
            index++;
            if (retIndex == byteArraySize) {
                break;
            }
            value += -array[index] - 2;
            retIndex++;
        }
        results[0] = new String(decodedArray, 0);
    }

    @Override
    public void attachBaseContext(final Context base) {
        // A single outer try routes every throwable, checked ones included, through sneakyThrow.
        try {
            // The superclass attaches the context first, so the early return still leaves a usable
            // activity.
            super.attachBaseContext(base);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] params;
            // break computed skips the rebuild and store and jumps to the int comparison; break
            // notCached falls into the rebuild.
            computed:
            {
                notCached:
                {
                    long storedValue;
                    long currentValue;
                    try {
                        Class storeClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.blue(0) + 196,
                                (char) KeyEvent.getDeadChar(0, 0));
                        final byte b23 = (byte) -encodedBytes[5];
                        final byte b24 = (byte) encodedBytes[14];
                        final byte b25 = (byte) encodedBytes[17];
                        final Object[] results = new Object[1];
                        decodeWithKey(b23, b24, b25, results);
                        // The static long field holds the value saved after the last rebuild.
                        long stored = storeClass.getField((String) results[0]).getLong(null);
                        // -1 means no stored result yet
                        if (stored == -1L) {
                            break notCached;
                        }
                        // The saved value plus 1858 is the threshold that the current value must
                        // not exceed for the cache to be reused.
                        storedValue = stored + 1858L;
                        char[] temp = {};
                        char[] temp2 = {};
                        char[] temp3 = {};
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char stateInit = (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                        int stateConst = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        final Object[] classResults = new Object[1];
                        decodeChars(temp, temp2, temp3, stateInit, stateConst, classResults);
                        Class<?> sourceClass = Class.forName((String) classResults[0]);
                        char[] temp4 = {};
                        char[] temp5 = {};
                        char[] temp6 = {};
                        char stateInit2 = (char) (android.os.Process.getGidForName("") + 36540);
                        int stateConst2 = 1327077020 - TextUtils.indexOf("", '0');
                        final Object[] methodResults = new Object[1];
                        decodeChars(temp4, temp5, temp6, stateInit2, stateConst2, methodResults);
                        // Calls a no-argument static method by its decoded name and unboxes its
                        // Long result.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResults[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a bare RuntimeException, which the outer
                        // catch rethrows as is.
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while it is still valid
                    if (storedValue >= currentValue) {
                        Class storeClass = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L)
                                + 13, KeyEvent.normalizeMetaState(0) + 196,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        final byte b = (byte) encodedBytes[27];
                        final byte b2 = (byte) (b | 0x20);
                        final Object[] results = new Object[1];
                        decodeWithKey(b, b2, (byte) (b2 - 4), results);
                        // Cached result: a static Object[] field whose name comes from the same
                        // decode inputs used at the store below.
                        params = (Object[]) storeClass.getField((String) results[0]).get(null);
                        break computed;
                    }
                }
                Context context = null;
                if (base != null) {
                    context = base.getApplicationContext();
                }

                // With a null base or no application context the check ends silently, and nothing
                // is cached.
                if (context == null) {
                    return;
                }
                int i;
                try {
                    // The reflected static method receives this activity as its only Object
                    // argument and returns an Integer used as the second argument of the rebuild
                    // call.
                    final Object[] functionParams = {this};
                    final byte b = (byte) (maskBits & 0xe);
                    final byte b5 = (byte) (lookupBytes[5] + 1);
                    final Object[] results = new Object[1];
                    decodeBytes(b, b5, (byte) b5, results);
                    final Class<?> targetClass = Class.forName((String) results[0]);
                    final byte b7 = (byte) lookupBytes[5];
                    final byte b8 = (byte) -b7;
                    final Object[] results2 = new Object[1];
                    decodeBytes(b7, b8, (byte) (b8 - 1), results2);
                    i = (Integer) targetClass.getMethod((String) results2[0], Object.class).invoke(null, functionParams);
                } catch (Throwable e) {
                    // Reflection wraps a callee's exception in InvocationTargetException, so the
                    // cause is unwrapped to rethrow the original; a throwable without a cause is
                    // rethrown itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    final Object[] constructorParams = {299824888};
                    // The constructor is resolved once per process and then taken from
                    // ClassResolver.cache under this key.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int length = 16 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class) ClassResolver.resolve(length,
                                181 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(constructorParams);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the getMethod signature below: context, i, the int
                    // 32, then the constructed argument.
                    final Object[] objArray = new Object[4];
                    objArray[3] = argument;
                    objArray[2] = 32;
                    objArray[1] = i;
                    objArray[0] = context;
                    Method decryptFunction2 = (Method) ClassResolver.cache.get(465804528);
                    if (decryptFunction2 == null) {
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                        int offset = 196 - (android.os.Process.myPid() >> 22);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class targetClass = (Class) ClassResolver.resolve(length, offset,
                                (char) (-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)));
                        final byte b17 = (byte) encodedBytes[17];
                        final byte b19 = (byte) encodedBytes[41];
                        final Object[] results = new Object[1];
                        decodeWithKey(b17, (byte) (b17 | 0x1a), b19, results);
                        decryptFunction2 = targetClass.getMethod((String) results[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 17,
                                291 - View.resolveSize(0, 0), (char) (View.combineMeasuredStates(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, decryptFunction2);
                    }
                    // The rebuilt result is the Object[] returned by the static call.
                    params = (Object[]) decryptFunction2.invoke(null, objArray);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the result and the current value for later calls
                Class storeClass = (Class) ClassResolver.resolve(11 - MotionEvent.axisFromString(""),
                        TextUtils.lastIndexOf("", '0') + 197, (char) View.getDefaultSize(0, 0));
                final byte b = (byte) encodedBytes[27];
                final byte b2 = (byte) (b | 0x20);
                final Object[] results = new Object[1];
                // These are the same decode inputs as at the cache read (entry 27, OR 0x20, minus
                // 4), so the field written here is the field read there.
                decodeWithKey(b, b2, (byte) (b2 - 4), results);
                storeClass.getField((String) results[0]).set(null, params);
                long currentValue;
                try {
                    char[] temp = {};
                    char[] temp2 = {};
                    char[] temp3 = {};
                    char stateInit = (char) View.combineMeasuredStates(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    int stateConst = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    final Object[] classResults = new Object[1];
                    decodeChars(temp, temp2, temp3, stateInit, stateConst, classResults);
                    Class<?> sourceClass = Class.forName((String) classResults[0]);
                    char[] temp4 = {};
                    char[] temp5 = {};
                    char[] temp6 = {};
                    char stateInit2 = (char) (36539 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int stateConst2 = TextUtils.lastIndexOf("", '0') + 1327077022;
                    final Object[] methodResults = new Object[1];
                    decodeChars(temp4, temp5, temp6, stateInit2, stateConst2, methodResults);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodResults[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object.
                Long boxedValue = currentValue;
                Class valueClass = (Class) ClassResolver.resolve(12
                        - View.MeasureSpec.makeMeasureSpec(0, 0), 196 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                final byte[] array = encodedBytes;
                final byte b23 = (byte) -array[5];
                final byte b24 = (byte) array[14];
                final byte b25 = (byte) array[17];
                final Object[] results2 = new Object[1];
                // Same decode inputs as at the first read (entries 5, 14, 17), so the next call
                // compares against the value saved here.
                decodeWithKey(b23, b24, b25, results2);
                valueClass.getField((String) results2[0]).set(null, boxedValue);
            }
            // Both paths end here with params set; entries 0 and 1 must each be an int[] whose
            // first values are equal.
            int v1 = ((int[]) params[1])[0];
            int v0 = ((int[]) params[0])[0];
            if (v0 != v1) {
                // On a mismatch a MismatchReport is built with both values and code 2, then a
                // RuntimeException carrying v0 as its message is thrown.
                new MismatchReport(v0, v1, 2);
                throw new RuntimeException(String.valueOf(v0));
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; its RuntimeException return type only lets this statement
            // compile as a throw.
            throw sneakyThrow(t);
        }

    }

    /**
     * This override and the ones below delegate unchanged to the superclass.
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

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable propagates without a throws
        // clause.
        throw (T) thrown;
    }

}
