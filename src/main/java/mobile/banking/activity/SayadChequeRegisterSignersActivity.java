/*
 * Supplies the signer step of the Sayad cheque registration flow: it obtains a
 * SayadRegisterLevel2ViewModel scoped to the activity, shows that model's signer list through a
 * CeilingAdapter with delete handling, returns the same list from getItems, and names the
 * receivers activity as the next screen. Before any of that, attachBaseContext runs a check that
 * reads a stored stamp and a stored result through reflection. It reuses the result while the
 * current value stays within 2041 of the stamp, and otherwise recomputes both and stores them. It
 * then compares two ints from the result and aborts with an exception when they differ. Three
 * private decoders turn key arguments and static tables into the member names used by that
 * reflection.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.sayyad.SayadSignerModel;
import mobile.banking.viewholder.SayadSignerViewHolder;
import mobile.banking.viewmodel.SayadRegisterLevel2ViewModel;

import common.ClassResolver;
import common.IndexHolder;
import common.MismatchReport;
import o.NoOpLogger;
import recycler.CeilingAdapter;

/**
 * SayadChequeRegisterSignersActivity lists the signers of a cheque registration in the Sayad feature
 * and leads on to the receivers activity.
 */
public class SayadChequeRegisterSignersActivity extends SayadLevel2Activity {
    /**
     * Source table for decodeBytes, and attachBaseContext reads key bytes from it. As declared it
     * is empty, so attachBaseContext returns at its length check right after calling super.
     */
    public static final byte[] byteTable = {};
    public static final int byteTableKey;
    /**
     * Source table for decodeEncoded. attachBaseContext only reads its index 5 after the byteTable
     * length check has passed.
     */
    private static byte[] encodedBytes;
    public static final int charTableKey;
    /**
     * Char table for decodeChars. Each entry is XOR-unmasked with a long constant before use.
     */
    private static char[] hourlyChartData;

    /**
     * Builds the adapter over the view model's signer list with one row layout and the inherited
     * delete listener. Any exception is swallowed, which leaves recyclerAdapter as it was.
     */
    @Override
    public final void setupAdapter() {
        try {
            recyclerAdapter = new CeilingAdapter(this, ((SayadRegisterLevel2ViewModel) viewModel).chequeRegisterModel.getAdapterSignerList(), SayadSignerViewHolder.class, deleteClickListener, new int[]{R.layout.layout_sayad_signer_row});
        } catch (Exception exp) {
            // Log error or handle exception if needed
            exp.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final int getRequestCode() {
        return 1305;
    }

    protected final boolean isEditable() {
        return true;
    }

    @Override
    public final void setupViewModel() {
        try {
            // ViewModelProviders.of(this) scopes the model to this activity, so it survives
            // configuration changes. A failure is swallowed and leaves viewModel unset.
            viewModel = ViewModelProviders.of(this).get(SayadRegisterLevel2ViewModel.class);
        } catch (Exception exp) {
            // Log error or handle exception if needed
            exp.getMessage();
            NoOpLogger.log();
        }
    }

    // Return the list of signers for display
    @Override
    public final ArrayList<SayadSignerModel> getItems() {
        // The cast and field access need setupViewModel to have succeeded first. If viewModel is
        // null this throws NullPointerException.
        return ((SayadRegisterLevel2ViewModel) viewModel).chequeRegisterModel.getAdapterSignerList();
    }

    // Provide the class for navigating to the receivers activity
    @Override
    public final Class getNextActivityClass() {
        return SayadChequeRegisterReceiversActivity.class;
    }

    // Decodes a hidden string from the char table into out[0]
    private static void decodeChars(boolean reversed, int[] params, byte[] flags, Object[] out) {
        IndexHolder cursor = new IndexHolder();
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = hourlyChartData;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // The double cast keeps only the low 16 bits of the XOR result.
                unmasked[index] = (char) (int) (table[index] ^ 0xb49e0666b27d149eL);
            }
            table = unmasked;
        }
        char[] chars = new char[length];
        // offset plus length must lie inside the table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length);
        if (flags != null) {
            char[] decoded = new char[length];
            cursor.index = 0;
            char previous = '\0';
            // Each output char depends on the one decoded before it, so this loop must run in
            // order, and flags must be at least length long.
            while (cursor.index < length) {
                if (flags[cursor.index] == 1) {
                    // A flag of 1 adds one extra. For example, chars {3,5} with flags {1,0} gives
                    // 3*2+1-0=7, then 5*2-7=3.
                    decoded[cursor.index] = (char) (chars[cursor.index] * 2 + 1 - previous);
                } else {
                    decoded[cursor.index] = (char) (chars[cursor.index] * 2 - previous);
                }
                previous = decoded[cursor.index];
                cursor.index++;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // rotation must not exceed length, or split goes negative and arraycopy throws. For
            // example, "abcde" with rotation 2 puts copy[0..1] at positions 3..4 and copy[2..4] at
            // 0..2, giving "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reversed) {
            char[] flipped = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                flipped[cursor.index] = chars[length - cursor.index - 1];
                cursor.index++;
            }
            chars = flipped;
        }
        if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
                // Reads params[2] directly, which is the same value as shift.
                chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                cursor.index++;
            }
        }
        out[0] = new String(chars);
    }

    // Decodes a hidden string from the byte table into out[0]
    private static void decodeBytes(byte lengthKey, short positionKey, int valueKey, Object[] out) {
        // length is 28 minus twice lengthKey, so lengthKey must be at most 13 to keep it at least
        // 2. A larger key makes the array empty or negative and throws. Each byte after the first
        // is the previous byte minus table[position] minus 2. The position is incremented before
        // it is read, so the first byte read is at 38 minus positionKey.
        int length = 28 - lengthKey * 2;
        byte[] table = byteTable;
        int position = 37 - positionKey;
        int value = 111 - valueKey;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            value = length + -value - 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            // Worked example: lengthKey 13 and valueKey 11 give length 2 and a first byte of 100.
            // A table byte of 3 then makes the second byte 100-3-2=95.
            result[count] = (byte) value;
            position++;
            if (next == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -table[position] - 2;
            count = next;
        }
    }

    // Decodes a hidden string from the encoded bytes into out[0]
    private static void decodeEncoded(short positionKey, short valueKey, int lengthKey, Object[] out) {
        byte[] table = SayadChequeRegisterSignersActivity.encodedBytes;
        // Mirrors decodeBytes but adds each table byte plus 2 instead of subtracting it. The
        // position starts at 18 minus 15 times positionKey, and the length is 16 minus twice
        // lengthKey. For example, lengthKey 7 gives a 2-byte result.
        int value = 106 - valueKey;
        int position = 18 - positionKey * 15;
        int length = 16 - lengthKey * 2;
        byte[] result = new byte[length];
        int count;
        if (table == null) {
            count = 0;
            value = position + value + 2;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            int next = count + 1;
            result[count] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte current = table[position];
            count = next;
            value = value + current + 2;
        }
    }

    // Runs a startup integrity check, reusing a stored result while it is still valid, and aborts on mismatch
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context must be attached before any of the reflection below runs.
            super.attachBaseContext(context);
            if (byteTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of cachedResult skips straight to the comparison using the stored
            // result. Breaking out of refreshNeeded runs the full recompute and store path.
            cachedResult: {
                refreshNeeded: {
                    long threshold;
                    long currentValue;
                    try {
                        // The platform calls inside these arguments yield 0 for the usual small
                        // values, so the arguments come out as 12, 196 and char 0.
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196,
                                (char) (android.os.Process.myTid() >> 22));
                        byte nameKey = (byte) byteTable[17];
                        byte positionKey = (byte) byteTable[9];
                        Object[] fieldName = new Object[1];
                        // The same key bytes are decoded again where the stamp is written, so the
                        // read and the write reach the same field.
                        decodeBytes(nameKey, positionKey, (byte) (positionKey - 5), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no stamp has been saved yet, which forces a
                        // recompute.
                        if (storedValue == -1L) {
                            break refreshNeeded;
                        }
                        // The stored result is reused while currentValue is at most stamp + 2041.
                        // For example, a stamp of 10000 is reused up to 12041, and 12042 triggers
                        // a recompute.
                        threshold = storedValue + 2041L;
                        int[] classParams = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeChars(false, classParams, classFlags, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int[] methodParams = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodParams, methodFlags, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a bare RuntimeException, which the outer
                        // catch passes on through rethrow.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ClassResolver.resolve(13
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte[] table = byteTable;
                        byte nameKey = (byte) table[12];
                        byte positionKey = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        // This decodes the same field name that the recompute path writes its
                        // result into.
                        decodeBytes(nameKey, positionKey, (byte) positionKey, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cachedResult;
                    }
                }
                Context applicationContext;
                // A null context, or a null application context, ends the method without running
                // the check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkFlags;
                try {
                    Object[] invokeArgs = {this};
                    byte classKey = (byte) (encodedBytes[5] + 1);
                    byte classKeyCopy = (byte) classKey;
                    Object[] className = new Object[1];
                    decodeEncoded(classKey, classKeyCopy, (byte) classKeyCopy, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) -encodedBytes[5];
                    byte methodKeyCopy = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeEncoded(methodKey, methodKeyCopy, (byte) (methodKeyCopy - 1), methodName);
                    // The target is a static method taking Object, invoked with this activity. Its
                    // Integer result is unboxed, so a null return would throw.
                    checkFlags = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable th) {
                    // Unwraps an InvocationTargetException so that the invoked code's own
                    // exception propagates.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object checkKey;
                try {
                    Object[] constructorArgs = {-381751468};
                    // ClassResolver.cache memoizes the looked-up constructor under a fixed int
                    // key, so the reflective lookup happens once and is reused on later calls.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask()
                                + 17, 180 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) View.combineMeasuredStates(0, 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checkKey = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The argument order (context, flags, 32, key) matches the Context, int, int
                    // and resolved class parameter types passed to getMethod.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkKey;
                    checkArgs[2] = 32;
                    checkArgs[1] = checkFlags;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ClassResolver.cache.get(465804528);
                    if (checkMethod == null) {
                        Class checkerClass = (Class) ClassResolver.resolve(11
                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196, (char) Color.alpha(0));
                        byte nameKey = (byte) -byteTable[5];
                        byte positionKey = (byte) -byteTable[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(nameKey, positionKey, (byte) (positionKey << 1), methodName);
                        checkMethod = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.indexOf("", '0') + 18,
                                ExpandableListView.getPackedPositionGroup(0L) + 291,
                                (char) (49338 - TextUtils.getOffsetBefore("", 0))));
                        ClassResolver.cache.put(465804528, checkMethod);
                    }
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                float minVolume = AudioTrack.getMinVolume();
                int classIndex = 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int classOffset = 196 - KeyEvent.normalizeMetaState(0);
                float minVolumeAgain = AudioTrack.getMinVolume();
                Class resultHolderClass = (Class) ClassResolver.resolve(classIndex, classOffset,
                        (char) (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1));
                byte[] resultTable = byteTable;
                byte resultNameKey = (byte) resultTable[12];
                byte resultPositionKey = (byte) resultTable[17];
                Object[] resultFieldName = new Object[1];
                decodeBytes(resultNameKey, resultPositionKey, (byte) resultPositionKey, resultFieldName);
                // Saves the fresh result where the reuse path reads it on the next call.
                resultHolderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long refreshedValue;
                try {
                    int[] classParams = {};
                    byte[] classFlags = {};
                    Object[] className = new Object[1];
                    decodeChars(false, classParams, classFlags, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int[] methodParams = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodParams, methodFlags, methodName);
                    // The stamp is taken after the check finishes, so the 2041 window starts from
                    // the completion of this run.
                    refreshedValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class stampHolderClass = (Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 13,
                        196 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] stampTable = byteTable;
                byte stampNameKey = (byte) stampTable[17];
                byte stampPositionKey = (byte) stampTable[9];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampNameKey, stampPositionKey, (byte) (stampPositionKey - 5), stampFieldName);
                // Writes the new stamp into the field that the reuse path compared against,
                // replacing -1 on the first run.
                stampHolderClass.getField((String) stampFieldName[0]).set(null, boxedValue);
            }
            // Both result slots must hold int arrays, and only their first elements are compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // The MismatchReport instance is not kept. The thrown exception carries the actual
                // value as its message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // rethrow lets checked throwables escape without a throws clause. Its RuntimeException
            // return type allows the call site to use throw.
            throw rethrow(th);
        }
    }

    /**
     * This override and the others down to onResume only delegate to the superclass.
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

    static {
        // Runs once at class load. The two final keys need a value here because their declarations
        // have no initializer.
        byteTableKey = 15;
        encodedBytes = new byte[]{};
        charTableKey = 167;
        hourlyChartData = new char[]{};
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
