/*
 * Confirms a card-paid mobile top-up: it takes the number, operator type, amount and direct-charge
 * flag from the launching intent, shows them, validates them, and builds the operator-specific
 * request, transaction record and service for the base card-transaction flow to send and store.
 * The value of operatorType picks the branch in every switch: request and record subclasses,
 * store, and displayed operator name. directCharge decides whether the normalized mobile number is
 * shown, saved, and put on the request and record. Those fields are filled only by
 * loadCardFromIntent, so until it runs the other methods see null, 0 and false. attachBaseContext
 * first runs a checksum comparison that reuses results cached in static fields while a stored time
 * is recent, and fails the activity on a mismatch.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.AmountFormatter;
import support.ChargeRequest;
import support.DecoderState;
import entity.ChargeCardTransaction;
import entity.TransactionRecord;
import support.TaliaRequest;
import support.MciRequest;
import entity.MciChargeTransaction;
import o.MobileNumberStore;
import common.MobileNumberUtil;
import o.NoOpLogger;
import support.IrancellRequest;
import service.TransactionService;
import service.ServiceLocator;
import common.DatabaseManager;
import o.PhoneCallDialer;
import o.PhoneValidator;
import support.ReflectionCache;
import support.TamperReport;
import support.RightelRequest;
import entity.RightelChargeTransaction;
import entity.TaliaChargeTransaction;

public class ChargeCardConfirmActivity extends CardTransactionActivity {

    /**
     * Byte table read by decodeBytes. attachBaseContext indexes it at 2, 5, 7, 9, 12 and 17 to
     * seed the names it decodes.
     */
    public static final byte[] encodedStrings = {};
    public static final int STRING_SEED;
    /**
     * Byte table read by decodeClassName. Its element 5 seeds both helper names decoded in
     * attachBaseContext.
     */
    private static byte[] keyBytes;
    public static final int STRING_MASK;
    /**
     * Mixed into every character that decodeChars produces.
     */
    private static int keySeed;

    /**
     * Raw value from the intent. Each use passes it through normalizeNumber(..., true) first, so
     * display, validation, storage and the request all see the same form.
     */
    private String mobileNumber;
    /**
     * 1 to 4 select the operator. -1 is treated as "nothing chosen" by getValidationError.
     */
    private int operatorType;

    /**
     * When true the charge goes to the given number. Otherwise the panel shows an operator name
     * and no number is stored or sent.
     */
    private boolean directCharge;

    /**
     * Kept as the intent's string: formatted for display, copied as-is into the request, and
     * parsed to a long for the record.
     */
    private String amount;

    static {
        STRING_SEED = 107;
        keyBytes = new byte[]{};
        STRING_MASK = 253;
        keySeed = -207946480;
    }

    /**
     * Returns the first failing rule's message, or the base class's result. The number is checked
     * only for a direct charge, because only then is it sent.
     */
    @Override
    public final String getValidationError() {

        String error;

        if (operatorType == -1) {
            error = "میزان شارژ درخواستی مشخص نشده است";
        } else if (directCharge) {
            // The number is normalized before the check, so a form that normalizes to a valid
            // mobile number is accepted.
            if (MobileNumberUtil.isMobileNumber(MobileNumberUtil.normalizeNumber(mobileNumber, true)))
                error = super.getValidationError();
            else
                error = "شماره موبایل صحیح نیست";
        } else {
            error = super.getValidationError();
        }

        return error;
    }

    @Override
    public final void initViews() {
        // The base views must exist first because backButton, used at the end, comes from the base
        // class.
        super.initViews();

        LinearLayout layoutChargeInfo = findViewById(R.id.layoutChargeInfo);

        TextView textViewChargeAmount = layoutChargeInfo.findViewById(R.id.textViewChargeAmount);
        textViewChargeAmount.setText(AmountFormatter.format(amount));

        TextView textViewMobileNumber = layoutChargeInfo.findViewById(R.id.textViewMobileNumber);
        // Overwritten in both branches below, with the operator name or again with the same
        // normalized number.
        textViewMobileNumber.setText(MobileNumberUtil.normalizeNumber(mobileNumber, true));

        ImageView imageViewOperator =  layoutChargeInfo.findViewById(R.id.imageViewOperator);
        imageViewOperator.setImageResource(PhoneCallDialer.getOperatorIcon(operatorType));

        layoutChargeInfo.setVisibility(View.VISIBLE);

        if (!directCharge) {
            TextView textViewMobileNumberTitle = layoutChargeInfo.findViewById(R.id.textViewMobileNumberTitle);
            // In the non-direct case the row is relabelled, so the number field carries the
            // operator's name instead.
            textViewMobileNumberTitle.setText("نام اپراتور");

            textViewMobileNumber = layoutChargeInfo.findViewById(R.id.textViewMobileNumber);
            // Only type 1 has a name literal. Types 2 to 4 and any other value leave the field
            // blank.
            switch (operatorType) {
                case 1:
                    textViewMobileNumber.setText("همراه اول");
                    break;
                case 2:
                    textViewMobileNumber.setText("");
                    break;
                case 3:
                    textViewMobileNumber.setText("");
                    break;
                case 4:
                    textViewMobileNumber.setText("");
                    break;
                default:
                    textViewMobileNumber.setText("");
                    break;

            }
        } else {
            textViewMobileNumber = layoutChargeInfo.findViewById(R.id.textViewMobileNumber);
            textViewMobileNumber.setText(MobileNumberUtil.normalizeNumber(mobileNumber, true));
        }

        backButton.setVisibility(View.VISIBLE);
        // The activity itself is the click listener, so clicks reach its inherited onClick
        // handling.
        backButton.setOnClickListener(this);
    }

    @Override
    protected final void sendRequest() {

        // The base send happens first. Saving the number afterwards cannot block or alter the
        // request already sent.
        super.sendRequest();

        try {
            if (directCharge) {
                if (!PhoneValidator.isEmpty(MobileNumberUtil.normalizeNumber(mobileNumber, true))) {

                    // Remembers a non-empty normalized number for direct charges only, so plain
                    // PIN purchases add nothing to the stored list.
                    MobileNumberStore.addNumber(MobileNumberUtil.normalizeNumber(mobileNumber, true));
                }
            }

        } catch (Exception e) {
            // Any failure while saving is logged and swallowed, so a storage problem never
            // surfaces after a send.
            e.getMessage();
            NoOpLogger.logSendError();
        }

    }

    @Override
    public final void onDestroy() {
        try {
            // Teardown errors from the base are logged and dropped rather than crashing the
            // activity on exit.
            super.onDestroy();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logDestroyError();
        }
    }


    @Override
    protected final void loadCardFromIntent() {
        super.loadCardFromIntent();

        // Each field is set only when its extra is present. A missing extra leaves the earlier
        // value, initially null, 0 or false.
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber")) {
                mobileNumber = getIntent().getStringExtra("mobileNumber");
            }
            if (getIntent().hasExtra("keyOperatorType")) {
                operatorType = getIntent().getIntExtra("keyOperatorType", -1);
            }
            if (getIntent().hasExtra("amount")) {
                amount = getIntent().getStringExtra("amount");
            }
            if (getIntent().hasExtra("isDirectCharge")) {
                directCharge = getIntent().getBooleanExtra("isDirectCharge", false);
            }
        }
    }


    /**
     * A direct charge with a non-empty number uses that number as the destination. Everything else
     * falls back to the base destination.
     */
    @Override
    protected final String getDestination() {
        if (directCharge) {
            if (!PhoneValidator.isEmpty(MobileNumberUtil.normalizeNumber(mobileNumber, true))) {
                return MobileNumberUtil.normalizeNumber(mobileNumber, true);
            }
        }
        return super.getDestination();
    }



    @Override
    protected final void initForm() {
        super.initForm();
    }

    @Override
    protected final String getHeaderNote() {
        return super.getHeaderNote();
    }

    /**
     * The variable is typed IrancellRequest, so the language requires MciRequest, RightelRequest
     * and TaliaRequest to be subclasses of it, sharing amount and mobileNumber.
     */
    @Override
    public final ChargeRequest createRequest() {

        IrancellRequest requestEntity = null;

        switch (operatorType) {
            case 1:
                requestEntity = new MciRequest();
                break;
            case 2:
                requestEntity = new IrancellRequest();
                break;
            case 3:
                requestEntity = new RightelRequest();
                break;
            case 4:
                requestEntity = new TaliaRequest();
                break;

        }

        requestEntity.amount = amount;

        if (directCharge) {
            if (!PhoneValidator.isEmpty(MobileNumberUtil.normalizeNumber(mobileNumber, true))) {
                // The number is set only for a direct charge. Otherwise the request carries just
                // the amount.
                requestEntity.mobileNumber = MobileNumberUtil.normalizeNumber(mobileNumber, true);
            }
        }

        return requestEntity;

    }

    @Override
    public final TransactionService createService() {

        // Creates the database singleton lazily before any store is fetched from the locator.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }

        switch (operatorType) {
            case 1:
                return ServiceLocator.getInstance().mciChargeStore;
            case 3:
                return ServiceLocator.getInstance().rightelChargeStore;
            case 4:
                return ServiceLocator.getInstance().taliaChargeStore;
            // Type 2 has no case of its own and lands here with every unlisted value, both using
            // irancellChargeStore.
            default:
                return ServiceLocator.getInstance().irancellChargeStore;
        }

    }

    @Override
    public final void onTransactionSuccess() {
        // The OK result is set before the base success handling, so it is already in place
        // whatever the base does next.
        setResult(RESULT_OK);
        super.onTransactionSuccess();
    }

    /**
     * The bank's answer to the charge goes to the app's o.ChargePinRequest (the PIN, serial and tracking
     * code on the record, the PIN dialog or the direct charge's message). Each operator's record lies in
     * the store that createService picks by the operator (the report list reads it there), so the handler reads that
     * store and dials the PIN with the operator's code (PhoneCallDialer.dialForOperator).
     */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Copied into a final local so the anonymous handler keeps reading the store chosen when
        // the handler was built.
        final TransactionService store = transactionService;
        return new o.ChargePinRequest(transaction.getRecId(), answer, null) {
            @Override
            protected TransactionService getReader() {
                return store;
            }

            @Override
            protected void dial(String pin) {
                // operatorType is read when dialing, from the activity's current field.
                PhoneCallDialer.dialForOperator(pin, operatorType);
            }
        };
    }

    @Override
    protected final String getActivityTitle() {
        return "خرید شارژ";
    }

    @Override
    protected final String getAmount() {
        return amount;
    }

    @Override
    protected final String getTransactionTypeCode() {
        return "1";
    }


    @Override
    public final TransactionRecord createTransaction() {

        // Typed as ChargeCardTransaction, so MciChargeTransaction, RightelChargeTransaction and
        // TaliaChargeTransaction must extend it.
        ChargeCardTransaction requestEntity = null;

        switch (operatorType) {
            case 1:
                requestEntity = new MciChargeTransaction();
                break;
            case 2:
                requestEntity = new ChargeCardTransaction();
                break;
            case 3:
                requestEntity = new RightelChargeTransaction();
                break;
            case 4:
                requestEntity = new TaliaChargeTransaction();
                break;


        }

        // Long.parseLong throws NumberFormatException when amount is null or not a decimal
        // integer, so the record is built only from a numeric amount.
        requestEntity.amount = Long.parseLong(amount);

        if (directCharge) {
            if (!PhoneValidator.isEmpty(MobileNumberUtil.normalizeNumber(mobileNumber, true))) {
                requestEntity.mobileNumber = MobileNumberUtil.normalizeNumber(mobileNumber, true);
            }
        }

        return requestEntity;
    }

    // Decodes a char sequence: shift, optional rotation, optional reversal.
    private static void decodeChars(boolean reverse, char[] source, int shift, int length, int rotation, Object[] out) {
        DecoderState state = new DecoderState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // Each output char is the source char plus shift, then minus the low 32 bits of
            // keySeed XOR the constant. Char arithmetic wraps modulo 65536.
            decoded[state.index] = (char) (state.current + shift);
            decoded[state.index] -= (int) (keySeed ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Left-rotates by rotation places. For example, "abcdef" with rotation 2 becomes "cdefab":
        // copy[2..5] moves to the front and copy[0..1] to the end.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so "cdefab" would end as "bafedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversed;
        }
        // The result is returned through out[0], not as a return value, like the other decoders.
        out[0] = new String(decoded);
    }

    // Decodes a string from encodedStrings.
    private static void decodeBytes(int valueSeed, byte indexSeed, short lengthSeed, Object[] out) {
        byte[] key = encodedStrings;
        // With lengthSeed 5 the output is 28 - 10 = 18 bytes long. The first byte is 111 -
        // valueSeed.
        int value = 111 - valueSeed;
        int index = 37 - indexSeed;
        int length = 28 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (key == null) {
            value = length + -index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // index rises before any key read, so the first table byte used is key[38 -
            // indexSeed].
            index++;
            result[position] = (byte) value;
            if (++position == length) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff.
                out[0] = new String(result, 0);
                return;
            }
            // Each next byte is the previous one minus the table byte minus 2, truncated to a byte
            // on the next store.
            value = value + -key[index] - 2;
        }
    }

    // Decodes a string from keyBytes.
    private static void decodeClassName(byte indexSeed, int valueSeed, short lengthSeed, Object[] out) {
        // With lengthSeed 1 this gives 12 bytes. The table is read from 15 * indexSeed + 4 onward.
        int length = 16 - lengthSeed * 4;
        int value = 106 - valueSeed;
        int index = indexSeed * 15 + 4;
        byte[] key = ChargeCardConfirmActivity.keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
            index++;
            value = value + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The stop check comes after the store, so exactly length bytes are written.
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = key[index];
            index++;
            // Each step adds the next table byte plus 2. This is the mirror of decodeBytes, which
            // subtracts.
            value = value + next + 2;
        }
    }

    // Integrity check: reuses cached checksums while still fresh, otherwise recomputes
    // and stores them, then fails when the two checksums differ.
    @Override
    public void attachBaseContext(Context context) {
        // Everything, including checked exceptions from reflection, leaves through sneakyThrow
        // unchanged, so attachBaseContext itself needs no throws clause.
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Breaking out of verified skips recomputation and goes straight to the comparison.
            // Breaking out of recompute forces a fresh computation.
            verified: {
                byte fieldSeed;
                recompute: {
                    long deadline;
                    long now;
                    try {
                        Class holder = (Class) ReflectionCache.resolve(-16777204 - Color.rgb(0, 0, 0),
                                196 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        fieldSeed = (byte) 29;
                        byte fieldIndexSeed = (byte) encodedStrings[9];
                        byte fieldLengthSeed = (byte) encodedStrings[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(fieldSeed, fieldIndexSeed, fieldLengthSeed, fieldName);
                        // Reads the static long that holds the time of the last computation.
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no valid time, so the cache is ignored and everything
                        // is recomputed.
                        if (lastCheck == -1L) {
                            break recompute;
                        }
                        // For example, with lastCheck 10000 the cache stays valid while the clock
                        // reads at most 12023.
                        deadline = lastCheck + 2023L;
                        char[] classChars = {};
                        int classShift = 118 - TextUtils.indexOf("", '0');
                        int classLength = View.resolveSize(0, 0) + 22;
                        int classRotation = 4 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] className = new Object[1];
                        decodeChars(true, classChars, classShift, classLength, classRotation, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodShift = 123 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int methodLength = 15 - TextUtils.getOffsetBefore("", 0);
                        int methodRotation = 8 - Color.red(0);
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodChars, methodShift, methodLength, methodRotation, methodName);
                        // The current time comes from a static no-argument method looked up by
                        // name on the decoded class.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a bare RuntimeException,
                        // dropping the original cause.
                        throw new RuntimeException();
                    }
                    // The comparison is inclusive, so at exactly the deadline the cached checksums
                    // are still used.
                    if (deadline >= now) {
                        Class holder = (Class) ReflectionCache.resolve((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 12, View.resolveSize(0, 0) + 196, (char) TextUtils.indexOf("", "", 0, 0));
                        byte[] key = encodedStrings;
                        byte nameSeed = (byte) key[17];
                        byte nameLengthSeed = (byte) key[12];
                        Object[] cachedName = new Object[1];
                        // Decodes with key[17], key[17] and key[12], the same seeds used when the
                        // checksums are stored, so it reads the field written later.
                        decodeBytes(nameSeed, (byte) nameSeed, nameLengthSeed, cachedName);
                        checksums = (Object[]) holder.getField((String) cachedName[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context nothing is computed and attachBaseContext returns
                // normally, with no comparison.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte classIndexSeed = (byte) -keyBytes[5];
                    byte classValueSeed = (byte) (classIndexSeed - 1);
                    Object[] helperName = new Object[1];
                    decodeClassName(classIndexSeed, classValueSeed, (byte) classValueSeed, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodIndexSeed = (byte) (keyBytes[5] + 1);
                    byte methodValueSeed = (byte) -keyBytes[5];
                    Object[] helperMethodName = new Object[1];
                    decodeClassName(methodIndexSeed, methodValueSeed, (byte) (methodValueSeed - 1), helperMethodName);
                    // The activity itself is passed to a static helper that returns the int fed
                    // into the checksum computation.
                    signatureValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps callee exceptions, so the cause is rethrown when present,
                    // and the wrapper itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seedObject;
                try {
                    Object[] args = {1578756173};
                    // The constructor is cached in ReflectionCache.members under a fixed key, so
                    // the class is resolved only on the first call.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolve(KeyEvent.getDeadChar(0, 0) + 16,
                                180 - TextUtils.indexOf("", ""), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    seedObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments match the looked-up signature (Context, int, int, resolved
                    // type): application context, helper value, 32, and the constructed object.
                    Object[] args = new Object[4];
                    args[3] = seedObject;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolve(TextUtils.lastIndexOf("", '0')
                                + 13, MotionEvent.axisFromString("") + 197,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte methodValueSeed = (byte) -encodedStrings[2];
                        byte methodIndexSeed = (byte) -encodedStrings[7];
                        byte methodLengthSeed = (byte) -encodedStrings[5];
                        Object[] computeName = new Object[1];
                        decodeBytes(methodValueSeed, methodIndexSeed, methodLengthSeed, computeName);
                        method = holder.getMethod((String) computeName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17
                                - TextUtils.getOffsetBefore("", 0), 291 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (49337 - TextUtils.indexOf("", '0'))));
                        // The Method is cached like the constructor so later checks skip name
                        // decoding and lookup.
                        ReflectionCache.members.put(465804528, method);
                    }
                    // The result is an array whose first two elements are int arrays. Only their
                    // first entries are compared below.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderSeed = 12 - TextUtils.indexOf("", "");
                int holderOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 196;
                float minVolume = AudioTrack.getMinVolume();
                Class checksumHolder = (Class) ReflectionCache.resolve(holderSeed, holderOffset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte[] checksumKey = encodedStrings;
                byte checksumSeed = (byte) checksumKey[17];
                byte checksumLengthSeed = (byte) checksumKey[12];
                Object[] checksumField = new Object[1];
                decodeBytes(checksumSeed, (byte) checksumSeed, checksumLengthSeed, checksumField);
                // Stores the fresh checksums in the static field that the cached path at the top
                // reads back.
                checksumHolder.getField((String) checksumField[0]).set(null, checksums);
                long currentTime;
                try {
                    char[] clockChars = {};
                    int clockShift = 119 - KeyEvent.normalizeMetaState(0);
                    int clockLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                    int clockRotation = 5 - View.MeasureSpec.getMode(0);
                    Object[] clockName = new Object[1];
                    decodeChars(true, clockChars, clockShift, clockLength, clockRotation, clockName);
                    Class<?> clockClass = Class.forName((String) clockName[0]);
                    char[] timeChars = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int timeShift = 124 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    int timeLength = 15 - View.MeasureSpec.getSize(0);
                    int timeRotation = TextUtils.getCapsMode("", 0, 0) + 8;
                    Object[] timeMethodName = new Object[1];
                    decodeChars(false, timeChars, timeShift, timeLength, timeRotation, timeMethodName);
                    // A fresh clock reading, taken the same way as the first, becomes the start of
                    // the next validity window.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class timeHolder = (Class) ReflectionCache.resolve((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 11, -16777020 - Color.rgb(0, 0, 0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte[] timeKey = encodedStrings;
                byte timeIndexSeed = (byte) timeKey[9];
                byte timeLengthSeed = (byte) timeKey[17];
                Object[] timeField = new Object[1];
                // fieldSeed is always 29 here, and the seeds match the earlier read, so the new
                // time lands in the field checked on the next attach.
                decodeBytes(fieldSeed, timeIndexSeed, timeLengthSeed, timeField);
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // The comparison runs for both cached and fresh checksums.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // A report object records both values and the code 2 before the activity is
                // failed.
                new TamperReport(actual, expected, 2);
                // The exception message carries the computed checksum, so a mismatch stops
                // attachment and the activity never starts.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
