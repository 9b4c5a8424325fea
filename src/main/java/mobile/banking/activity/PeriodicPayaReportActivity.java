/*
 * This activity shows a periodic Paya transfer report by reusing the parent transfer report
 * screen, changing only the screen title and the label of the destination row. On attach it also
 * runs a checksum comparison. It reads a stored stamp and a current value through reflected
 * members. If the stamp is set and still within a fixed window of the current value, it reuses a
 * stored pair of checksum arrays. Otherwise it computes a new pair through a reflected method,
 * then stores the pair and a fresh stamp for later calls. The three private decoders build the
 * class, method and field names used by those reflective calls, from the static tables and key.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecodeState;
import support.IntegrityReport;
import o.UiUtils;

public class PeriodicPayaReportActivity extends PeriodicTransferReportActivity {
    public static final byte[] STRING_TABLE = {};
    public static final int STRING_TABLE_SEED;
    /**
     * Read only by decodeName, which walks it as a list of running differences.
     */
    private static byte[] nameTable;
    public static final int NAME_TABLE_SEED;
    /**
     * Key for decodeChars, which XORs it with a fixed constant before every use.
     */
    private static long charKey;

    static {
        STRING_TABLE_SEED = 106;
        nameTable = new byte[]{};
        NAME_TABLE_SEED = 63;
        charKey = 7193009272501144104L;
    }

    @Override
    protected final void addDestinationRow(LinearLayout linearLayout) {
        // The row position is the layout's current child count, so the row is added after every
        // row already present; the value shown is the parent's detail destination converted with
        // String.valueOf.
        UiUtils.addRow(linearLayout, "شبا مقصد", String.valueOf(detail.destination), linearLayout.getChildCount(), 0, 0, true, false, false);
    }

    @Override
    protected String getScreenTitle() {
        return "پایای مستمر";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Verifies the two checksum values held by a hidden holder class; they are reused while the stored
     * stamp is recent enough, otherwise recomputed and stored again.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable in this body, including checked exceptions from reflection, is caught at
        // the end and rethrown unchanged through sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (STRING_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of recompute, or running off its end when the window has passed, leads
            // to the fresh computation at the application context step; breaking out of done skips
            // straight to the comparison with the reused pair.
            done: {
                recompute: {
                    long limit;
                    long current;
                    try {
                        Class holder = (Class) ClassResolver.resolve(Color.blue(0) + 12,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte lengthSeed = (byte) STRING_TABLE[5];
                        byte valueSeed = (byte) STRING_TABLE[17];
                        byte offsetSeed = (byte) -STRING_TABLE[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, offsetSeed, fieldName);
                        // The stored stamp is a static long on the resolved holder; the value -1
                        // means no stamp exists yet and forces a fresh computation.
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break recompute;
                        }
                        // Example: a stamp of 1000 gives a limit of 3044, so any current value up
                        // to and including 3044 reuses the stored checksums.
                        limit = stored + 2044L;
                        // TextUtils.indexOf on an empty string returns -1, so the offset works out
                        // to 0.
                        int classOffset = -1 - TextUtils.indexOf("", '0');
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classOffset, encodedClass, className);
                        Class<?> source = Class.forName((String) className[0]);
                        int methodOffset = TextUtils.indexOf("", "");
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, encodedMethod, methodName);
                        current = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ClassResolver.resolve(13
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""));
                        byte[] table = STRING_TABLE;
                        byte lengthSeed = (byte) table[14];
                        byte offsetSeed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), offsetSeed, fieldName);
                        // This is the same field that the fresh path writes further down, so a
                        // later call inside the window reads the pair stored by an earlier one.
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break done;
                    }
                }
                // A null context gives a null application context, and the method then returns
                // without computing or comparing anything.
                Context applicationContext;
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
                    byte valueSeed = (byte) nameTable[5];
                    byte lengthSeed = (byte) (valueSeed - 1);
                    Object[] className = new Object[1];
                    decodeName(valueSeed, lengthSeed, (byte) (lengthSeed | 0xe), className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte seed = (byte) (nameTable[5] - 1);
                    byte offsetSeed = (byte) -nameTable[5];
                    Object[] methodName = new Object[1];
                    decodeName(seed, (byte) seed, offsetSeed, methodName);
                    // The helper's static method takes this activity as an Object and yields the
                    // int passed on as the second argument of the checksum call.
                    token = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke and Constructor.newInstance wrap a thrown exception in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception; a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] args = {-1729755685};
                    // The constructor is looked up once and kept in ClassResolver.cache under a
                    // fixed key, so later calls skip the class resolution and the reflection
                    // lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 16, 179 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    marker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up parameter list: the Context, the
                    // helper's token, the int 32, then the marker object.
                    Object[] args = new Object[4];
                    args[3] = marker;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0)
                                + 12, (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte lengthSeed = (byte) STRING_TABLE[17];
                        byte valueSeed = (byte) STRING_TABLE[30];
                        byte offsetSeed = (byte) STRING_TABLE[2];
                        Object[] methodName = new Object[1];
                        decodeBytes(lengthSeed, valueSeed, offsetSeed, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 17,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 291,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is an array whose first two elements are int arrays, as the
                    // comparison below reads them.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class holder = (Class) ClassResolver.resolve(12
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), Color.red(0) + 196,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] table = STRING_TABLE;
                byte lengthSeed = (byte) table[14];
                byte offsetSeed = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeBytes(lengthSeed, (byte) (lengthSeed | 0x1c), offsetSeed, fieldName);
                // Storing the new pair into the field read on the reuse path lets the next call
                // within the window skip this computation.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long current;
                try {
                    int classOffset = android.os.Process.getGidForName("") + 1;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, encodedClass, className);
                    Class<?> source = Class.forName((String) className[0]);
                    // getTrimmedLength of an empty string is 0, so decoding starts at offset 0.
                    int methodOffset = TextUtils.getTrimmedLength("");
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethod, methodName);
                    current = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = current;
                Class stampHolder = (Class) ClassResolver.resolve(12
                        - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetAfter("", 0) + 196,
                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                byte[] stampTable = STRING_TABLE;
                byte stampLengthSeed = (byte) stampTable[5];
                byte stampValueSeed = (byte) stampTable[17];
                byte stampOffsetSeed = (byte) -stampTable[9];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampLengthSeed, stampValueSeed, stampOffsetSeed, stampFieldName);
                // The fresh current value becomes the new stamp, so a new reuse window starts from
                // it.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Only the first element of each array is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            // On a mismatch an IntegrityReport is built with both values and the constant 2, then
            // a RuntimeException carrying the actual value as its message is thrown.
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from the encoded characters; the first four decoded characters act as the key.
    private static void decodeChars(int offset, char[] encoded, Object[] out) {
        // The first four decoded characters act as a key: each later character is XORed with one
        // of them, chosen by index % 4, and with its position times the derived key. For example,
        // index 6 has position 2 and uses chars[2]. The first four characters are left out of the
        // result, so the decoded array must hold at least four characters or the String
        // constructor throws.
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.decode(charKey ^ 0xe4d41819040aaa3aL, encoded, offset);
        state.index = 4;
        while (state.index < chars.length) {
            state.position = state.index - 4;
            chars[state.index] = (char) (int) (chars[state.index]
                    ^ chars[state.index % 4]
                    ^ state.position * (charKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    // Builds a string from running differences stored in STRING_TABLE.
    private static void decodeBytes(short lengthSeed, int valueSeed, short offsetSeed, Object[] out) {
        // Example: a length seed of 3 gives a 14-byte result, and a value seed of 10 makes the
        // first byte 92.
        int length = lengthSeed * 2 + 8;
        int value = valueSeed + 82;
        int offset = 37 - offsetSeed;
        byte[] table = STRING_TABLE;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = last + offset - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The offset is incremented before each write and used after it, so the first table
            // entry read is at 38 minus the offset seed. Each next byte is the previous one plus
            // that entry minus 2, and the bytes become characters through the String constructor
            // that takes a high byte of 0.
            offset++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = value + table[offset] - 2;
        }
    }

    // Builds a string from running differences stored in nameTable.
    private static void decodeName(int valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
        byte[] table = PeriodicPayaReportActivity.nameTable;
        // Example: a length seed of 2 gives 22 bytes, and the first byte is the value seed plus
        // 105.
        int length = lengthSeed * 3 + 16;
        int value = valueSeed + 105;
        int offset = offsetSeed + 4;
        byte[] result = new byte[length];
        int pos;
        if (table == null) {
            value = offset - length + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            offset++;
            int next = pos + 1;
            result[pos] = (byte) value;
            // The loop stops once length bytes are written. Each next byte is the previous one
            // minus the table entry plus 2, and the first entry read is at the offset seed plus 5.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[offset];
            pos = next;
            value = value - step + 2;
        }
    }

    @Override
    public Context getBaseContext() {
        // These three overrides only delegate to the superclass and add no behaviour.
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown without a throws clause. The method never returns; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
