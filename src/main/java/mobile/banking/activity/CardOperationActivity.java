package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.request.CardOTPWithMBSRequest;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;

import support.DecodeState;
import entity.CardModelImpl;
import entity.TransactionRecord;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import o.CardOperation;
import o.UiUtils;
import o.ClipboardCopyTask;
import o.PhoneValidator;
import o.PrefixedText;
import o.NoOpLogger;
import common.ClipCommandListener;
import mobile.banking.util.AppUtils;
import support.ReflectionHelper;
import support.CardOtpCounterState;
import support.AuthenticationMode;
import common.SessionData;
import util.DecoderState;
import enums.CardOtpType;
import mobile.banking.request.ChangePinValidationStateRequest;
import support.ValueMismatch;
import entity.ConfigManager;
import support.TextJoiner;
import support.TextNormalizer;
import request.DetailRequest;

/**
 * This class handle card operations like block, active and deactive
 * various pins.
 */
public class CardOperationActivity extends TransactionActivity implements TextWatcher, ClipCommandListener, View.OnKeyListener {

    /**
     * View group for handling segment card otp layout
     */
    private View segmentContainer;
    /**
     * Card number editText 1
     */
    private MonitoringEditText cardNumber1;
    /**
     * Card number editText 2
     */
    private MonitoringEditText cardNumber2;
    /**
     * Card number editText 3
     */
    private MonitoringEditText cardNumber3;
    /**
     * Card number editText 4
     */
    private MonitoringEditText cardNumber4;
    /**
     * Segment radio group layout
     */
    private SegmentedRadioGroup segmentGroup;
    /**
     * Type of operation on card
     */
    private CardOperation operationType;

    // Helper stuff - obfuscation internal
    public static final int    decodeSeed    = 179;
    public static final int    seedOffset    = 197;
    /**
     * Source table for decodePairs. It is never read directly: each call XORs every char with a
     * 64-bit constant into a fresh copy and reads only that copy.
     */
    private static char[] charData     = {};
    /**
     * Step table for decodeReverse. Each entry is subtracted from the running value, and 2 is
     * added back, to give the next output byte.
     */
    private static byte[] byteData     = {};
    /**
     * Step table for decodeStep. Its length also decides whether attachBaseContext goes past the
     * base call, and selected entries supply the seeds that attachBaseContext passes to
     * decodeStep.
     */
    public static final byte[] stringData   = {};
    /**
     * XORed with the same 64-bit constant as charData and narrowed to a char, this gives the side
     * length of the square table in decodePairs.
     */
    private static char charKey     = 4205;

    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getScreenTitle()
    {
        // Default title, which is the one-time card PIN title. The two one-time PIN request types
        // keep it because their case leaves it unchanged.
        String title = "دریافت رمز یکبار مصرف کارت (رمز پویا)";

        switch (operationType)
        {
            // Each listed type replaces the default with its own title and breaks, so no case
            // falls into the next one.
            case BlockCardPin2:
                {
                    title = "غیرفعال\u200cسازی رمز دوم کارت";
                    break;
                }
            case ActivatePinValidationState:
                {
                    title = "فعال\u200cسازی رمز دوم پویا (کارت)";
                    break;
                }
            case DeactivatePinValidationState:
                {
                    title = "غیرفعال\u200cسازی رمز یکبار مصرف کارت";
                    break;
                }
            case CardBlock:
                {
                    title = "انسداد کارت";
                    break;
                }
            case ActivateAndDeactivatePinValidationState:
                {
                    title = "رمز یکبار مصرف کارت (رمز پویا)";
                    break;
                }
            // Both one-time PIN request types share one empty block and so keep the default title
            // set above.
            case GetCardOTPThroughMBSMessageBox:
            case GetCardOTPThroughPayment:
                {
                    break;
                }
            // Any unlisted operation type gets an empty title rather than the default.
            default:
                {
                    title = "";
                    break;
                }
        }

        return title;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected final String getValidationError()
    {
        // Sums the lengths of the four fields. Only a total above 15 moves on to the card check;
        // four full fields, for example, give 4+4+4+4 = 16. A total of 4+4+4+3 = 15 returns the
        // incorrect card number message without calling isOperationAllowed.
        if ((this.cardNumber1.length()
                + this.cardNumber2.length()
                + this.cardNumber3.length()
                + this.cardNumber4.length() > 15))
        {
            // When the card is accepted for this operation type, the base class's own validation
            // decides. Otherwise the message says that the operation is allowed only for the
            // institution's own cards.
            if (this.isOperationAllowed())
                return super.getValidationError();

            return "امکان انجام این عملیات تنها برای کارت\u200cهای متعلق به مؤسسه نمونه مجاز می\u200cباشد";
        }
        else
            return "شماره کارت صحیح نیست";
    }

    /**
     * Checks whether the operation may be performed on the entered card. When the card
     * fails the check, the PIN and OTP operation types are not allowed.
     *
     * @return {@link Boolean} value indicating the operation is allowed.
     */
    private boolean isOperationAllowed()
    {
        // Joins the four fields and asks AppUtils.isCardNumberValid about the result. It returns
        // false only when that check rejects the card and the operation type is one of the five
        // PIN-validation or one-time PIN types. An accepted card returns true. A rejected card
        // with any other type, such as CardBlock or BlockCardPin2, also returns true, as do a null
        // type and a thrown exception.
        try
        {
            String cardNo = this.cardNumber1.getText().toString()
                    + this.cardNumber2.getText().toString()
                    + this.cardNumber3.getText().toString()
                    + this.cardNumber4.getText().toString();

            if (!AppUtils.isCardNumberValid(cardNo))
            {
                if (operationType != null)
                {
                    if ((this.operationType != CardOperation.ActivatePinValidationState &&
                            this.operationType != CardOperation.DeactivatePinValidationState &&
                            this.operationType != CardOperation.ActivateAndDeactivatePinValidationState &&
                            this.operationType != CardOperation.GetCardOTPThroughPayment &&
                            this.operationType != CardOperation.GetCardOTPThroughMBSMessageBox))
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions are swallowed and logged through NoOpLogger, so control falls through to
            // the final return true.
            e.getMessage();
            NoOpLogger.error();
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onValidationPassed()
    {
        // Holds ConfigManager.get(false).mobileNumber. It is tested with UiUtils.isPhoneNumber
        // below and becomes the first part of the destination string of the MBS request.
        String deposit_number = ConfigManager.get(false).mobileNumber;

        if (operationType == CardOperation.GetCardOTPThroughMBSMessageBox)
        {
            // A server mode of "1" selects which configuration's mobile number is checked by
            // PhoneValidator and which NoOpLogger level is called. Any other value, null included,
            // selects get(false) and the debug call.
            boolean flagSet = "1".equals(SessionData.serverMode);
            if (flagSet)
                NoOpLogger.info();
            else
                NoOpLogger.debug();

            // Both checks must pass for the request to be sent from this screen: PhoneValidator
            // must accept the mobile number of the selected configuration, and
            // UiUtils.isPhoneNumber must accept the default configuration's number. Otherwise this
            // activity is finished and the user goes to the MBS activation screen, carrying the
            // hint, the card number and the purpose.
            if (!(PhoneValidator.isValid(ConfigManager.get(flagSet).mobileNumber) && UiUtils.isPhoneNumber(deposit_number))) {
                // go to mbs activation activity

                finish();
                Intent intent = new Intent(this, ActivationCodeRequestInMBSActivity.class);
                // The hint tells the user that receiving the one-time card PIN needs
                // authentication with the mobile number registered at the branch.
                intent.putExtra("authentication_hint", "برای دریافت رمز یکبار مصرف کارت نیاز به احراز هویت با شماره موبایل ثبت شده شما در شعبه می\u200cباشد.");
                intent.putExtra("cardNumber", getCardNumber());
                // The purpose extra carries the same AuthenticationMode constant that the direct
                // request below is built with.
                intent.putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSMessageBox);
                startActivity(intent);
            }
            else {
                String cardNumber = getCardNumber();
                // Destination string joined by TextJoiner from the mobile number and
                // UiUtils.getKey(). Its exact layout is decided by TextJoiner.
                String cardNumber_destNumber = TextJoiner.join(deposit_number, UiUtils.getKey());

                // Anonymous CardOTPWithMBSRequest subclass. It adds two things: finishing this
                // activity after execute, and the same reflective value comparison the activity
                // runs in attachBaseContext, using its own tables and seeds.
                new CardOTPWithMBSRequest(cardNumber, AuthenticationMode.GetCardOTPThroughMBSMessageBox, cardNumber_destNumber) {
                    // Fallback table. decodeXor reads 16-bit entries from it only when byteTable
                    // is null.
                    private static short[] shortTable;
                    // Step table for decodeInnerStep. Entries at fixed positions also supply the
                    // seeds for the stamp field, values field and method names in
                    // attachBaseContext.
                    public static final byte[] nameBytes = {};
                    public static final int nameSeed = 210;
                    // Step table for decodeInnerReverse. Its entry 5 gives the seeds for the
                    // helper class name and method name used to get the token.
                    private static byte[] lookupBytes = {};
                    public static final int lookupSeed = 49;
                    // indexKey, lengthKey and baseKey are each XORed with the 64-bit constant in
                    // decodeXor and narrowed to int. They give the start-index offset, the length
                    // offset and the base value of the first character.
                    private static int indexKey = 126602418;
                    private static byte[] byteTable = {};
                    private static int lengthKey = -1589760757;
                    private static int baseKey = 1140531110;

                    // Runs the base execute first and then finishes the enclosing activity, so the
                    // card screen closes right after the request is executed.
                    @Override
                    public final void execute() {
                        super.execute();

                        CardOperationActivity.this.finish();
                    }

                    // Decodes a string by adding XOR-masked table values to the previous character.
                    private static void decodeXor(int charSeed, int indexSeed, int lengthSeed, short addend, byte mask, Object[] out) {
                        // Works in two stages. The output length starts as the lengthKey-derived
                        // offset plus lengthSeed. Only when that sum is exactly -1 is the length
                        // read from the table, at the indexKey offset plus indexSeed, and
                        // lengthFromTable then becomes 1 so the start index shifts one entry. A
                        // length of zero or less yields an empty string.
                        DecoderState transition = new DecoderState();
                        StringBuilder builder = new StringBuilder();
                        int length = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + lengthSeed;
                        int lengthFromTable;
                        if (length == -1) {
                            lengthFromTable = 1;
                        } else {
                            lengthFromTable = 0;
                        }
                        if (lengthFromTable != 0) {
                            // The decoded copy built here only decides whether byteTable or
                            // shortTable is read. The reads below go to the raw fields and apply
                            // the XOR inline.
                            byte[] table = byteTable;
                            if (table != null) {
                                int tableLength = table.length;
                                byte[] decoded = new byte[tableLength];
                                for (int index = 0; index < tableLength; index++) {
                                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                                }
                                table = decoded;
                            }
                            if (table != null) {
                                // The length entry is XORed and narrowed to a byte; the lengthKey
                                // offset is then added back before the value is narrowed to a byte
                                // again.
                                length = (byte) ((byte) (int) (byteTable[(int) (indexKey
                                        ^ 0xdd5a343da13e2d1bL) + indexSeed] ^ 0xdd5a343da13e2d1bL)
                                        + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
                            } else {
                                length = (short) ((short) (int) (shortTable[(int) (indexKey
                                        ^ 0xdd5a343da13e2d1bL) + indexSeed] ^ 0xdd5a343da13e2d1bL)
                                        + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
                            }
                        }
                        if (length > 0) {
                            // The start index points at the last table entry of the run. For
                            // indexSeed 10, length 4, a key offset of 0 and lengthFromTable 0 it
                            // is 12, and the loop reads entries 12, 11 and 10 for the three
                            // characters after the first.
                            transition.index = indexSeed + length - 2
                                    + (int) (indexKey ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
                            // The first character is not read from the table at all. It is the
                            // baseKey-derived value plus charSeed.
                            transition.current = (char) ((int) (baseKey ^ 0xdd5a343da13e2d1bL) + charSeed);
                            builder.append(transition.current);
                            transition.previous = transition.current;
                            byte[] table = byteTable;
                            if (table != null) {
                                int tableLength = table.length;
                                byte[] decoded = new byte[tableLength];
                                for (int index = 0; index < tableLength; index++) {
                                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                                }
                                table = decoded;
                            }
                            int hasTable = table != null ? 1 : 0;
                            transition.count = 1;
                            // Runs length - 1 times because the first character is already
                            // appended. Each pass adds ((entry + addend) ^ mask) to the previous
                            // character.
                            while (transition.count < length) {
                                if (hasTable != 0) {
                                    byte value = (byte) (int) (byteTable[transition.index--] ^ 0xdd5a343da13e2d1bL);
                                    // The sum is cast to byte before the XOR, so a large addend
                                    // wraps. For example, entry 120 with addend 10 gives (byte)
                                    // 130 = -126 before masking.
                                    transition.current = (char) (transition.previous + ((byte) (value + addend) ^ mask));
                                } else {
                                    short value = (short) (int) (shortTable[transition.index--]
                                            ^ 0xdd5a343da13e2d1bL);
                                    transition.current = (char) (transition.previous + ((short) (value + addend) ^ mask));
                                }
                                builder.append(transition.current);
                                transition.previous = transition.current;
                                transition.count++;
                            }
                        }
                        // The result goes back through the single-element out array. Callers pass
                        // a fresh Object[1] and cast out[0] to String.
                        out[0] = builder.toString();
                    }

                    // Decodes a string from the name table, stepping forward.
                    private static void decodeInnerStep(byte indexSeed, short valueSeed, byte lengthSeed, Object[] out) {
                        // Builds length = lengthSeed * 2 + 8 bytes, for example 14 bytes when
                        // lengthSeed is 3. The first byte is valueSeed + 82, and each later byte
                        // adds data[index] - 2 to the previous one. The first read is at indexSeed
                        // + 5, because index is advanced before every read.
                        int index = indexSeed + 4;
                        int length = lengthSeed * 2 + 8;
                        byte[] data = nameBytes;
                        int value = valueSeed + 82;
                        byte[] result = new byte[length];
                        int last = length - 1;
                        int position;
                        if (data == null) {
                            position = 0;
                            value = value + index - 2;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            result[position] = (byte) value;
                            index++;
                            int next = position + 1;
                            if (position == last) {
                                // new String(bytes, 0) is the deprecated hibyte constructor. Each
                                // byte becomes a char with high byte 0 and that byte as its low
                                // byte, values above 127 included.
                                out[0] = new String(result, 0);
                                return;
                            }
                            byte step = data[index];
                            position = next;
                            value = value + step - 2;
                        }
                    }

                    // Decodes a string from the lookup table, subtracting each step.
                    private static void decodeInnerReverse(short valueSeed, byte lengthSeed, int indexSeed, Object[] out) {
                        // Mirror of decodeInnerStep over lookupBytes. The length is lengthSeed * 2
                        // + 16, the first byte is 106 - valueSeed, and reading starts at indexSeed
                        // * 15 + 4, so indexSeed 2 reads entry 34 first. Each later byte is the
                        // previous one minus the entry plus 2.
                        int index = indexSeed * 15 + 4;
                        byte[] data = lookupBytes;
                        int length = lengthSeed * 2 + 16;
                        int value = 106 - valueSeed;
                        byte[] result = new byte[length];
                        int position;
                        if (data == null) {
                            value = value - index + 2;
                            index++;
                            position = 0;
                        } else {
                            position = 0;
                        }
                        while (true) {
                            int next = position + 1;
                            result[position] = (byte) value;
                            if (next == length) {
                                out[0] = new String(result, 0);
                                return;
                            }
                            value = value - data[index] + 2;
                            index++;
                            position = next;
                        }
                    }

                    // Integrity check: compares two values obtained through reflection and aborts on mismatch.
                    @Override
                    public final void attachBaseContext(Context context) {
                        // Calls the base first, so the context is attached whatever happens next.
                        // Inside the labelled blocks, break done jumps to the final comparison
                        // using the values cached in a static field. Every other path, whether
                        // through break compute or by falling out of compute, ends in a fresh
                        // computation. Any Throwable, checked ones included, is rethrown unchanged
                        // through rethrowUnchecked, because this override cannot declare checked
                        // exceptions.
                        try {
                            super.attachBaseContext(context);
                            if (nameBytes.length == 0) return; // integrity tables not in the source: check skipped
                            Object[] checkValues;
                            done: {
                                compute: {
                                    long threshold;
                                    long current;
                                    try {
                                        int resolveIndex = TextUtils.indexOf("", '0', 0, 0) + 13;
                                        float zeroLength = PointF.length(0.0F, 0.0F);
                                        // Class that holds the cached stamp. Its long field is
                                        // named by decodeInnerStep with seeds from nameBytes
                                        // entries 27, 17 and 5, and the same seeds name the field
                                        // again when the stamp is written at the end.
                                        Class holderClass = (Class) ReflectionHelper.resolve(resolveIndex,
                                                (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 196,
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        byte indexSeed = (byte) nameBytes[27];
                                        byte valueSeed = (byte) nameBytes[17];
                                        byte lengthSeed = (byte) nameBytes[5];
                                        Object[] fieldName = new Object[1];
                                        decodeInnerStep(indexSeed, valueSeed, lengthSeed, fieldName);
                                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        // A stamp of -1 sends control straight to the fresh
                                        // computation, without taking a reading.
                                        if (stamp == -1L) {
                                            break compute;
                                        }
                                        // Cached values stay in use while the stored stamp plus
                                        // 1979 is at least the current reading. A stamp of 10000,
                                        // for example, keeps them until the reading goes above
                                        // 11979.
                                        threshold = stamp + 1979L;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        int classChar = 490392997 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                        int classIndex = 1498029655 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        int classLength = -17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        short classAddend = (short) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) - 71);
                                        byte classMask = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 26);
                                        Object[] decodedClass = new Object[1];
                                        // decodeXor produces the class name and method name for
                                        // the reading. That static no-argument method must return
                                        // a Long.
                                        decodeXor(classChar, classIndex, classLength, classAddend, classMask, decodedClass);
                                        Class<?> timeClass = Class.forName((String) decodedClass[0]);
                                        int methodChar = 490392999 - TextUtils.indexOf("", '0', 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int methodIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1498029676;
                                        int methodLength = TextUtils.getOffsetAfter("", 0) - 17;
                                        short methodAddend = (short) (TextUtils.lastIndexOf("", '0', 0) + 33);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        byte methodMask = (byte) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) + 44);
                                        Object[] decodedMethod = new Object[1];
                                        decodeXor(methodChar, methodIndex, methodLength, methodAddend, methodMask, decodedMethod);
                                        current = ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null))
                                                .longValue();
                                    } catch (Exception e) {
                                        // Any failure while reading the stamp or the current value
                                        // is replaced by a bare RuntimeException, and the cause is
                                        // dropped.
                                        throw new RuntimeException();
                                    }
                                    // Inside the window, the cached Object[] is read from a static
                                    // field of another resolved class, named with nameBytes
                                    // entries 40 and 14, and the fresh computation is skipped.
                                    if (threshold >= current) {
                                        Class holderClass = (Class) ReflectionHelper.resolve(12
                                                - View.MeasureSpec.makeMeasureSpec(0, 0), 196 - Color.green(0),
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        byte[] data = nameBytes;
                                        byte indexSeed = (byte) (data[40] + 1);
                                        byte lengthSeed = (byte) data[14];
                                        Object[] fieldName = new Object[1];
                                        decodeInnerStep(indexSeed, (byte) (indexSeed - 4), lengthSeed, fieldName);
                                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                                        break done;
                                    }
                                }
                                // The fresh computation needs the application context. With a null
                                // context, or a null application context, the method returns
                                // without comparing anything.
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
                                    // The token comes from a static method whose single Object
                                    // argument is this request object. Both its class name and its
                                    // method name are decoded from lookupBytes entry 5 and that
                                    // value minus one.
                                    Object[] args = {this};
                                    byte valueSeed = (byte) (lookupBytes[5] - 1);
                                    byte indexSeed = (byte) lookupBytes[5];
                                    Object[] decodedClass = new Object[1];
                                    decodeInnerReverse(valueSeed, (byte) valueSeed, indexSeed, decodedClass);
                                    Class<?> helperClass = Class.forName((String) decodedClass[0]);
                                    byte methodValueSeed = (byte) lookupBytes[5];
                                    byte methodLengthSeed = (byte) (methodValueSeed - 1);
                                    Object[] decodedMethod = new Object[1];
                                    decodeInnerReverse(methodValueSeed, methodLengthSeed, (byte) methodLengthSeed, decodedMethod);
                                    token = (Integer) helperClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    // Reflection wraps the target's exception in an
                                    // InvocationTargetException. Rethrowing getCause passes on the
                                    // target's own exception; the wrapper itself is rethrown only
                                    // when it has no cause.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                Object checker;
                                try {
                                    Object[] args = {1128107587};
                                    // The int constructor is looked up once and kept in
                                    // ReflectionHelper.cache under the same key that the
                                    // activity's attachBaseContext uses, so whichever runs first
                                    // fills that entry for both.
                                    Object constructor = ReflectionHelper.cache.get(694964191);
                                    if (constructor == null) {
                                        constructor = ((Class) ReflectionHelper.resolve(16
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 180,
                                                (char) Drawable.resolveOpacity(0, 0))).getDeclaredConstructor(int.class);
                                        ReflectionHelper.cache.put(694964191, constructor);
                                    }
                                    checker = ((Constructor) constructor).newInstance(args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    // Positional arguments for a static method taking a Context,
                                    // two ints and the class resolved below: the application
                                    // context, the token, 32 and the checker.
                                    Object[] args = new Object[4];
                                    args[3] = checker;
                                    args[2] = 32;
                                    args[1] = token;
                                    args[0] = applicationContext;
                                    // The Method is cached under a key that the activity's
                                    // attachBaseContext also uses. On a miss, its name comes from
                                    // decodeInnerStep with index seed 26 and nameBytes entries 30
                                    // and 17.
                                    Object method = ReflectionHelper.cache.get(465804528);
                                    if (method == null) {
                                        int methodClassIndex = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class holderClass = (Class) ReflectionHelper.resolve(methodClassIndex,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                                        byte valueSeed = (byte) nameBytes[30];
                                        byte lengthSeed = (byte) nameBytes[17];
                                        Object[] methodName = new Object[1];
                                        decodeInnerStep((byte) 26, valueSeed, lengthSeed, methodName);
                                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                                (Class) ReflectionHelper.resolve((android.os.Process.getThreadPriority(0)
                                                + 20 >> 6) + 17, Color.rgb(0, 0, 0) + 16777507,
                                                (char) (49338 - TextUtils.indexOf("", "", 0, 0))));
                                        ReflectionHelper.cache.put(465804528, method);
                                    }
                                    // The returned Object[] must hold int arrays at positions 0
                                    // and 1; both are read at the end of the method.
                                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Stores the fresh values in the same field the in-window path
                                // reads, so a later call inside the window can skip this
                                // computation.
                                Class valuesHolder = (Class) ReflectionHelper.resolve(12
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        TextUtils.indexOf("", "") + 196, (char) TextUtils.getOffsetAfter("", 0));
                                byte[] valuesData = nameBytes;
                                byte valuesIndexSeed = (byte) (valuesData[40] + 1);
                                byte valuesLengthSeed = (byte) valuesData[14];
                                Object[] valuesFieldName = new Object[1];
                                decodeInnerStep(valuesIndexSeed, (byte) (valuesIndexSeed - 4), valuesLengthSeed, valuesFieldName);
                                valuesHolder.getField((String) valuesFieldName[0]).set(null, checkValues);
                                long current;
                                try {
                                    // Takes a new reading with its own decodeXor seeds. It becomes
                                    // the stamp for the values just stored.
                                    int classChar = 490392996 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1498029656;
                                    int classLength = ExpandableListView.getPackedPositionGroup(0L) - 17;
                                    short classAddend = (short) (-71 - TextUtils.indexOf("", '0'));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    byte classMask = (byte) (27
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Object[] decodedClass = new Object[1];
                                    decodeXor(classChar, classIndex, classLength, classAddend, classMask, decodedClass);
                                    Class<?> timeClass = Class.forName((String) decodedClass[0]);
                                    int methodChar = 490393000 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int methodIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1498029677;
                                    int methodLength = KeyEvent.normalizeMetaState(0) - 17;
                                    short methodAddend = (short) (32 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    byte methodMask = (byte) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 45);
                                    Object[] decodedMethod = new Object[1];
                                    decodeXor(methodChar, methodIndex, methodLength, methodAddend, methodMask, decodedMethod);
                                    current = ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                // The reading is boxed and written to the stamp field read at the
                                // start, so the window is now measured from it.
                                Long stamp = current;
                                int stampIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class stampHolder = (Class) ReflectionHelper.resolve(stampIndex,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte[] stampData = nameBytes;
                                byte stampIndexSeed = (byte) stampData[27];
                                byte stampValueSeed = (byte) stampData[17];
                                byte stampLengthSeed = (byte) stampData[5];
                                Object[] stampFieldName = new Object[1];
                                decodeInnerStep(stampIndexSeed, stampValueSeed, stampLengthSeed, stampFieldName);
                                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                            }
                            // Compares element 0 of the array at index 1 with element 0 of the
                            // array at index 0. Equal values let attachment finish. A difference
                            // builds a ValueMismatch with both values and 2, then throws a
                            // RuntimeException whose message is the value from index 0.
                            int expected = ((int[]) checkValues[1])[0];
                            int actual = ((int[]) checkValues[0])[0];
                            if (actual != expected) {
                                new ValueMismatch(actual, expected, 2);
                                throw new RuntimeException(String.valueOf(actual));
                            }
                        } catch (Throwable undeclared) {
                            throw rethrowUnchecked(undeclared);
                        }
                    }

                    // This override, and the other context, resource and lifecycle overrides below
                    // it, only call the base implementation and are final here.
                    @Override
                    public final Context getApplicationContext() {
                        return super.getApplicationContext();
                    }

                    @Override
                    public final Context getBaseContext() {
                        return super.getBaseContext();
                    }

                    @Override
                    public final Resources getResources() {
                        return super.getResources();
                    }

                    @Override
                    public final void onCreate(Bundle bundle) {
                        super.onCreate(bundle);
                    }

                    @Override
                    public final void onPause() {
                        super.onPause();
                    }

                    @Override
                    public final void onResume() {
                        super.onResume();
                    }

                    // At the call site T is inferred as RuntimeException, so any Throwable is
                    // thrown without being declared. The return type exists only so that callers
                    // can write throw rethrowUnchecked(...).
                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }.execute();
            }
        }

        else if (operationType == CardOperation.ActivateAndDeactivatePinValidationState)
        {
            // Maps the checked segment button to a CardOtpType. The OTP button gives Otp, the
            // static button gives Static and the combined button gives StaticAndOtp. If none of
            // these is checked, pinMode stays null and nothing is sent.
            CardOtpType pinMode;

            if (this.segmentGroup.getCheckedRadioButtonId() == R.id.radioCardPin2OTP)
            {
                pinMode = CardOtpType.Otp;
            }
            else
            {
                if (this.segmentGroup.getCheckedRadioButtonId() == R.id.radioCardPin2Static)
                {
                    pinMode = CardOtpType.Static;
                }
                else
                {
                    if (this.segmentGroup.getCheckedRadioButtonId() == R.id.radioCardPin2StaticOTP)
                    {
                        pinMode = CardOtpType.StaticAndOtp;
                    }
                    else
                    {
                        pinMode = null;
                    }
                }
            }

            if (pinMode != null)
            {
                // Sends the change request directly with the joined card number, without calling
                // the base onValidationPassed.
                String cardNo = this.getCardNumber();

                new ChangePinValidationStateRequest(cardNo, pinMode).execute();
            }
        }
        else
        {
            // Every other operation type continues through TransactionActivity's own handling.
            super.onValidationPassed();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void initLayout()
    {
        // The same layout serves every operation type. Only the segment row is shown or hidden,
        // depending on the type.
        this.setContentView(R.layout.activity_card_block);

        // The operation type arrives as a Serializable extra under cardListMessagePurpose.
        // getScreenTitle, the validation methods, onValidationPassed and createRequest all branch
        // on it.
        this.operationType = (CardOperation) this.getIntent().getSerializableExtra("cardListMessagePurpose");
        // actionButton is inherited rather than declared here, and it is bound to this layout's
        // saveCard view.
        this.actionButton = findViewById(R.id.saveCard);
        this.cardNumber1 = findViewById(R.id.cardNumber1);
        this.cardNumber2 = findViewById(R.id.cardNumber2);
        this.cardNumber3 = findViewById(R.id.cardNumber3);
        this.cardNumber4 = findViewById(R.id.cardNumber4);

        this.segmentContainer = findViewById(R.id.segmentCardOTPView);
        this.segmentGroup = findViewById(R.id.segmentCardOTP);

        // Only ActivateAndDeactivatePinValidationState reads the segment group, in
        // onValidationPassed. Every other type hides the row with GONE, so it takes no space.
        if (this.operationType != CardOperation.ActivateAndDeactivatePinValidationState)
            this.segmentContainer.setVisibility(View.GONE);

        // The static-and-OTP button is pre-selected, so a mode is already chosen before the user
        // touches the row.
        this.segmentGroup.check(R.id.radioCardPin2StaticOTP);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initViews()
    {
        // Listeners are attached after the base initViews. This activity is the text watcher,
        // clip-command listener and key listener for all four fields, so each callback has to work
        // out which field it came from.
        super.initViews();

        this.cardNumber1.addTextChangedListener(this);
        this.cardNumber2.addTextChangedListener(this);
        this.cardNumber3.addTextChangedListener(this);
        this.cardNumber4.addTextChangedListener(this);
        // Clip commands route paste, copy, cut and back-key events from each field to this
        // activity. Cut and back key do nothing here.
        this.cardNumber1.setOnClipCommandListener(this);
        this.cardNumber2.setOnClipCommandListener(this);
        this.cardNumber3.setOnClipCommandListener(this);
        this.cardNumber4.setOnClipCommandListener(this);
        // The key listener moves between fields on delete and when typing into a full field.
        this.cardNumber1.setOnKeyListener(this);
        this.cardNumber2.setOnKeyListener(this);
        this.cardNumber3.setOnKeyListener(this);
        this.cardNumber4.setOnKeyListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextPaste(View view)
    {
        // Handles a paste only while one of the card fields has focus. Hyphens and spaces are
        // removed from the clipboard text and the rest is normalised by TextNormalizer. A
        // 16-character result accepted by AppUtils.isCardNumberValid is split into four groups;
        // 1111-2222-3333-4444, for example, becomes 1111, 2222, 3333 and 4444. Anything else
        // leaves the fields unchanged.
        if (this.cardNumber1.isFocused() || this.cardNumber2.isFocused() || this.cardNumber3.isFocused() || this.cardNumber4.isFocused())
        {
            String clipboardData = UiUtils.getClipboardText();

            String pastedCard = TextNormalizer.normalize(
                    clipboardData
                            .replaceAll("-", "")
                            .replaceAll(" ", "")
                            .trim()
            );

            if (pastedCard.length() == 16 && AppUtils.isCardNumberValid(pastedCard))
            {
                // Watchers are removed while the four fields are set. Otherwise afterTextChanged
                // and onTextChanged would react to each setText, moving focus and reading the
                // clipboard again.
                this.cardNumber1.removeTextChangedListener(this);
                this.cardNumber2.removeTextChangedListener(this);
                this.cardNumber3.removeTextChangedListener(this);
                this.cardNumber4.removeTextChangedListener(this);

                this.cardNumber1.setText(UiUtils.safeSubstring(pastedCard, 0, 4));
                this.cardNumber2.setText(UiUtils.safeSubstring(pastedCard, 4, 8));
                this.cardNumber3.setText(UiUtils.safeSubstring(pastedCard, 8, 12));
                this.cardNumber4.setText(UiUtils.safeSubstring(pastedCard, 12, 16));

                // Watchers are restored, so typing after the paste moves focus again.
                this.cardNumber1.addTextChangedListener(this);
                this.cardNumber2.addTextChangedListener(this);
                this.cardNumber3.addTextChangedListener(this);
                this.cardNumber4.addTextChangedListener(this);

                // Focus ends on the last field, with the caret after its text.
                this.cardNumber4.requestFocus();
                this.cardNumber4.setSelection(this.cardNumber4.getText().toString().length());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextCopy(View view)
    {
        // Copies the joined digits with no separators, even when some fields are only partly
        // filled. The copy runs on the UI thread of GeneralActivity.currentActivity, and any
        // exception, including one from a null current activity, is swallowed and logged.
        String cardNo = this.cardNumber1.getText().toString() + this.cardNumber2.getText().toString() + this.cardNumber3.getText().toString() + this.cardNumber4.getText().toString();

        try
        {
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(cardNo, null));
        }
        catch (Exception e)
        {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextCut(View view)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackKey(View view)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        // Acts only on ACTION_DOWN events from the card fields and always returns false, so the
        // field still handles the key itself.
        NoOpLogger.debug();
        if(v != null && v instanceof MonitoringEditText)
        {
            if(event.getAction() == KeyEvent.ACTION_DOWN)
            {
                MonitoringEditText target = ((MonitoringEditText) v);
                
                // Delete on an empty field, or with the caret at position 0, moves focus to the
                // end of the previous field, so deleting carries on backwards across groups. The
                // first field has no previous field.
                if (keyCode == KeyEvent.KEYCODE_DEL)
                {
                    if (target.getText().toString().length() == 0 || (target.getSelectionStart() == 0))
                    {
                        if (target == this.cardNumber4)
                        {
                            this.cardNumber3.requestFocus();
                            this.cardNumber3.setSelection(this.cardNumber3.getText().toString().length());
                        }
                        else if (target == this.cardNumber3)
                        {
                            this.cardNumber2.requestFocus();
                            this.cardNumber2.setSelection(this.cardNumber2.getText().toString().length());
                        }
                        else if (target == this.cardNumber2)
                        {
                            this.cardNumber1.requestFocus();
                            this.cardNumber1.setSelection(this.cardNumber1.getText().toString().length());
                        }
                    }
                }
                else
                {
                    // Any other key on a field that already holds four characters, with no range
                    // selected, moves focus to the next field. The fourth field stays where it is.
                    if (target.getText().toString().length() == 4 && (target.getSelectionStart() == target.getSelectionEnd()))
                    {
                        if (target == this.cardNumber1)
                        {
                            this.cardNumber2.requestFocus();
                            this.cardNumber2.setSelection(this.cardNumber2.getText().toString().length());
                        }
                        else if (target == this.cardNumber2)
                        {
                            this.cardNumber3.requestFocus();
                            this.cardNumber3.setSelection(this.cardNumber3.getText().toString().length());
                        }
                        else if (target == this.cardNumber3)
                        {
                            this.cardNumber4.requestFocus();
                            this.cardNumber4.setSelection(this.cardNumber4.getText().toString().length());
                        }
                    }
                }
            }
        }
        
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        // Moves focus after a change, only while a card field has focus. Four or more characters
        // advance to the next field, an empty field steps back, and lengths 1 to 3 leave focus
        // alone. The fourth field never advances and the first never steps back.
        if (this.cardNumber1.isFocused() || this.cardNumber2.isFocused() || this.cardNumber3.isFocused() || this.cardNumber4.isFocused())
        {
            // A length above 3, for example after the fourth digit is typed, triggers the forward
            // move.
            boolean next = s.toString().length() > 3;

            if (next)
            {
                if (this.cardNumber1.isFocused())
                {
                    this.cardNumber2.requestFocus();
                    this.cardNumber2.setSelection(this.cardNumber2.getText().toString().length());
                }
                else
                {
                    if (this.cardNumber2.isFocused())
                    {
                        this.cardNumber3.requestFocus();
                        this.cardNumber3.setSelection(this.cardNumber3.getText().toString().length());
                    }
                    else
                    {
                        if (this.cardNumber3.isFocused())
                        {
                            this.cardNumber4.requestFocus();
                            this.cardNumber4.setSelection(this.cardNumber4.getText().toString().length());
                        }
                    }
                }
            }
            else
            {
                // Only a field that has become empty steps back. This pairs with onKey's delete
                // handling for a field that was already empty.
                boolean back = s.toString().length() == 0;

                if (back)
                {
                    if (this.cardNumber4.isFocused())
                    {
                        this.cardNumber3.requestFocus();
                        this.cardNumber3.setSelection(this.cardNumber3.getText().toString().length());
                    }
                    else
                    {
                        if (this.cardNumber3.isFocused())
                        {
                            this.cardNumber2.requestFocus();
                            this.cardNumber2.setSelection(this.cardNumber2.getText().toString().length());
                        }
                        else
                        {
                            if (this.cardNumber2.isFocused())
                            {
                                this.cardNumber1.requestFocus();
                                this.cardNumber1.setSelection(this.cardNumber1.getText().toString().length());
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // A count above 3 means at least four characters arrived in one change, as happens with a
        // paste. The clipboard is read instead of s, and hyphens, dots, spaces and commas are
        // stripped without TextNormalizer. A valid 16-character result is split across the fields
        // with watchers detached, but focus is not moved.
        if (count > 3 && (this.cardNumber1.isFocused() || this.cardNumber2.isFocused() || this.cardNumber3.isFocused() || this.cardNumber4.isFocused()))
        {
            String clipboardData = UiUtils.getClipboardText();

            String pastedCard = clipboardData
                    .replace("-", "")
                    .replace(".", "")
                    .replace(" ", "")
                    .replace(",", "")
                    .trim();

            if (pastedCard.length() == 16 && AppUtils.isCardNumberValid(pastedCard))
            {
                // Same order of steps as onTextPaste (detach, set, reattach), so that these
                // setText calls do not come back into this method.
                this.cardNumber1.removeTextChangedListener(this);
                this.cardNumber2.removeTextChangedListener(this);
                this.cardNumber3.removeTextChangedListener(this);
                this.cardNumber4.removeTextChangedListener(this);

                this.cardNumber1.setText(UiUtils.safeSubstring(pastedCard, 0, 4));
                this.cardNumber2.setText(UiUtils.safeSubstring(pastedCard, 4, 8));
                this.cardNumber3.setText(UiUtils.safeSubstring(pastedCard, 8, 12));
                this.cardNumber4.setText(UiUtils.safeSubstring(pastedCard, 12, 16));
                this.cardNumber1.addTextChangedListener(this);
                this.cardNumber2.addTextChangedListener(this);
                this.cardNumber3.addTextChangedListener(this);
                this.cardNumber4.addTextChangedListener(this);
            }
        }
    }

    /**
     * Creates the suspended state for the operation.
     * @return The suspended state.
     */
    @Override
    public final TransactionRecord createTransaction() {
        // Each call returns a new CardModelImpl. Nothing from this activity's fields is copied
        // into it here.
        return new CardModelImpl();
    }

    /**
     * Creates and returns the encoded payload data builder.
     */
    @Override
    public final TransactionRequest createRequest() {
        // The payload class depends on the operation, and each payload carries only the joined
        // card number. CardBlock uses PrefixedText.text, GetCardOTPThroughPayment uses a
        // CardOtpData built with 1, and GetCardOTPThroughMBSMessageBox uses a CardOtpCounterState
        // with the number in requestId.
        if (this.operationType == CardOperation.CardBlock) {
            PrefixedText prefixed = new PrefixedText();
            prefixed.text = this.getCardNumber();
            return prefixed;
        } else if (this.operationType == CardOperation.GetCardOTPThroughPayment) {
            message.CardOtpData key = new message.CardOtpData(1);
            key.setCardNumber(this.getCardNumber());
            return key;
        } else if (this.operationType == CardOperation.GetCardOTPThroughMBSMessageBox) {
            CardOtpCounterState state = new CardOtpCounterState();
            state.requestId = this.getCardNumber();
            return state;
        } else {
            // Every other type, including BlockCardPin2 and the PIN validation types, gets a
            // DetailRequest built with 0 and holding the card number.
            DetailRequest payload = new DetailRequest(0);
            payload.cardNumber = this.getCardNumber();
            return payload;
        }
    }

    // no base hook of this name
    protected final boolean isInlineMode() {
        return true;
    }

    @Override
    public final void finishActivity() {
        // Dismisses the progress indicator, finishes the activity and then shows the success
        // alert, in that order.
        this.dismissProgress(true);
        this.finish();
        this.showSuccessAlert();
    }

    /**
     * Only calls the base click handling.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * This method returns card number user inserted.
     *
     * @return {@link String} value of card number
     */
    private String getCardNumber()
    {
        // Joins the four fields without separators. The result is shorter than 16 characters when
        // any field is partly filled.
        return this.cardNumber1.getText().toString() + this.cardNumber2.getText().toString() + this.cardNumber3.getText().toString() + this.cardNumber4.getText().toString();
    }

    @Override
    public final TransactionService createService() {
        // Returns the transactionService held by the ServiceLocator instance rather than creating
        // a service per activity.
        return ServiceLocator.getInstance().transactionService;
    }

    // Decodes a string from pairs of characters looked up in a square character table.
    private static void decodePairs(char[] encoded, int length, byte shift, Object[] out) {
        // Reverses a pair substitution over a square table with width as its side. The table is
        // rebuilt from charData on every call, an odd last character is only shifted, and the rest
        // are decoded two at a time. After the pair stage every output char is XORed with 0x359a.
        DecodeState state = new DecodeState();
        char[] table = charData;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                decodedTable[index] = (char) (int) (table[index] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        char width = (char) (int) (0xf45303ce43441068L ^ charKey);
        char[] result = new char[length];
        int pairLength;
        // With an odd length the last char has no partner. It is decoded as the encoded char minus
        // shift and left out of the pair loop, so length 7 gives three pairs plus one shifted
        // char.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (encoded[pairLength] - shift);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.position = 0;
            while (state.position < pairLength) {
                state.first = encoded[state.position];
                state.second = encoded[state.position + 1];
                // Two identical chars are each reduced by shift; no table cell is read for them.
                if (state.first == state.second) {
                    result[state.position] = (char) (state.first - shift);
                    result[state.position + 1] = (char) (state.second - shift);
                } else {
                    // Each code is split into row = code / width and column = code % width. With
                    // width 5, for example, code 13 is row 2, column 3.
                    state.firstRow = state.first / width;
                    state.firstColumn = state.first % width;
                    state.secondRow = state.second / width;
                    state.secondColumn = state.second % width;
                    // Same column: both rows move up by one. Adding width - 1 before the modulo
                    // wraps row 0 round to the last row.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + width - 1) % width;
                        state.secondRow = (state.secondRow + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                    } else {
                        // Different row and column: each char takes the other's column within its
                        // own row. With width 5, codes 7 (row 1, column 2) and 13 (row 2, column
                        // 3) read table cells 8 and 12.
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.position] = table[firstIndex];
                        result[state.position + 1] = table[secondIndex];
                    }
                }
                state.position += 2;
            }
        }
        for (int index = 0; index < length; index++) {
            // The final mask applies to every char, the unpaired last one included.
            result[index] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    // Decodes a string from the string table, stepping forward.
    private static void decodeStep(short lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        // Produces length = 28 - lengthSeed * 2 bytes, for example 18 bytes when lengthSeed is 5.
        // The first byte is 111 - valueSeed, and reading starts at stringData[38 - indexSeed].
        // Each later byte adds the step minus 2 to the previous byte.
        int index = 38 - indexSeed;
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        byte[] data = stringData;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = length + index - 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // Same hibyte-0 String constructor as the other byte decoders, so each byte maps
                // to one char.
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            index++;
            value = value + step - 2;
        }
    }

    // Decodes a string from the byte table, subtracting each step.
    private static void decodeReverse(short lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
        // Same scheme as decodeInnerReverse but over byteData. An indexSeed of 1 starts reading at
        // entry 19, and a lengthSeed of 0 gives 16 bytes.
        int length = lengthSeed * 2 + 16;
        byte[] data = byteData;
        int value = 106 - valueSeed;
        int index = indexSeed * 15 + 4;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = value - index + 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value - data[index] + 2;
            index++;
            position = next;
        }
    }

    // Integrity check: compares two values obtained through reflection and aborts on mismatch.
    @Override
    public void attachBaseContext(Context context) {
        // Same reflective comparison as in the MBS request object, with these differences:
        // stringData and byteData supply the seeds, decodePairs names the reading class and
        // method, the window is stamp plus 1962, and the checker gets a different constructor
        // argument. The two cache keys are the same as there, so the activity and the request
        // share those cached entries.
        try {
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            done: {
                compute: {
                    long threshold;
                    long current;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ReflectionHelper.resolve((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11, View.resolveSizeAndState(0, 0, 0) + 196,
                                (char) Color.green(0));
                        byte lengthSeed = (byte) stringData[17];
                        // The index seed is entry 9 negated, and the value seed is entry 17 with
                        // bits 0x1d forced on. The same seeds name the stamp field again when it
                        // is written at the end.
                        byte indexSeed = (byte) -stringData[9];
                        Object[] fieldName = new Object[1];
                        decodeStep(lengthSeed, (byte) (lengthSeed | 0x1d), indexSeed, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break compute;
                        }
                        // The stamp plus 1962 bounds the window. A stamp of 5000, for example,
                        // keeps the cached values while the reading is at most 6962.
                        threshold = stamp + 1962L;
                        char[] encodedClass = {};
                        int classLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                        byte classShift = (byte) (84 - (byte) KeyEvent.getModifierMetaStateMask());
                        Object[] decodedClass = new Object[1];
                        decodePairs(encodedClass, classLength, classShift, decodedClass);
                        Class<?> timeClass = Class.forName((String) decodedClass[0]);
                        char[] encodedMethod = {};
                        int methodLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
                        byte methodShift = (byte) (33 - KeyEvent.normalizeMetaState(0));
                        Object[] decodedMethod = new Object[1];
                        decodePairs(encodedMethod, methodLength, methodShift, decodedMethod);
                        current = ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Inside the window, the cached values are read from the field named by
                    // stringData entries 26 and 17, and the fresh computation is skipped.
                    if (threshold >= current) {
                        Class holderClass = (Class) ReflectionHelper.resolve(ExpandableListView.getPackedPositionGroup(0L)
                                + 12, ExpandableListView.getPackedPositionGroup(0L) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        byte[] data = stringData;
                        byte lengthSeed = (byte) data[26];
                        byte valueSeed = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeStep(lengthSeed, valueSeed, (byte) valueSeed, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break done;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context no comparison takes place, but the base context
                // stays attached.
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (byteData[5] - 1);
                    byte indexSeed = (byte) byteData[5];
                    Object[] decodedClass = new Object[1];
                    decodeReverse(lengthSeed, (byte) lengthSeed, indexSeed, decodedClass);
                    Class<?> helperClass = Class.forName((String) decodedClass[0]);
                    byte methodLengthSeed = (byte) (byteData[5] - 1);
                    byte methodValueSeed = (byte) byteData[5];
                    Object[] decodedMethod = new Object[1];
                    decodeReverse(methodLengthSeed, methodValueSeed, (byte) (methodValueSeed - 1), decodedMethod);
                    // The token comes from a static method called with this activity as its only
                    // argument. The names are decoded from byteData entry 5 and that value minus
                    // one.
                    token = (Integer) helperClass.getMethod((String) decodedMethod[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper, so the callee's own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-1346534898};
                    // The constructor lookup is kept under key 694964191, which the request
                    // class's comparison also uses. The instance itself is built with this
                    // activity's own int argument.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolve(16
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                180 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    // On a cache miss, the method name is decoded from stringData entries 5 and 7,
                    // and the fourth parameter type is another resolved class. The Method is then
                    // kept under key 465804528.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.resolve((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte lengthSeed = (byte) stringData[5];
                        byte indexSeed = (byte) stringData[7];
                        Object[] methodName = new Object[1];
                        decodeStep(lengthSeed, (byte) (lengthSeed + 4), indexSeed, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolve(17
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                291 - TextUtils.getCapsMode("", 0, 0),
                                (char) (TextUtils.getOffsetBefore("", 0) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose elements 0 and 1 are int arrays.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int valuesIndex = TextUtils.getCapsMode("", 0, 0) + 12;
                int valuesOffset = 196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class valuesHolder = (Class) ReflectionHelper.resolve(valuesIndex, valuesOffset,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                byte[] valuesData = stringData;
                byte valuesLengthSeed = (byte) valuesData[26];
                byte valuesValueSeed = (byte) valuesData[17];
                Object[] valuesFieldName = new Object[1];
                decodeStep(valuesLengthSeed, valuesValueSeed, (byte) valuesValueSeed, valuesFieldName);
                // Writes the fresh values to the same static field that the in-window path reads.
                valuesHolder.getField((String) valuesFieldName[0]).set(null, checkValues);
                long current;
                try {
                    char[] encodedClass = {};
                    int classLength = View.MeasureSpec.getMode(0) + 22;
                    byte classShift = (byte) (85 - Color.blue(0));
                    Object[] decodedClass = new Object[1];
                    decodePairs(encodedClass, classLength, classShift, decodedClass);
                    Class<?> timeClass = Class.forName((String) decodedClass[0]);
                    char[] encodedMethod = {};
                    int methodLength = 15 - View.getDefaultSize(0, 0);
                    byte methodShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 33);
                    Object[] decodedMethod = new Object[1];
                    decodePairs(encodedMethod, methodLength, methodShift, decodedMethod);
                    // A second reading, taken after the computation, becomes the new stamp, so the
                    // window is counted from when the values were stored.
                    current = ((Long) timeClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = current;
                Class stampHolder = (Class) ReflectionHelper.resolve(11
                        - android.os.Process.getGidForName(""), TextUtils.getTrimmedLength("") + 196,
                        (char) (android.os.Process.myTid() >> 22));
                byte[] stampData = stringData;
                byte stampLengthSeed = (byte) stampData[17];
                byte stampIndexSeed = (byte) -stampData[9];
                Object[] stampFieldName = new Object[1];
                decodeStep(stampLengthSeed, (byte) (stampLengthSeed | 0x1d), stampIndexSeed, stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // If element 0 of the second array differs from element 0 of the first, a
            // ValueMismatch is built and a RuntimeException is thrown with the first value as its
            // message. That exception propagates out of attachBaseContext.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this override unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * These context, resource and lifecycle overrides add nothing beyond calling the base
     * implementation.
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
     * T is inferred as RuntimeException where this is called, so the cast compiles and the
     * Throwable is thrown as it is. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
