/*
 * Builds a charge purchase paid from a deposit account and hands it to the transaction flow of
 * TransactionActivity, which calls back into the overrides here for the local record, the outgoing
 * request, the service and the answer handler. The operator type, amount and deposit number are
 * fixed by the constructor. A mobile number is optional; it is copied onward, and saved to
 * MobileNumberStore after sending, only when PhoneValidator.isEmpty reports it non-empty.
 * attachBaseContext runs an integrity check as the activity receives its context: names come from
 * the static tables through three private decoders, classes and members are reached by reflection,
 * and a mismatch between two computed ints ends attachment with an exception.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;

import util.BlockCipherState;
import entity.DepositTransaction;
import o.PhoneValidator;
import o.MobileNumberStore;
import o.NoOpLogger;
import o.ClassResolver;
import support.DepositState;
import service.TransactionService;
import entity.TransactionRecord;
import message.TransactionRequest;
import o.TamperReport;
import service.ServiceLocator;
import o.StringCodec;

public class BuyChargeInDepositRequest extends TransactionActivity {
    /**
     * Passed unchanged as operatorType to both the local record and the outgoing request.
     */
    private int chargeType;
    private String amount;
    private String depositNumber;
    /**
     * Null when the three-argument constructor is used; every use checks it with
     * PhoneValidator.isEmpty first.
     */
    private String mobileNumber;

    /**
     * Leaves mobileNumber null, so the record, the request and the number store all skip it.
     */
    public BuyChargeInDepositRequest(int chargeType, String amount, String depositNumber) {
        this.chargeType = chargeType;
        this.amount = amount;
        this.depositNumber = depositNumber;
    }

    public BuyChargeInDepositRequest(int chargeType, String amount, String depositNumber, String mobileNumber) {
        this(chargeType, amount, depositNumber);
        this.mobileNumber = mobileNumber;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // The local record keeps the deposit number in plain form, unlike createRequest, which
        // encodes it.
        DepositTransaction transactionState = new DepositTransaction();
        transactionState.depositNumber = this.depositNumber;
        transactionState.operatorType = this.chargeType;
        transactionState.amount = this.amount;
        if (!PhoneValidator.isEmpty(this.mobileNumber)) {
            transactionState.mobileNumber = this.mobileNumber;
        }
        return transactionState;
    }

    @Override
    public final TransactionRequest createRequest() {
        DepositState payloadBuilder = new DepositState();
        payloadBuilder.operatorType = this.chargeType;
        payloadBuilder.amount = this.amount;
        // Only the deposit number passes through StringCodec.encode; the amount and operator type
        // are sent as given.
        payloadBuilder.hourlyChartData = StringCodec.encode(this.depositNumber);
        if (!PhoneValidator.isEmpty(this.mobileNumber)) {
            // The mobile number travels in the description field; when it is empty the field keeps
            // whatever DepositState sets itself.
            payloadBuilder.description = this.mobileNumber;
        }
        return payloadBuilder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Without a current activity there is no context for the tagged view, so the click
            // does nothing.
            if (GeneralActivity.currentActivity != null) {
                // The clicked view is ignored: a fresh View tagged "ok" is handed to the parent
                // handler, so the parent sees that tag whichever view was tapped.
                View taggedView = new View(GeneralActivity.currentActivity);
                taggedView.setTag("ok");
                super.onClick(taggedView);
            }
        } catch (Exception e) {
            e.getMessage();
            // Exceptions from the parent handler do not propagate; they are only reported through
            // NoOpLogger.
            NoOpLogger.error();
        }
    }

    @Override
    protected final void sendRequest() {
        // The request goes out first and the number is stored afterwards, so a failure in
        // MobileNumberStore cannot stop the send and is only logged through NoOpLogger.warn.
        super.sendRequest();
        try {
            if (!PhoneValidator.isEmpty(this.mobileNumber)) {
                MobileNumberStore.addNumber(this.mobileNumber);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    public final String getExtraMessage() {
        // Returns null, so this request type supplies no extra message.
        return null;
    }

    @Override
    public final TransactionService createService() {
        // Uses the chargeDepositStore field of the instance returned by
        // ServiceLocator.getInstance().
        return ServiceLocator.getInstance().chargeDepositStore;
    }

    /** The bank's answer to the charge goes to the app's o.PasswordChargeTask, as ChargeDepositTransactionActivity's. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Passes the record id of the current transaction and the raw answer bytes; the third
        // argument is null.
        return new o.PasswordChargeTask(transaction.getRecId(), answer, null);
    }

    /**
     * Source table for decodeByteArray; attachBaseContext also reads its entry 5 to derive that
     * decoder's arguments.
     */
    private static byte[] byteTable = {};
    /**
     * Source table for decodeByteString; attachBaseContext reads several of its entries as decoder
     * arguments.
     */
    public static final byte[] cipherBytes = {};
    /**
     * Masked key table for instantiate; each entry is XORed with the mask before use.
     */
    private static int[] intTable = {};
    public static final int keySize = 32;
    public static final int offset = 35;

    // Decodes a string from packed int pairs with a 16-round Feistel network keyed by the unmasked int table.
    private static void instantiate(int length, int[] data, Object[] result) {
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];
        // This unmasked copy serves only to size the schedule; the round keys are copied from a
        // second unmasked copy below.
        int[] keys = intTable;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            for (int i = 0; i < keyCount; i++) {
                // Casting the XOR result to int keeps only the low 32 bits of the long mask.
                unmasked[i] = (int) (keys[i] ^ 0x29bdbeec9374ea12L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        // The schedule needs at least 18 entries: 16 per-round keys plus the two whitening keys
        // applied after the rounds.
        int[] roundKeys = new int[keyCount];
        int[] source = intTable;
        if (source != null) {
            int sourceLength = source.length;
            int[] unmasked = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                unmasked[i] = (int) (source[i] ^ 0x29bdbeec9374ea12L);
            }
            source = unmasked;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // data is read two ints at a time, so its length must be even. Each pair is one 64-bit
        // block and yields four chars; four ints give two blocks and eight chars, of which only
        // the first length are kept.
        while (state.index < data.length) {
            // Each int splits into a high and a low 16-bit char, which are then recombined into
            // the 32-bit left and right halves.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // reverseKeys is applied once before the rounds and once after the block, so every
            // block is bracketed the same way.
            BlockCipherState.reverseKeys(roundKeys);
            // Each round XORs the round key into left, feeds left through feistel into right, then
            // swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = BlockCipherState.feistel(state.left)
                        ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // Undoes the last round's swap before the two whitening keys are applied.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftCopy = state.left;
            int rightCopy = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipherState.reverseKeys(roundKeys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            state.index += 2;
        }
        // Chars past length, left over from filling the final block, are dropped.
        result[0] = new String(chars, 0, length);
    }

    private static void decodeByteString(short count, short start, byte shift, Object[] result) {
        byte[] source = cipherBytes;
        // The first output byte is start + 82; position then walks cipherBytes from 38 - shift
        // onward.
        int value = start + 82;
        int position = 38 - shift;
        // Output length is count * 2 + 8 bytes; count 3 gives 14 bytes and reads 13 table entries,
        // because the first byte needs none.
        int size = count * 2 + 8;
        byte[] out = new byte[size];
        int index;
        if (source == null) {
            value = value + -position - 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == size) {
                // String(byte[], int) with high byte 0 turns each byte into a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            // Each next byte is the previous value minus the table entry minus 2; a previous value
            // of 100 and an entry of 5 give 93.
            value = value + -source[position] - 2;
            position++;
            index = next;
        }
    }

    private static void decodeByteArray(byte start, byte count, int base, Object[] result) {
        // The first byte is 106 - base; later steps are read from the table starting at index
        // start * 15 + 4.
        int firstValue = 106 - base;
        byte[] table = byteTable;
        // Produces count * 2 + 16 bytes; count 2 gives 20.
        int size = count * 2 + 16;
        int position = start * 15 + 4;
        byte[] out = new byte[size];
        int cursor = size - 1;
        decode: {
            int step;
            int end;
            int index;
            if (table == null) {
                step = position;
                end = cursor;
                index = 0;
            } else {
                int current = 0;
                out[current] = (byte) firstValue;
                index = current + 1;
                // Stops after the first byte only when the output is one byte long.
                if (current == cursor) {
                    break decode;
                }
                step = table[position];
                end = cursor;
                cursor = firstValue;
            }
            while (true) {
                position++;
                int current = index;
                // Running sum: each byte is the previous one plus the table entry plus 2, so 100
                // with an entry of 3 gives 105.
                cursor = cursor + step + 2;
                out[current] = (byte) cursor;
                index = current + 1;
                // end is the last index, so the loop stops once every byte is filled.
                if (current == end) {
                    break;
                }
                step = table[position];
            }
        }
        // Same high-byte-zero conversion as in decodeByteString.
        result[0] = new String(out, 0);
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

    // Integrity check: compares two values obtained through reflection and aborts on a mismatch.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first; the check then passes this activity and its
            // application context to reflective calls.
            super.attachBaseContext(context);
            if (cipherBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Two exits: break check reuses a stored result array, while leaving refresh
            // recomputes the array and stores it back before the final comparison.
            check: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // Resolves a class whose public static long field, named by
                        // decodeByteString, holds the value compared below.
                        Class holderClass = (Class) ClassResolver.resolve(Color.blue(0) + 12,
                                196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte nameCount = (byte) -cipherBytes[5];
                        byte nameStart = (byte) cipherBytes[17];
                        byte nameShift = (byte) cipherBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString(nameCount, nameStart, nameShift, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 forces the recompute path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored result is reused while stored + 1988 is at least the current
                        // value. With a stored value of 1000 the threshold is 2988, so a current
                        // value of 2500 reuses it and 3000 recomputes.
                        threshold = storedValue + 1988L;
                        int classNameLength = 22 - Color.alpha(0);
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        instantiate(classNameLength, classNameData, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodNameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        instantiate(methodNameLength, methodNameData, methodName);
                        // The current value comes from a static no-argument method, found by name
                        // through reflection, that returns a Long; any failure here becomes a
                        // plain RuntimeException.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ClassResolver.resolve(12 - Color.alpha(0),
                                Color.red(0) + 196, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte[] table = cipherBytes;
                        byte nameCount = (byte) table[27];
                        byte nameShift = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        // The same cipherBytes entries, 27 and 17, name this field here and where
                        // the fresh result is stored, so both paths use one field name.
                        decodeByteString(nameCount, (byte) (nameCount | 0x1c), nameShift, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the check is abandoned and attachment ends
                // normally.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    // computedValue comes from a static method taking one Object, invoked with
                    // this activity.
                    Object[] arguments = {this};
                    byte nameStart = (byte) -byteTable[5];
                    byte nameCount = (byte) (nameStart - 1);
                    Object[] className = new Object[1];
                    decodeByteArray(nameStart, nameCount, (byte) nameCount, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) (byteTable[5] + 1);
                    byte methodBase = (byte) -byteTable[5];
                    Object[] methodName = new Object[1];
                    decodeByteArray(methodStart, (byte) methodStart, methodBase, methodName);
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // For an InvocationTargetException the wrapped cause is rethrown; any other
                    // throwable is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {2067313038};
                    // Reflective lookups are cached in ClassResolver.reflectionCache under fixed
                    // int keys, so the constructor and method are resolved once and reused on
                    // later attachments.
                    Object constructor = ClassResolver.reflectionCache.get(694964191);
                    if (constructor == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15;
                        int classOffset = 180 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        constructor = ((Class) ClassResolver.resolve(classId, classOffset,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.reflectionCache.put(694964191, constructor);
                    }
                    // Builds the fourth argument of the call below through a one-int constructor.
                    instance = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature of Context, int, int and
                    // the resolved class: the application context, computedValue, 32 and the new
                    // instance.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = computedValue;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.reflectionCache.get(465804528);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class targetClass = (Class) ClassResolver.resolve(13
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 197, (char) View.resolveSizeAndState(0, 0, 0));
                        byte nameCount = (byte) cipherBytes[17];
                        byte nameStart = (byte) cipherBytes[41];
                        byte nameShift = (byte) -cipherBytes[7];
                        Object[] methodName = new Object[1];
                        decodeByteString(nameCount, nameStart, nameShift, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (android.os.Process.myTid() >> 22), View.MeasureSpec.getMode(0) + 291,
                                (char) (49338 - TextUtils.getOffsetBefore("", 0))));
                        ClassResolver.reflectionCache.put(465804528, method);
                    }
                    // The returned array supplies the two int arrays compared at the end.
                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 12,
                        ExpandableListView.getPackedPositionType(0L) + 196,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')));
                byte[] table = cipherBytes;
                byte nameCount = (byte) table[27];
                byte nameShift = (byte) table[17];
                Object[] fieldName = new Object[1];
                decodeByteString(nameCount, (byte) (nameCount | 0x1c), nameShift, fieldName);
                // Stores the fresh result where the reuse branch reads it.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int classNameLength = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    instantiate(classNameLength, classNameData, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - TextUtils.indexOf("", "", 0);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    instantiate(methodNameLength, methodNameData, methodName);
                    // The current value is read again and written into the long field read at the
                    // start, named by the same cipherBytes entries 5, 17 and 9, which starts a new
                    // reuse window.
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class valueHolderClass = (Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 11, 196 - Color.red(0),
                        (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] names = cipherBytes;
                byte valueNameCount = (byte) -names[5];
                byte valueNameStart = (byte) names[17];
                byte valueNameShift = (byte) names[9];
                Object[] valueFieldName = new Object[1];
                decodeByteString(valueNameCount, valueNameStart, valueNameShift, valueFieldName);
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Only the first element of each of the first two int arrays is compared; both paths
            // reach here with checkResult set.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // On a mismatch a TamperReport is created with both values and the code 2, and
                // attachment fails with the actual value as the message.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // Checked throwables from the reflective calls leave through sneakyThrow, so
            // attachBaseContext needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * getResources, getBaseContext and getApplicationContext only pass through to the parent.
     */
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
