/*
 * Holds a mobile number and a request mode for a card-screen bill request. It checks the number's
 * format, puts the raw number into the request payload and writes a transaction record of the
 * mode's ordinal and the number; answers go to an o.DepositBillPaymentRequest built from the
 * inherited transaction's record id. When the base context is attached, it runs a
 * reflection-driven comparison of two integer values and throws when they differ. Those values are
 * cached in static fields of a resolved class, together with a timestamp that decides whether to
 * reuse them or compute them again. Private static decoders turn the class's byte and char tables
 * into the class, method and field names used by that lookup.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardTransactionActivity;

import common.DecodeState;
import message.TransactionRequest;
import common.IntegrityCheck;
import entity.TransactionRecord;
import o.PhoneValidator;
import common.ReflectionHelper;
import o.RequestMode;
import service.ServiceLocator;
import service.TransactionService;
import common.StringEncodedPayloadBuilder;

public class MCIBillRequest extends CardTransactionActivity {

    /**
     * Phone number
     */
    private String mobileNumber;

    /**
     * Request mode; its ordinal is written to the payload.
     */
    private RequestMode requestMode;

    /**
     * Starts in RequestMode.DEFAULT, so callers that give only a number always get a non-null mode
     * for createTransaction.
     */
    public MCIBillRequest(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        this.requestMode = RequestMode.DEFAULT;
    }

    /**
     * Chains to the one-argument constructor and then replaces the mode; a null mode would be
     * stored and make createTransaction fail on ordinal().
     */
    public MCIBillRequest(String mobileNumber, RequestMode requestMode) {
        this(mobileNumber);
        this.requestMode = requestMode;
    }

    @Override
    public final TransactionRequest createRequest() {
        // The number goes into the payload as given, without the null-to-empty substitution that
        // createTransaction applies.
        StringEncodedPayloadBuilder payloadBuilder = new StringEncodedPayloadBuilder();
        payloadBuilder.value = this.mobileNumber;
        return payloadBuilder;
    }

    @Override
    public final TransactionRecord createTransaction() {
        TransactionRecord writer = new TransactionRecord();
        // Substitutes an empty string for a null number so the record never contains the text
        // "null".
        String number = this.mobileNumber != null ? mobileNumber : "";
        // The record is the ordinal, a '#' and the number; for example, ordinal 2 with a null
        // number writes "2#".
        writer.write(requestMode.ordinal() + "#" + number);

        return writer;
    }

    @Override
    public final String getScreenTitle() {
        return null;
    }

    @Override
    public final String getValidationError() {
        // The first message is returned when PhoneValidator.isEmpty reports the number empty,
        // before any length check, so the length and prefix tests below only see numbers that
        // passed it.
        if (PhoneValidator.isEmpty(mobileNumber))
            return "شماره موبایل وارد نشده است";
        // Accepts exactly two shapes: 11 characters starting "09", or 10 starting "9"; for
        // example, a 10-character number starting "09" fails both. Characters are not checked for
        // digits.
        if (!((mobileNumber.length() == 11 && mobileNumber.startsWith("09"))
                || (mobileNumber.length() == 10 && mobileNumber.startsWith("9"))))
            return "شماره موبایل وارد شده صحیح نمی\u200cباشد";

        // C (bills): the base's check of a request object, which is not the screen and has no card of its own: the session's
        return getSessionError();
    }

    @Override
    public final void clearState() {
        resetExtraState();
        clearCvv2Inputs();
    }

    @Override
    public final TransactionService createService() {
        // Returns the transactionService held by the ServiceLocator singleton instead of creating
        // a new one.
        return ServiceLocator.getInstance().transactionService;
    }

    /** C (bills): the mobile bill's answer goes to the app's o.DepositBillPaymentRequest (the bill to the current bill screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositBillPaymentRequest(transaction.getRecId(), answer, null);
    }

    /**
     * Compares integrity values resolved through reflection and fails when they differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the check below runs with a usable context
            // and a failure still leaves the context attached.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Control leaves this labelled block with checkValues set, either from the cached
            // static field or from a fresh computation further down.
            resolved: {
                // Breaking out of this block skips cache reuse and falls through to the recompute
                // path below.
                refresh: {
                    long expiry;
                    long now;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // Each sign comparison maps a platform result to -1, 0 or 1, and that
                        // value adjusts the constant arguments given to
                        // ReflectionHelper.loadClass.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                196 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (Color.rgb(0, 0, 0) + 16777216));
                        byte fieldBase = (byte) encodedData[17];
                        byte fieldLength = (byte) encodedData[5];
                        byte fieldStart = (byte) -encodedData[9];
                        Object[] fieldName = new Object[1];
                        decodeBytesToString(fieldBase, fieldLength, fieldStart, fieldName);
                        // Reads a static long timestamp from the resolved class; the recompute
                        // path later writes the same field.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 is treated as no earlier check and forces a
                        // recompute.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Cached results stay valid for 1870 units of the clock read below; for
                        // example, a last check at 10000 is reused while the clock reads at most
                        // 11870.
                        expiry = lastCheck + 1870L;
                        char[] className = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 228;
                        int classLength = AndroidCharacter.getMirror('0') - 26;
                        int classRotation = TextUtils.getOffsetBefore("", 0) + 9;
                        Object[] classResult = new Object[1];
                        decodeChars(true, className, classOffset, classLength, classRotation, classResult);
                        Class<?> clockClass = Class.forName((String) classResult[0]);
                        char[] methodName = {};
                        int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 233;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15;
                        int methodRotation = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        Object[] methodResult = new Object[1];
                        decodeChars(true, methodName, methodOffset, methodLength, methodRotation, methodResult);
                        // The current time comes from a static no-argument method on a class named
                        // by decodeChars, invoked by reflection and unboxed from Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while resolving the timestamp or the clock becomes a bare
                        // RuntimeException, and the original cause is dropped.
                        throw new RuntimeException();
                    }
                    // Within the window, the cached Object[] is read from a static field and the
                    // recompute path is skipped.
                    if (expiry >= now) {
                        int classId = android.os.Process.getGidForName("") + 13;
                        int classGroup = (ViewConfiguration.getWindowTouchSlop() >> 8) + 196;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classId, classGroup,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte[] data = encodedData;
                        byte length = (byte) data[14];
                        byte start = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesToString((byte) 29, length, start, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Uses the application context when one exists; a null context stays null and ends
                // the method below without any comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identity;
                try {
                    Object[] args = {this};
                    byte base = (byte) (tableData[5] - 1);
                    byte length = (byte) base;
                    Object[] className = new Object[1];
                    decodeStringFromTable(base, length, (byte) (length | 0xe), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) tableData[5];
                    byte methodStart = (byte) -tableData[5];
                    Object[] methodName = new Object[1];
                    decodeStringFromTable(methodBase, (byte) (methodBase - 1), methodStart, methodName);
                    // A static method that takes an Object is invoked with this instance, and its
                    // Integer result becomes the identity argument for the check below.
                    identity = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception from the called method in a cause; rethrowing
                    // the cause lets the underlying exception reach the outer handler unwrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object counter;
                try {
                    Object[] args = {-237051183};
                    // The constructor is looked up once under a fixed int key in
                    // ReflectionHelper.cache and reused on later calls.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                        int classGroup = 179 - (byte) KeyEvent.getModifierMetaStateMask();
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class) ReflectionHelper.loadClass(classId, classGroup,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    // Creates the counter argument with a single fixed int through the cached
                    // one-int constructor.
                    counter = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the looked-up signature: Context, int, int,
                    // then an instance of the class loaded there.
                    Object[] args = new Object[4];
                    args[3] = counter;
                    args[2] = 32;
                    args[1] = identity;
                    args[0] = applicationContext;
                    // Like the constructor, the check method is resolved once and kept in
                    // ReflectionHelper.cache under its own key.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        int classId = 11 - TextUtils.indexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class checkerClass = (Class) ReflectionHelper.loadClass(classId,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte base = (byte) encodedData[30];
                        byte length = (byte) encodedData[17];
                        byte start = (byte) encodedData[7];
                        Object[] methodName = new Object[1];
                        decodeBytesToString(base, length, start, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(KeyEvent.keyCodeFromString("") + 17,
                                291 - TextUtils.indexOf("", ""), (char) (View.getDefaultSize(0, 0) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The static method's result is the Object[] whose first two entries are
                    // compared at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = 12 - TextUtils.indexOf("", "", 0);
                float minVolume = AudioTrack.getMinVolume();
                Class holderClass = (Class) ReflectionHelper.loadClass(classId,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                byte[] data = encodedData;
                byte length = (byte) data[14];
                byte start = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeBytesToString((byte) 29, length, start, fieldName);
                // Stores the fresh results in the same static field that the reuse path reads, so
                // later calls inside the window skip this work.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    char[] className = {};
                    int classOffset = 229 - ExpandableListView.getPackedPositionType(0L);
                    int classLength = TextUtils.indexOf("", "") + 22;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classRotation = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9;
                    Object[] classResult = new Object[1];
                    decodeChars(true, className, classOffset, classLength, classRotation, classResult);
                    Class<?> clockClass = Class.forName((String) classResult[0]);
                    char[] methodName = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodOffset = 234 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int methodLength = KeyEvent.getDeadChar(0, 0) + 15;
                    int methodRotation = 5 - TextUtils.indexOf("", "");
                    Object[] methodResult = new Object[1];
                    decodeChars(true, methodName, methodOffset, methodLength, methodRotation, methodResult);
                    // Reads the clock again, in the same way as above, so the stored timestamp
                    // marks when the results were computed.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodResult[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolderClass = (Class) ReflectionHelper.loadClass(12 - View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 196,
                        (char) (android.os.Process.myPid() >> 22));
                byte[] timeData = encodedData;
                byte timeBase = (byte) timeData[17];
                byte timeLength = (byte) timeData[5];
                byte timeStart = (byte) -timeData[9];
                Object[] timeFieldName = new Object[1];
                decodeBytesToString(timeBase, timeLength, timeStart, timeFieldName);
                // Writing the timestamp field starts a new 1870-unit window for the reuse path.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both entries are int arrays, and only their first elements take part in the
            // comparison.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // On a mismatch, an IntegrityCheck is built with both values and the constant 2, and
            // the RuntimeException carries only the actual value as its message.
            if (actual != expected) {
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method even though
            // attachBaseContext declares no checked exceptions.
            throw rethrow(undeclared);
        }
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
     * Source of the field and method names; an empty table makes attachBaseContext return early.
     */
    public static final byte[] encodedData = {};
    public static final int keySeed = 0x58;
    /**
     * Assigned in the static block and read only by decodeStringFromTable.
     */
    private static byte[] tableData;
    public static final int checkBase = 0xbe;
    /**
     * Assigned in the static block; decodeChars mixes it with a long constant to get the amount
     * subtracted from every character.
     */
    private static int charKey;

    static
    {
        tableData = new byte[] {};
        charKey = 0xf39afd86;
    }


    /**
     * Decodes a string from shifted, rotated and optionally reversed characters.
     */
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] decodedData)
    {
        // DecodeState serves only as a holder for the loop index, the current character and the
        // rotation amount.
        DecodeState state = new DecodeState();
        char[] array2;
        array2 = new char[length];
        state.index = 0;
        while (state.index < length)
        {
            state.current = input[state.index];
            array2[state.index] = ((char)(state.current + offset));
            // Each character is first shifted up by offset and then down by a fixed amount derived
            // from charKey, both in char arithmetic that wraps at 16 bits.
            array2[state.index] = ((char)(array2[state.index] - (int) (MCIBillRequest.charKey ^ 0xbcebdb14f39afd04L)));
            state.index++;
        }
        // Only a positive rotation moves characters; it must not exceed length, or the second copy
        // gets a negative length.
        if (rotation > 0)
        {
            state.rotation = rotation;
            final char[] copy = new char[length];
            System.arraycopy(array2, 0, copy, 0, length);
            // The two copies rotate left: for length 5 and rotation 2, "abcde" becomes "cdeab".
            System.arraycopy(copy, 0, array2, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, array2, 0, length - state.rotation);
        }
        // Reversal happens after rotation, so the example above ends as "baedc".
        if (reverse) {
            final char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = array2[length - state.index - 1];
                state.index++;
            }
            array2 = reversed;
        }
        // The result goes back through the one-element array, since the method returns nothing.
        decodedData[0] = new String(array2);
    }

    private static void decodeBytesToString(byte flag, short length, byte count, Object[] result)
    {
        // The first output byte is flag + 82, and every later byte is computed from the previous
        // one.
        int byteIndex = flag + 82;
        // The output always has 2·length + 8 bytes; for example, length 3 gives 14.
        int dataLength = length * 2 + 0x8;
        byte[] encoded = encodedData;
        // Reading starts at index 38 − count of encodedData and moves forward by one for each
        // output byte after the first.
        int offset = 0x26 - count;
        byte[] decoded = new byte[dataLength];
        int counter = 0;

        if (encoded == null)
        {
            offset++;
            byteIndex = byteIndex + dataLength - 2;
        }

        while (true)
        {
            // Only the low 8 bits of the running value are kept in each output byte.
            decoded[counter++] = (byte) byteIndex;

            if (counter == dataLength)
            {
                break;
            }

            // Each next value is the previous one plus the table byte minus 2, so a table byte of
            // 2 repeats the previous character.
            byteIndex = byteIndex + encoded[offset++] - 2;
        }

        // The two-argument String(byte[], int) constructor uses 0 as the high byte, so each byte
        // becomes one char from 0 to 255.
        result[0] = new String(decoded, 0);
    }

    private static void decodeStringFromTable(short base, short length, short start, Object[] result)
    {
        // The first output byte is 106 − base, and the output has 3·length + 16 bytes.
        int byteIndex = 0x6a - base;
        int dataLength = length * 3 + 0x10;
        byte[] encoded = tableData;
        // The index is increased before each read, so the first table byte used is at start + 5.
        int offset = start + 0x4;
        byte[] decoded = new byte[dataLength];
        int counter = 0;

        if (encoded == null)
        {
            byteIndex = offset - dataLength + 3;
        }

        while (true)
        {
            decoded[counter++] = (byte) byteIndex;

            if (counter == dataLength)
            {
                break;
            }

            // Each next value is the previous one minus the table byte plus 2, the opposite
            // direction to decodeBytesToString.
            byteIndex = byteIndex - encoded[++offset] + 2;
        }

        // As in decodeBytesToString, each byte becomes one char with a zero high byte.
        result[0] = new String(decoded, 0);
    }

    /**
     * The unchecked cast to T lets the compiler treat any Throwable as unchecked; the return type
     * lets callers write "throw rethrow(e)", and the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
