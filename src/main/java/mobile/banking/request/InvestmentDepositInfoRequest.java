/*
 * Runs an investment deposit info transaction screen: it builds its layout through the base class
 * helpers, supplies a default counter state and passes the bank's answer bytes to an o.SizeHolder
 * keyed by the transaction's record id. When the base context is attached, it runs a check that
 * reads a stored timestamp and a stored result array from static fields located by reflection. If
 * the timestamp plus a fixed interval has not yet passed, the stored result is reused; otherwise a
 * new result is computed through reflected calls and stored together with the current time. The
 * first ints of two arrays in that result are then compared, and a mismatch throws. The private
 * decode helpers rebuild, from the static tables, the class, method and field names this check
 * looks up.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import o.BaseCounterState;
import support.DecodeState;
import o.DefaultCounterState;
import support.ReflectionHelper;
import support.ValueCheck;

public class InvestmentDepositInfoRequest extends TransactionWithSubTypeActivity {

    public final BaseCounterState createCounterState() {
        return new DefaultCounterState();
    }

    @Override
    public final void initLayout() {
        initViews();
        initForm();
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    /** The bank's answer goes to the app's o.SizeHolder (the investment deposit's balance shown). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The current transaction's record id ties the answer to its record, and the answer array
        // is passed on as received.
        return new o.SizeHolder(transaction.getRecId(), answer, null);
    }

    // Builds a string from the xor-masked tables and stores it in output[0].
    private static void decodeChars(int seed, int blockSize, int xorSeed, short charCount, byte xorKey, Object[] output) {
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // The charSeed field is stored masked and is unmasked with the shared 64-bit constant
        // before being added to xorSeed; a sum of exactly -1 marks that the real length must be
        // read from a table.
        int length = (int) (charSeed ^ 0xdd5a343da13e2d1bL) + xorSeed;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        // With the marker set, the length is read from xorData if that table exists, or else from
        // shortData, at the index given by the unmasked indexSeed plus blockSize, and is then
        // shifted by the unmasked charSeed.
        if (lengthFromTable != 0) {
            // The unmasked scratch copy only decides which table is read; the reads below index
            // xorData directly and unmask each element as they go.
            byte[] xorDataLocal = xorData;
            if (xorDataLocal != null) {
                int len = xorDataLocal.length;
                byte[] scratch = new byte[len];
                for (int i = 0; i < len; i++) {
                    scratch[i] = (byte) (int) (xorDataLocal[i] ^ 0xdd5a343da13e2d1bL);
                }
                xorDataLocal = scratch;
            }
            if (xorDataLocal != null) {
                length = (byte) ((byte) (int) (xorData[(int) (indexSeed
                        ^ 0xdd5a343da13e2d1bL) + blockSize] ^ 0xdd5a343da13e2d1bL) + (int) (charSeed ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortData[(int) (indexSeed ^ 0xdd5a343da13e2d1bL) + blockSize]
                        ^ 0xdd5a343da13e2d1bL) + (int) (charSeed ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A zero or negative length skips the loop, so output[0] becomes an empty string.
        if (length > 0) {
            // Reading starts at the far end of the block and moves backwards through position--;
            // lengthFromTable adds one more step when the length came from a table.
            state.position = blockSize + length - 2 + (int) (indexSeed ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            // The first character comes from the unmasked lengthSeed plus seed alone, with no
            // table read.
            state.current = (char) ((int) (lengthSeed ^ 0xdd5a343da13e2d1bL) + seed);
            sb.append(state.current);
            state.previous = state.current;
            byte[] xorDataLocal = xorData;
            if (xorDataLocal != null) {
                int len = xorDataLocal.length;
                byte[] scratch = new byte[len];
                for (int i = 0; i < len; i++) {
                    scratch[i] = (byte) (int) (xorDataLocal[i] ^ 0xdd5a343da13e2d1bL);
                }
                xorDataLocal = scratch;
            }
            int useByteData = xorDataLocal != null ? 1 : 0;
            state.count = 1;
            // Each further character is the previous one plus the masked table value, offset by
            // charCount and xored with xorKey. For example, if the previous char is 97 and (value
            // + charCount) ^ xorKey gives 3, the next char is 100.
            while (state.count < length) {
                if (useByteData != 0) {
                    byte value = (byte) (int) (xorData[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + charCount) ^ xorKey));
                } else {
                    short value = (short) (int) (shortData[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + charCount) ^ xorKey));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        output[0] = sb.toString();
    }

    public static final byte[] encodedData = new byte[]{};

    public static final int dataSeed = 148;

    public static final int offset = 229;
    /**
     * This is an empty array rather than null, so decodeChars takes the byte-table path.
     */
    private static byte[] xorData = new byte[]{};

    /**
     * shortData is only read when xorData is null.
     */
    private static short[] shortData = null;
    /**
     * These seeds are stored masked, and decodeChars xors each one with the same 64-bit constant
     * before use.
     */
    private static int lengthSeed = -1305144781;

    private static int indexSeed = -1400074336;

    private static int charSeed = -1589760696;
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The super call runs first, so the activity has its base context before any
            // reflective lookup.
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Leaving refresh falls through to recomputing and storing a new result, while leaving
            // checked jumps straight to the comparison using values already held.
            checked: {
                refresh: {
                    long expiryTime;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionHelper.findClass(Color.green(0) + 12,
                                TextUtils.indexOf("", '0', 0) + 197, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte start = (byte) -encodedData[9];
                        byte size = (byte) encodedData[5];
                        Object[] nameOutput = new Object[1];
                        decodeName(start, (byte) (start - 5), size, nameOutput);
                        // The stored time of the last check is read as a static long from the
                        // holder class; the field name comes from encodedData entries 9 and 5.
                        long lastCheckTime = holderClass.getField((String) nameOutput[0]).getLong(null);
                        // -1 means no stored check yet
                        if (lastCheckTime == -1L) {
                            break refresh;
                        }
                        // Adding 2026 to the stored time gives the moment up to which the stored
                        // result is reused.
                        expiryTime = lastCheckTime + 2026L;
                        int seed = -319504071 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int blockSize = Gravity.getAbsoluteGravity(0, 0) - 229810875;
                        int xorSeed = View.resolveSize(0, 0) - 61;
                        short charCount = (short) View.getDefaultSize(0, 0);
                        byte xorKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] classOutput = new Object[1];
                        // The two decodeChars calls name a class and a no-argument static method
                        // on it, and that method's Long result is taken as the current time.
                        decodeChars(seed, blockSize, xorSeed, charCount, xorKey, classOutput);
                        Class<?> clockClass = Class.forName((String) classOutput[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodSeed = -319504067 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int methodBlockSize = -229810854 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int methodXorSeed = AndroidCharacter.getMirror('0') - 116;
                        short methodCharCount = (short) KeyEvent.getDeadChar(0, 0);
                        byte methodXorKey = (byte) Color.alpha(0);
                        Object[] methodOutput = new Object[1];
                        decodeChars(methodSeed, methodBlockSize, methodXorSeed, methodCharCount, methodXorKey, methodOutput);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodOutput[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse the stored result while it is still valid
                    if (expiryTime >= now) {
                        // The stored Object[] result is read from the field named by encodedData
                        // entries 17 and 14, the same field that the refresh path writes.
                        int classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.findClass(classSeed,
                                195 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) Color.blue(0));
                        byte[] source = encodedData;
                        byte start = (byte) source[17];
                        byte size = (byte) source[14];
                        Object[] nameOutput = new Object[1];
                        decodeName(start, (byte) start, size, nameOutput);
                        checkValues = (Object[]) holderClass.getField((String) nameOutput[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // A null newBase leaves applicationContext null, so the method returns with no
                // check, as it also does for a context that has no application context.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    // The static method is looked up with a single Object parameter and is called
                    // with this activity; it returns the Integer that is passed on below.
                    Object[] methodArgs = {this};
                    byte lengthKey = (byte) (byteData[5] - 1);
                    byte indexKey = (byte) lengthKey;
                    Object[] classOutput = new Object[1];
                    decodeByteString(lengthKey, indexKey, (byte) indexKey, classOutput);
                    Class<?> helperClass = Class.forName((String) classOutput[0]);
                    byte methodLengthKey = (byte) (byteData[5] - 1);
                    byte methodIndexKey = (byte) byteData[5];
                    Object[] methodOutput = new Object[1];
                    decodeByteString(methodLengthKey, methodIndexKey, (byte) methodIndexKey, methodOutput);
                    computedValue = (Integer) helperClass.getMethod((String) methodOutput[0], Object.class).invoke(null, methodArgs);
                } catch (Throwable t) {
                    // Reflective calls wrap thrown errors, so the cause is rethrown when there is
                    // one and the original throwable otherwise; the outer catch then passes either
                    // one out.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-434330558};
                    // The int constructor is looked up only once and kept in
                    // ReflectionHelper.cache under a fixed key, and later calls reuse it.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.findClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 16, 228 - AndroidCharacter.getMirror('0'), (char) View.MeasureSpec.getSize(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                try {
                    // The cached static method takes a Context, two ints and the built object, in
                    // that order, and returns the Object[] that becomes the new result.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = argument;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = computedValue;
                    invokeArgs[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int classSeed = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 12;
                        int classBlockSize = (ViewConfiguration.getTouchSlop() >> 8) + 196;
                        float charLength = PointF.length(0.0F, 0.0F);
                        Class providerClass = (Class) ReflectionHelper.findClass(classSeed, classBlockSize,
                                (char) (charLength > 0.0F ? 1 : charLength == 0.0F ? 0 : -1));
                        byte methodStart = (byte) encodedData[7];
                        byte methodBase = (byte) encodedData[0];
                        byte methodSize = (byte) encodedData[17];
                        Object[] methodNameOutput = new Object[1];
                        decodeName(methodStart, methodBase, methodSize, methodNameOutput);
                        cached = providerClass.getMethod((String) methodNameOutput[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.findClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 17, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The result is cached under its own key, separate from the constructor's, so
                    // the two lookups never overwrite each other.
                    checkValues = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Class holderClass = (Class) ReflectionHelper.findClass(12
                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 196, (char) (android.os.Process.myPid() >> 22));
                byte[] source = encodedData;
                byte start = (byte) source[17];
                byte size = (byte) source[14];
                Object[] nameOutput = new Object[1];
                decodeName(start, (byte) start, size, nameOutput);
                // The new result replaces the stored one, so later calls within the interval read
                // it back at the reuse step.
                holderClass.getField((String) nameOutput[0]).set(null, checkValues);
                long currentTime;
                try {
                    int seed = -319504071 - Color.argb(0, 0, 0, 0);
                    int blockSize = -229810875 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int xorSeed = TextUtils.getCapsMode("", 0, 0) - 61;
                    short charCount = (short) (android.os.Process.myTid() >> 22);
                    byte xorKey = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] classOutput = new Object[1];
                    decodeChars(seed, blockSize, xorSeed, charCount, xorKey, classOutput);
                    Class<?> clockClass = Class.forName((String) classOutput[0]);
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodSeed = -319504067
                            - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                    int methodBlockSize = -229810854 - View.getDefaultSize(0, 0);
                    int methodXorSeed = Color.red(0) - 68;
                    short methodCharCount = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    byte methodXorKey = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] methodOutput = new Object[1];
                    decodeChars(methodSeed, methodBlockSize, methodXorSeed, methodCharCount, methodXorKey, methodOutput);
                    // The current time is fetched the same way as before and becomes the new
                    // stored check time.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodOutput[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class timeHolderClass = (Class) ReflectionHelper.findClass((decDegrees > 0.0 ? 1
                        : decDegrees == 0.0 ? 0 : -1) + 12, (android.os.Process.myTid() >> 22) + 196,
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] timeSource = encodedData;
                byte timeStart = (byte) -timeSource[9];
                byte timeSize = (byte) timeSource[5];
                Object[] timeNameOutput = new Object[1];
                decodeName(timeStart, (byte) (timeStart - 5), timeSize, timeNameOutput);
                // The time is written to the same field that was read at the start, which restarts
                // the reuse interval for the next attach.
                timeHolderClass.getField((String) timeNameOutput[0]).set(null, checkTime);
            }
            // Both slots of the result must hold int arrays; only their first elements are
            // compared.
            int expectedValue = ((int[]) checkValues[1])[0];
            int actualValue = ((int[]) checkValues[0])[0];
            if (actualValue != expectedValue) {
                // On a mismatch a ValueCheck is built from both values and 2, and then a
                // RuntimeException carrying the actual value as its message is thrown.
                new ValueCheck(actualValue, expectedValue, 2);
                throw new RuntimeException(String.valueOf(actualValue));
            }
        } catch (Throwable t) {
            // Every throwable, checked ones included, leaves the method as its original type
            // without being declared.
            throw sneakyThrow(t);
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

    // Builds a string from encodedData and stores it in output[0].
    private static void decodeName(int start, byte base, int size, Object[] output) {
        // Produces size * 2 + 8 bytes; for example, size 3 gives 14.
        int length = size * 2 + 8;
        // The index is incremented before each read, so the first delta comes from position 38 -
        // start.
        int index = 37 - start;
        byte[] source = encodedData;
        // Each byte is the previous one plus the table delta minus 2. For example, base 0 gives a
        // first byte of 111, and a delta of 5 makes the next byte 114.
        int value = 111 - base;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            value = value + index - 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // Writing length bytes uses length - 1 deltas, because the loop ends right after the
            // last write without another read.
            if (next == length) {
                // With a high byte of 0, each byte becomes the char with the same value from 0 to
                // 255.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            value = value + delta - 2;
        }
    }


    // Builds a string from byteData and stores it in output[0].
    private static void decodeByteString(short lengthKey, byte indexKey, short valueKey, Object[] output) {
        // For example, lengthKey 2 gives 16 - 6 = 10 bytes, and indexKey 1 starts the index at 3,
        // so the first read comes from position 4.
        int length = 16 - lengthKey * 3;
        int value = 106 - valueKey;
        byte[] source = byteData;
        int index = 18 - indexKey * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = index - last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            // The loop stops after writing position last, so length bytes use length - 1 table
            // reads.
            if (position == last) {
                output[0] = new String(result, 0);
                return;
            }
            // Unlike decodeName, each table byte is subtracted rather than added, and 2 is then
            // added back.
            value = value - source[index] + 2;
            position = next;
        }
    }
    private static byte[] byteData = new byte[]{};

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
