/*
 * Builds the confirmation step of a deposit transfer to a 24-digit destination account:
 * fillRequest copies the AccountType transaction into a PolTransferConfirmRequest, showPreview
 * hands a formatted summary to a helper, and buildDetailRows turns transferReport into numbered
 * ListItem rows. Each of these three methods turns the destination number into display digits in
 * the same way: ByteEncoder.decode, then BigInteger, then StringUtil.normalizeNumber, then padding
 * to 24 digits, then BankDepositHelper.formatIban. attachBaseContext runs a reflective consistency
 * check when the context is attached. That check takes its class, method and field names from
 * three static helpers, which read the static tables at the bottom of the class.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.R;

import o.BankDepositHelper;
import encoding.ByteEncoder;
import o.BankInfo;
import support.DecodeState;
import message.TransactionRequest;
import support.ListItem;
import mobile.banking.util.StringUtil;
import requests.PolTransferConfirmRequest;
import o.PhoneValidator;
import o.ReflectionHelper;
import o.IntegrityViolation;
import entity.AccountType;
import o.UiUtils;
import o.StringCodec;

public class PolTransferConfirmActivity extends DepositTransferConfirmActivity {

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts this.request to PolTransferConfirmRequest, so this factory must keep
        // returning that type or the cast fails with ClassCastException.
        return new PolTransferConfirmRequest();
    }

    @Override
    public final void fillRequest() {
        PolTransferConfirmRequest payload = (PolTransferConfirmRequest) this.request;
        AccountType info = (AccountType) this.transaction;
        payload.amount = info.amount;
        payload.sourceDeposit = info.sourceNumber;
        payload.destinationDeposit = info.destinationNumber;
        payload.ownerName = info.destinationName;
        // BigInteger.toString never keeps leading zeros, so the loop below restores them to reach
        // 24 digits.
        String shebaDigits = StringUtil.normalizeNumber(
                new BigInteger(ByteEncoder.decode(info.destinationNumber.getBytes())).toString()
        );
        if (shebaDigits != null) {
            // This is left-padding only: "123" gets 21 zeros in front, and a value already 24 or
            // more digits long is left as is. A null from normalizeNumber skips the loop and is
            // passed straight to formatIban.
            while (shebaDigits.length() < 24) {
                shebaDigits = "0".concat(String.valueOf(shebaDigits));
            }
        }
        payload.formattedSheba = BankDepositHelper.formatIban(shebaDigits);
        payload.extraInfo = info.concernCode;
        payload.reference = info.referenceNumber;
        ((PolTransferConfirmRequest) this.request).encoded = StringCodec.encode(pendingValue);
        // The superclass step runs last, after every transfer-specific field of the request has
        // been set.
        super.fillRequest();
    }

    protected final void showPreview() {
        AccountType info = (AccountType) this.transaction;
        String sourceDeposit = info.sourceNumber;
        String amount = info.amount;
        String shebaHex = new BigInteger(ByteEncoder.decode(info.destinationNumber.getBytes())).toString();
        String digitsNormalized = StringUtil.normalizeNumber(shebaHex);
        // The width of 24 matches the inline padding in fillRequest and buildDetailRows, so the
        // preview and the request show the destination in the same form.
        String padded = mobile.banking.util.AppUtil.formatNumber(digitsNormalized, 24);
        String formatted = BankDepositHelper.formatIban(padded);
        // The source deposit, the raw amount and the formatted destination are passed to the
        // helper in that order.
        new PolTransferConfirmActivity$3(this, sourceDeposit, amount, formatted).swipeEdge();
    }

    @Override
    protected final String getDestinationLabel() {
        return "";
    }

    @Override
    protected final ArrayList<ListItem> buildDetailRows() {
        ArrayList<ListItem> items = new ArrayList<>();
        // Resetting rowIndex makes each call number its rows from 0 in the order they are added.
        // Without commission and status, for example, the rows are: source 0, destination 1, owner
        // 2, bank 3, amount 4.
        rowIndex = 0;

        // Source deposit
        int idx = rowIndex++;
        AccountType info = transferReport;
        items.add(new ListItem(idx, "سپرده مبدا", info.sourceNumber, 0, 0, null));

        // Commission (optional)
        if (PhoneValidator.isPresent(transferReport.commission)) {
            idx = rowIndex++;
            String cardFormatted = StringUtil.normalize(transferReport.commission);
            String cardAmount = UiUtils.formatAmount(cardFormatted);
            // The commission row has an empty label and the rial icon; its value is normalized
            // first and then formatted as an amount.
            items.add(new ListItem(idx, "", cardAmount, 0, R.drawable.rial, null));
        }

        // Destination sheba (optional)
        String destSheba = null;
        // destSheba stays null when no destination number is present, and that null is then passed
        // to getBankInfo below.
        if (PhoneValidator.isPresent(transferReport.destinationNumber)) {
            info = transferReport;
            String rawDigits = info.destinationNumber;
            BigInteger bigInt = new BigInteger(ByteEncoder.decode(rawDigits.getBytes()));
            String normalized = StringUtil.normalizeNumber(bigInt.toString());
            if (normalized != null) {
                while (normalized.length() < 24) {
                    normalized = "0".concat(String.valueOf(normalized));
                }
            }
            destSheba = normalized;
            idx = rowIndex++;
            items.add(new ListItem(idx, "شبا مقصد", BankDepositHelper.formatIban(normalized), 0, 0, null));
        }

        // Owner name
        idx = rowIndex++;
        info = transferReport;
        items.add(new ListItem(idx, "صاحب شبا", info.destinationName, 0, 0, null));

        // Status (optional)
        if (PhoneValidator.isPresent(transferReport.satnaStatus)) {
            idx = rowIndex++;
            info = transferReport;
            items.add(new ListItem(idx, "وضعیت سپرده", info.satnaStatus, 0, 0, null));
        }

        // Bank info
        BankInfo bankInfo = BankDepositHelper.getBankInfo(destSheba);
        idx = rowIndex++;
        // The bank row is added whether or not a destination row was produced, and its logo comes
        // from the looked-up BankInfo.
        items.add(new ListItem(idx, "بانک مقصد", bankInfo.name, 0, bankInfo.logo, null));

        // Amount
        idx = rowIndex++;
        info = transferReport;
        String amountStr = StringUtil.normalize(info.amount);
        String formattedAmount = UiUtils.formatAmount(amountStr);
        items.add(new ListItem(idx, "مبلغ انتقال", formattedAmount, 0, R.drawable.rial, null));

        // Extra items
        addOptionalRows(items);
        // addOptionalRows appends after the amount row, so any extra rows come after the fixed
        // ones.
        return items;
    }

    // Reads two values via reflection (refreshing them when the stored one is stale) and aborts on mismatch
    @Override
    public void attachBaseContext(Context context) {
        // super.attachBaseContext runs first, so the activity's context is attached even if the
        // check later throws.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            loaded: {
                reload: {
                    long threshold;
                    long currentValue;
                    try {
                        // Both packed values only choose the sign-derived offsets passed to
                        // resolveClass; the holder class found here also holds the cached check
                        // array used below.
                        long packedA = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedB = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.resolveClass((packedA < 0L ? -1
                                : packedA == 0L ? 0 : 1) + 13,
                                195 - (packedB < 0L ? -1 : packedB == 0L ? 0 : 1),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte seed = (byte) encodedBytes[17];
                        byte start = (byte) encodedBytes[14];
                        byte size = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeStaticBytes(seed, start, size, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been cached yet, so control
                        // leaves the reload block and goes straight to the refresh path.
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // The cache counts as fresh while the stored value plus 2010 is still at
                        // least the current value. If it is fresh, the cached array is reused;
                        // otherwise execution falls through to the refresh path.
                        threshold = storedValue + 2010L;
                        int sourceNameLength = ImageFormat.getBitsPerPixel(0) + 23;
                        char[] sourceNameChars = {};
                        Object[] sourceName = new Object[1];
                        decodeChars(sourceNameLength, sourceNameChars, sourceName);
                        Class<?> sourceClass = Class.forName((String) sourceName[0]);
                        int methodNameLength = 15 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] methodNameChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodNameChars, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this block is replaced by a RuntimeException
                        // with no message and no cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.resolveClass(12
                                - (ViewConfiguration.getScrollBarSize() >> 8), MotionEvent.axisFromString("") + 197,
                                (char) (-1 - TextUtils.indexOf("", '0')));
                        byte seed = (byte) 29;
                        byte size = (byte) encodedBytes[12];
                        Object[] fieldName = new Object[1];
                        decodeStaticBytes(seed, (byte) (seed + 4), size, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        // Leaving the loaded block skips the refresh path entirely and goes
                        // straight to the comparison.
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context, the method returns without refreshing or comparing
                // anything.
                if (applicationContext == null) {
                    return;
                }
                int flagValue;
                try {
                    Object[] flagArgs = {this};
                    byte offset = (byte) (encodedKey[5] - 1);
                    byte seed = (byte) offset;
                    Object[] className = new Object[1];
                    decodeBytes(offset, seed, (byte) (seed | 0xe), className);
                    Class<?> flagClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (encodedKey[5] - 1);
                    byte methodSeed = (byte) encodedKey[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodOffset, methodSeed, (byte) -methodSeed, methodName);
                    flagValue = (Integer) flagClass.getMethod((String) methodName[0], Object.class).invoke(null, flagArgs);
                } catch (Throwable e) {
                    // Reflective invocation wraps errors in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-478105615};
                    // The constructor is resolved once and then kept in ReflectionHelper.cache
                    // under this key, so later attaches skip the lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                + 17, TextUtils.getOffsetAfter("", 0) + 180,
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The slots are filled in reverse, but the final order matches the looked-up
                    // signature: (Context, int, int, argument).
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = argument;
                    methodArgs[2] = 32;
                    methodArgs[1] = flagValue;
                    methodArgs[0] = applicationContext;
                    // The method is cached like the constructor above, under its own key, so it is
                    // looked up at most once per cache lifetime.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionHelper.resolveClass(Color.alpha(0) + 12,
                                196 - KeyEvent.getDeadChar(0, 0), (char) Gravity.getAbsoluteGravity(0, 0));
                        byte seed = (byte) encodedBytes[41];
                        byte size = (byte) -encodedBytes[5];
                        Object[] methodName = new Object[1];
                        decodeStaticBytes(seed, (byte) 26, size, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 17, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                (char) (49338 - ExpandableListView.getPackedPositionType(0L))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.resolveClass(Color.alpha(0) + 12,
                        ExpandableListView.getPackedPositionGroup(0L) + 196, (char) KeyEvent.keyCodeFromString(""));
                byte seed = (byte) 29;
                byte size = (byte) encodedBytes[12];
                Object[] fieldName = new Object[1];
                decodeStaticBytes(seed, (byte) (seed + 4), size, fieldName);
                // The new check array is written back to the same static field the fresh path
                // reads, so the next attach inside the window can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int sourceNameLength = 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    char[] sourceNameChars = {};
                    Object[] sourceName = new Object[1];
                    decodeChars(sourceNameLength, sourceNameChars, sourceName);
                    Class<?> sourceClass = Class.forName((String) sourceName[0]);
                    int methodNameLength = Color.argb(0, 0, 0, 0) + 15;
                    char[] methodNameChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, methodNameChars, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class valueHolderClass = (Class) ReflectionHelper.resolveClass(13
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        KeyEvent.normalizeMetaState(0) + 196, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] bytes = encodedBytes;
                byte valueSeed = (byte) bytes[17];
                byte valueStart = (byte) bytes[14];
                byte valueSize = (byte) bytes[17];
                Object[] valueFieldName = new Object[1];
                decodeStaticBytes(valueSeed, valueStart, valueSize, valueFieldName);
                // The current long is stored as the new reference value, which opens a new
                // freshness window measured from now.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Index 1 holds the expected value and index 0 the actual one, and only the first int
            // of each array is compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // On a mismatch an IntegrityViolation is created, and a RuntimeException carrying
                // the actual value as its message stops the attach.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none, without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These overrides only delegate to the superclass, so their behavior comes entirely from
     * DepositTransferConfirmActivity and its parents.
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


    // Utility functions
    private static void decodeBytes(short offset, byte seed, byte start, Object[] result) {
        // The output length is offset*2+16; an offset of 3, for example, gives 22 bytes.
        int n = offset * 2;
        int length = n + 16;
        int a = start + 4;
        int b = 106 - seed;
        byte[] data = encodedKey;
        byte[] output = new byte[length];
        int index = 0;
        if (data == null) {
            b = b - a + 2;
        }
        // Each output byte is the previous one minus the next byte of encodedKey plus 2. The first
        // table byte read is at index start+5, because a is incremented before use.
        while (true) {
            a++;
            int newIndex = index + 1;
            output[index] = (byte) b;
            if (index == length - 1) {
                break;
            }
            b = b - data[a] + 2;
            index = newIndex;
        }
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to one char
        // from 0 to 255.
        result[0] = new String(output, 0);
    }

    private static void decodeStaticBytes(int offset, short start, short size, Object[] result) {
        // The output length is 28 - size*2; a size of 5, for example, gives 18 chars.
        int length = 28 - size * 2;
        int v = offset + 82;
        int t = start + 4;
        byte[] service = encodedBytes;
        byte[] output = new byte[length];
        int index = 0;
        if (service == null) {
            v = t - v - 2;
        }
        while (true) {
            int newIndex = index + 1;
            output[index] = (byte) v;
            if (index == length - 1) {
                break;
            }
            t++;
            // Each next byte is the previous one minus the next byte of encodedBytes minus 2. t is
            // incremented first, so the first table byte read is at index start+5.
            v = v - service[t] - 2;
            index = newIndex;
        }
        result[0] = new String(output, 0);
    }

    // Decodes a char array in two-char blocks over 16 rounds
    private static void decodeChars(int param, char[] input, Object[] result) {
        int key = 58224;
        int round = 0;
        DecodeState buffer = new DecodeState();
        int length = input.length;
        char[] output = new char[length];
        buffer.position = 0;
        char[] block = new char[2];
        // Input is consumed two chars at a time and position+1 is read unchecked, so the input
        // length must be even.
        while (buffer.position < input.length) {
            block[0] = input[buffer.position];
            block[1] = input[buffer.position + 1];
            round = 0;
            key = 58224;
            // Each block gets 16 rounds: key starts at 58224 and drops by 40503 per round, with
            // char arithmetic wrapping modulo 65536.
            while (round < 16) {
                // Because + binds tighter than ^, each term is (x+key) ^ ((x<<4)+k1) ^
                // ((x>>>5)+k2). Each key char is XORed with the shared long constant and narrowed
                // to its low 16 bits.
                block[1] = (char) (block[1] - (block[0] + key ^ (block[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L) ^ (block[0] >>> 5) + (char) (int) (keyC ^ 0x2f502f9b382f98c2L)));
                block[0] = (char) (block[0] - (block[1] + key ^ (block[1] << 4) + (char) (int) (keyB ^ 0x2f502f9b382f98c2L) ^ (block[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L)));
                key -= 40503;
                round++;
            }
            output[buffer.position] = block[0];
            output[buffer.position + 1] = block[1];
            buffer.position += 2;
        }
        // Only the first param chars become the result, so the decoded array may be longer than
        // the returned string.
        result[0] = new String(output, 0, param);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original throwable propagates
        // unchanged. Callers write "throw sneakyThrow(x)" only to satisfy the compiler, because
        // this method never returns.
        throw (T) thrown;
    }

    /**
     * This field is read by decodeBytes as the table for each step. It is a non-final static, so
     * it can be replaced at runtime.
     */
    private static byte[] encodedKey = new byte[]{};

    // Obfuscation static fields
    public static final int encodedSeed = 11;
    /**
     * keyA through keyD are the four round constants read by decodeChars.
     */
    private static char keyA = 19295;
    private static char keyB = 61408;
    private static char keyC = 64493;
    private static char keyD = 15722;
    /**
     * This table is read by decodeStaticBytes, and attachBaseContext reads single bytes at indices
     * 5, 12, 14, 17 and 41 as helper arguments.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int encodedLength1 = 20;
}
