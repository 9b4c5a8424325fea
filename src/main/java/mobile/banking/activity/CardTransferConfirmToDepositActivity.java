/*
 * Shows the confirmation screen for a card-to-deposit transfer by specializing
 * CardTransferConfirmActivity: the destination-bank row is hidden, the destination is listed as a
 * deposit number plus owner name, and submission builds a CardToDepositTransferRequest. When a
 * base context is attached, it runs a check through reflection. That check reads a stored long
 * from a static field and compares it with a current value. It then either reuses a cached
 * Object[] result or computes a new one through a reflectively found static method and stores it.
 * Finally it compares the first ints of the result's two arrays and throws on mismatch. Member and
 * class names for these lookups come from three private decoders over static tables. The lifecycle
 * and context overrides at the end only delegate to the superclass.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import entity.CardTransferInfo;
import request.CardToDepositTransferRequest;
import o.UiUtils;
import support.ListItem;
import m5.DateUtil;
import common.ReflectionHelper;
import message.TransactionRequest;
import common.IntegrityMismatch;
import common.DecodeState;

public class CardTransferConfirmToDepositActivity extends CardTransferConfirmActivity {


    @Override
    public final void showDestBank(LinearLayout linearLayout) {
        // Only the deposit rows added by addDestRows describe the destination here, so the bank
        // row from the shared layout is removed with GONE, which also frees its space.
        linearLayout.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
    }

    @Override
    public final void setDestTitle(TextView textView) {
        // The title text means "destination deposit", the same label used for the first row in
        // addDestRows.
        textView.setText("سپرده مقصد");
    }

    @Override
    public final void addDestRows(ArrayList<ListItem> arrayList) {
        // Each row takes itemIndex and then increments it, so the two rows get consecutive
        // indices. For example, itemIndex 3 gives rows 3 and 4 and leaves itemIndex at 5. The cast
        // requires the inherited transaction to be a CardTransferInfo, or a ClassCastException is
        // thrown.
        arrayList.add(new ListItem(itemIndex++, "سپرده مقصد", ((CardTransferInfo) transaction).destNumber, 0, 0, null));
        arrayList.add(new ListItem(itemIndex++, "نام صاحب سپرده", ((CardTransferInfo) transaction).destOwnerName, 0, 0, null));
    }

    @Override
    public final TransactionRequest createRequest() {
        // A fresh request object is returned on every call, so no request state carries over
        // between submissions.
        return new CardToDepositTransferRequest();
    }

    @Override
    public final String getDestination() {
        // getDestination and getMaskedDestination compute the identical value, so the deposit
        // number is shown unmasked wherever the masked form is used.
        return DateUtil.normalizeDigits(UiUtils.removeChars(((CardTransferInfo) transaction).destNumber, new char[]{}));
    }

    @Override
    public final String getMaskedDestination() {
        return DateUtil.normalizeDigits(UiUtils.removeChars(((CardTransferInfo) transaction).destNumber, new char[]{}));
    }

    public static final int keyOffset = 247;
    public static final int encodedTableSize = 30;
    /**
     * attachBaseContext checks this table's length first and then indexes it at fixed positions to
     * get decodeBytes arguments. With an empty table, it returns before any of that runs.
     */
    public static final byte[] encodedPool = {};

    // Builds a string from the encoded pool, each byte derived from the previous one.
    private static void decodeBytes(int count, short base, int position, Object[] result) {
        // The output length is count*2+8, so count 3 gives 14 bytes. The first byte is base+82.
        // Every later byte is the previous byte plus pool[cursor] minus 2. Because cursor starts
        // at position+4 and is advanced before each read, the first table entry read is
        // pool[position+5].
        final int size = count * 2 + 8;
        int current = base + 82;
        final byte[] pool = CardTransferConfirmToDepositActivity.encodedPool;
        int cursor = position + 4;
        final byte[] array = new byte[size];
        int index = -1;

        final int lastIndex = size - 1;
        int next = current;
        if (pool == null) {
            next = current + cursor - 2;
            index = -1;
        }

        while (true) {

            final int nextIndex = index + 1;
            array[nextIndex] = (byte) next;
            ++cursor;

            if (nextIndex == lastIndex) {
                break;
            }

            index = nextIndex;
            current = next;
            next = current + pool[cursor] - 2;
        }

        // The two-argument String(byte[], int) constructor uses 0 as the high byte, so each byte b
        // becomes the char (b & 0xff), in the range 0 to 255.
        result[0] = new String(array, 0);
    }

    // Builds a string from the encoded keys, each byte derived from the previous one.
    private static void decodeReversed(byte first, byte second, int offset, Object[] result) {

        // Mirrors decodeBytes, but it subtracts table entries instead of adding them. The first
        // byte is 106-offset, each later byte is the previous byte minus keys[cursor] plus 2, and
        // the first entry read is keys[first+5].
        int cursor = first + 4;
        int current = 106 - offset;
        // The length is second*3+16, so second 2 gives 22 bytes. A second of -6 or lower makes
        // this negative, and the array allocation then throws NegativeArraySizeException.
        final int size = second * 3 + 16;
        final byte[] keys = CardTransferConfirmToDepositActivity.encodedKeys;
        final byte[] output = new byte[size];
        int index = 0;
        final int lastIndex = size - 1;
        int next = current;
        if (keys == null) {
            next = current - lastIndex + 2;
            index = 0;
        }
        int value;

        while (true) {
            value = next;
            ++cursor;
            output[index] = (byte) value;

            final int nextIndex = index + 1;
            // The loop stops only after writing at lastIndex, so all size bytes are filled before
            // the string is built.
            if (index == lastIndex) {
                break;
            }

            index = nextIndex;

            next = value - keys[cursor] + 2;
        }
        result[0] = new String(output, 0);
    }


    private static byte[] encodedKeys = {};

    private static char[] charTable = {};
    /**
     * useDirectBytes and useForward choose which of decodeString's three index arrays is read.
     * With both true, only the byte array path runs.
     */
    private static boolean useForward = true;
    private static boolean useDirectBytes = true;
    private static int seedValue = -707084383;

    // Decodes a string by reading the character table in reverse order of the given indices.
    private static void decodeString(int key, byte[] bytes, char[] chars, int[] ints, Object[] result) {
        DecodeState state = new DecodeState();
        char[] table = charTable;

        if (table != null) {
            int len = table.length;
            char[] buf = new char[len];
            for (int i = 0; i < len; i++) {

                int entry = table[i];
                // The XOR is done on a long, but the int and then char casts keep only its low 16
                // bits. The working copy is rebuilt on every call, and charTable itself is never
                // changed.
                buf[i] = (char) (int) (entry ^ 0xc9d7e817d5dabf40L);
            }
            table = buf;
        }
        // seedValue is sign-extended to long before the XOR, and the int cast keeps the low 32
        // bits. Each output char is a table entry minus this mask, cut back to 16 bits.
        int mask = (int) (seedValue ^ 0xc9d7e817d5dabf40L);
        if (useDirectBytes) {
            state.length = bytes.length;
            char[] data = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {

                // Indices are read from the end, so output position 0 uses bytes[length-1]. With
                // three bytes, output[0], output[1] and output[2] come from bytes[2], bytes[1] and
                // bytes[0]. This path adds key to the index, while the char and int paths subtract
                // it. An empty array yields an empty string.
                int value = table[bytes[state.length - 1 - state.index] + key];
                value = value - mask;
                data[state.index] = (char) value;
                state.index++;
            }
            result[0] = new String(data);
        } else {
            if (useForward) {
                state.length = chars.length;
                char[] data = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int value = table[chars[state.length - 1 - state.index] - key];
                    value = value - mask;
                    data[state.index] = (char) value;
                    state.index++;
                }
                result[0] = new String(data);
            } else {
                state.length = ints.length;
                char[] data = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int value = table[ints[state.length - 1 - state.index] - key];
                    value = value - mask;
                    data[state.index] = (char) value;
                    state.index++;
                }
                result[0] = new String(data);
            }
        }
    }

    // Runs the reflective integrity check, reusing a cached result until it expires.
    @Override
    public void attachBaseContext(Context context) {
        // Every Throwable from this method, checked or not, reaches rethrowUnchecked and
        // propagates unchanged, even though the override declares no checked exceptions.
        try {
            // The base context is attached before any check, so the activity is usable by the
            // superclass even if the check later throws.
            super.attachBaseContext(context);
            if (encodedPool.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of refresh falls through to computing a new result. Breaking out of
            // cached skips straight to the final comparison with the reused result.
            cached: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lookupIndex = 12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int lookupOffset = 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ReflectionHelper.loadClass(lookupIndex, lookupOffset,
                                (char) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)));
                        byte count = (byte) encodedPool[5];
                        byte start = (byte) encodedPool[17];
                        byte position = (byte) encodedPool[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(count, start, position, fieldName);
                        // getLong(null) reads a static field. The value -1 means nothing has been
                        // stored yet, which forces a fresh computation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached result stays valid while the current value is at most
                        // stored+1969. For example, stored 10000 gives a threshold of 11969: a
                        // current value of 11000 reuses the cache, and 12000 recomputes.
                        threshold = storedValue + 1969L;
                        int classKey = 126 - android.os.Process.getGidForName("");
                        byte[] classBytes = {};
                        Object[] className = new Object[1];
                        decodeString(classKey, classBytes, null, null, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodKey = 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        byte[] methodBytes = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodKey, methodBytes, null, null, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure is replaced by a RuntimeException with
                        // no cause or message.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (android.os.Process.myPid() >> 22), 196 - KeyEvent.keyCodeFromString(""),
                                (char) (Color.rgb(0, 0, 0) + 16777216));
                        byte count = (byte) encodedPool[14];
                        byte start = (byte) (count | 0x1c);
                        Object[] fieldName = new Object[1];
                        decodeBytes(count, start, (byte) (start + 4), fieldName);
                        // This reads the same static field that the fresh path writes later, using
                        // the same encodedPool[14]-based decoding, so both paths end with
                        // checkResult holding an Object[].
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns and skips the comparison
                // entirely.
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                try {
                    Object[] args = {this};
                    byte count = (byte) (encodedKeys[8] + 1);
                    byte start = (byte) (encodedKeys[5] - 1);
                    Object[] className = new Object[1];
                    decodeReversed(count, start, start, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodCount = (byte) -encodedKeys[5];
                    byte methodOffset = (byte) encodedKeys[5];
                    Object[] methodName = new Object[1];
                    decodeReversed(methodCount, (byte) (methodCount + 1), methodOffset, methodName);
                    // The static method receives this activity as its single Object argument, and
                    // the Integer it returns is passed on to the check method as an int.
                    instanceCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's own exception in
                    // InvocationTargetException. Unwrapping with getCause rethrows the real
                    // exception, and the wrapper is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-1895429283};
                    // The constructor is resolved once per memberCache key and reused on later
                    // attaches. The same pattern caches the check method under its own key.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        int lookupIndex = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ReflectionHelper.loadClass(lookupIndex,
                                180 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    // Because args is an Object[], newInstance treats it as the varargs array, so
                    // the constructor receives the single int inside it.
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order is the application context, instanceCode, 32 and the
                    // constructed object, matching the parameter types in the getMethod lookup:
                    // Context, int, int and the loaded class.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = instanceCode;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(TextUtils.getCapsMode("", 0, 0)
                                + 12, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196,
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte count = (byte) encodedPool[17];
                        byte start = (byte) encodedPool[30];
                        byte position = (byte) -encodedPool[2];
                        Object[] methodName = new Object[1];
                        decodeBytes(count, start, position, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.getOffsetAfter("", 0)
                                + 17, 291 - Color.red(0), (char) (View.combineMeasuredStates(0, 0) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.loadClass(12 - Drawable.resolveOpacity(0, 0),
                        196 - Color.green(0), (char) View.MeasureSpec.getMode(0));
                byte count = (byte) encodedPool[14];
                byte start = (byte) (count | 0x1c);
                Object[] fieldName = new Object[1];
                decodeBytes(count, start, (byte) (start + 4), fieldName);
                // Storing the new result in the static field lets later attaches within the
                // threshold window reuse it without another reflective computation.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int classKey = TextUtils.indexOf("", '0', 0, 0) + 128;
                    byte[] classBytes = {};
                    Object[] className = new Object[1];
                    decodeString(classKey, classBytes, null, null, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodKey = 127 - TextUtils.getCapsMode("", 0, 0);
                    byte[] methodBytes = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodKey, methodBytes, null, null, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                Class valueHolder = (Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 12, Drawable.resolveOpacity(0, 0) + 196, (char) KeyEvent.keyCodeFromString(""));
                byte[] pool = encodedPool;
                byte valueCount = (byte) pool[5];
                byte valueStart = (byte) pool[17];
                byte valuePosition = (byte) pool[27];
                Object[] valueField = new Object[1];
                decodeBytes(valueCount, valueStart, valuePosition, valueField);
                // The field here is decoded from encodedPool indices 5, 17 and 27, the same ones
                // used for the stored value read earlier. Writing the current value therefore
                // restarts the reuse window.
                valueHolder.getField((String) valueField[0]).set(null, storedValue);
            }
            // checkResult must hold int[] arrays at positions 0 and 1. Only their first elements
            // are compared, and a mismatch ends attachment with a RuntimeException whose message
            // is the first value.
            int second = ((int[]) checkResult[1])[0];
            int first = ((int[]) checkResult[0])[0];
            if (first != second) {
                new IntegrityMismatch(first, second, 2);
                throw new RuntimeException(String.valueOf(first));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This override and the ones after it add no behavior and only call the superclass.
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
     * The cast to T is erased, so the original throwable is rethrown as-is, without wrapping. The
     * method never returns normally; the RuntimeException return type only lets callers write
     * "throw rethrowUnchecked(...)" so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
