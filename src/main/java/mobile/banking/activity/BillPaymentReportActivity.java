/*
 * Builds the receipt screen for a bill payment and, when a payment failed, turns the report button
 * into a resend action. fillReportPanel appends rows in one of three layouts: a key-value report
 * (billId "-1"), a single bill, or a list of bills, each with its own result. onResume chooses
 * whether the button is hidden, shown unchanged or wired to refill SessionData.pendingBills. The
 * resend then runs an optional fingerprint check and opens BillPaymentActivity or
 * DepositBillPaymentActivity, chosen by isDepositNumber. attachBaseContext runs a reflective
 * integrity check before the activity is used, caching its results in static fields found through
 * ClassLookup.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.session.BillPaymentReportInfo;

import o.BillHelper;
import entity.BillPaymentReport;
import o.CardNumberHelper;
import o.CodedTextPair;
import common.DecodeState;
import o.ErrorCodeMessageMapper;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import common.IntegrityViolation;
import common.MultiPaymentState;
import o.NoOpLogger;
import o.PhoneValidator;
import common.ClassLookup;
import service.ServiceLocator;
import service.TransactionService;
import common.SessionData;
import mobile.banking.util.StringUtil;
import support.TransactionType;
import o.UiUtils;

/**
 * Every method casts the inherited transaction field to BillPaymentReport, so this activity must
 * only be given that report type or the casts throw ClassCastException.
 */
public class BillPaymentReportActivity extends CardReportActivity {

    /**
     * Byte and char tables plus keys read by the decode routines below; while ENCODED_BYTES has
     * length zero, attachBaseContext returns before any of them is used.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    private static byte[] extraBytes;
    public static final int EXTRA_SEED;
    /**
     * charKey is XORed with a long constant inside decodeChars, and the result is subtracted from
     * every decoded char.
     */
    private static int charKey;

    static {
        ENCODED_SEED = 104;
        extraBytes = new byte[]{};
        EXTRA_SEED = 72;
        charKey = -207946345;
    }

    @Override
    public final void addExtraViews(LinearLayout linearLayoutLeft) {
        // Puts the app header above the receipt, titled as a bill payment receipt.
        UiUtils.addHeader(linearLayoutLeft, "اپلیکیشن نمونه", "رسید پرداخت قبض");
    }

    @Override
    public final void fillReportPanel(LinearLayout linearLayoutRight) {

        // The base class fills its rows first; every addRow below passes getChildCount() as the
        // position, so the bill rows are appended after them in call order.
        super.fillReportPanel(linearLayoutRight);

        // A billId of "-1" marks a report whose details arrive as loose fields and key/value pairs
        // rather than as bill and payment ids.
        if (isKeyValueReport()) {
            try {
                // Each optional field gets a row only when PhoneValidator.isValid accepts it; the
                // amount row has an empty title and the rial icon.
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).amount)) {
                    UiUtils.addRow(linearLayoutRight,
                            "", UiUtils.formatAmount((((BillPaymentReport) transaction)).amount),
                            linearLayoutRight.getChildCount(), R.drawable.rial, 0, true, false, false);
                }
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).destinationDeposit)) {
                    UiUtils.addRow(linearLayoutRight,
                            "سپرده مقصد", (((BillPaymentReport) transaction)).destinationDeposit,
                            linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).depositOwner)) {
                    UiUtils.addRow(linearLayoutRight,
                            "صاحب سپرده", (((BillPaymentReport) transaction)).depositOwner,
                            linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).organizationName)) {
                    UiUtils.addRow(linearLayoutRight,
                            "نام سازمان", (((BillPaymentReport) transaction)).organizationName,
                            linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).sourceDescription)) {
                    UiUtils.addRow(linearLayoutRight,
                            "شرح مبدا", (((BillPaymentReport) transaction)).sourceDescription,
                            linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                }
                if (PhoneValidator.isValid((((BillPaymentReport) transaction)).destinationDescription)) {
                    UiUtils.addRow(linearLayoutRight,
                            "شرح مقصد", (((BillPaymentReport) transaction)).destinationDescription,
                            linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                }
                // Server-supplied pairs are shown in list order, each key as the title;
                // getKeyValues must not return null, since size() is called on it directly.
                if ((((BillPaymentReport) transaction)).getKeyValues().size() > 0) {
                    ArrayList<BillNumberGeneratorKeyValuesModel> models = (((BillPaymentReport) transaction)).getKeyValues();
                    for (int j = 0; j < models.size(); j++) {
                        UiUtils.addRow(linearLayoutRight,
                                models.get(j).getKey(),
                                models.get(j).getValue(),
                                linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                    }
                }
            } catch (Resources.NotFoundException ex) {
                // Only Resources.NotFoundException is caught, and rows added before the failure
                // stay in the panel.
                ex.getMessage();
                NoOpLogger.log();
            }

        } else {

            // Outside the key-value case, a single bill shows its own ids while a multiple report
            // repeats one block per bill.
            if (!(((BillPaymentReport) transaction)).isMultiple()) {

                String billId = (((BillPaymentReport) transaction)).billId;
                UiUtils.addRow(linearLayoutRight, "شناسه قبض", StringUtil.toStringValue(billId), linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                String paymentId = (((BillPaymentReport) transaction)).paymentId;
                UiUtils.addRow(linearLayoutRight, "شناسه پرداخت", StringUtil.toStringValue(paymentId), linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                // The icon resource id chosen from the bill id goes into the icon slot, and this
                // is the one row that passes true for the second flag.
                int checkCodeTitlePadding = BillHelper.getBillIcon(billId);
                UiUtils.addRow(linearLayoutRight, "شرکت صادر کننده", BillHelper.getBillTypeName(billId.trim()), linearLayoutRight.getChildCount(), checkCodeTitlePadding, 0, true, true, false);

                String checkCodeTitle = BillHelper.getIdLabel(billId.trim());
                // The check code is the trimmed bill id without its last five characters, for
                // example "1234567890123" becomes "12345678"; a trimmed id shorter than five
                // characters throws StringIndexOutOfBoundsException, and a null billId fails at
                // trim().
                String checkCode = StringUtil.toStringValue(billId.trim().substring(0, billId.trim().length() - 5));
                UiUtils.addRow(linearLayoutRight, checkCodeTitle, checkCode, linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                // The payable amount is paymentId without its last five digits plus "000", for
                // example "1250012345" gives "12500" and then "12500000"; unlike billId, paymentId
                // is not trimmed first.
                String amount = (((BillPaymentReport) transaction)).paymentId.substring(0, (((BillPaymentReport) transaction)).paymentId.length() - 5) + "000";
                UiUtils.addRow(linearLayoutRight, "مبلغ قابل پرداخت", UiUtils.formatAmount(amount), linearLayoutRight.getChildCount(), R.drawable.rial, 0, true, false, false);

                // Tracking and reference numbers pass through StringUtil.toStringValue like the
                // ids.
                String trackingNumber = StringUtil.toStringValue((((BillPaymentReport) transaction)).getTrackingNumber());
                UiUtils.addRow(linearLayoutRight, "شماره پیگیری", trackingNumber, linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                String referenceNumber = StringUtil.toStringValue((((BillPaymentReport) transaction)).getReferenceNumber());
                UiUtils.addRow(linearLayoutRight, "شماره ارجاع", referenceNumber, linearLayoutRight.getChildCount(), 0, 0, true, false, false);
            } else {
                // Null entries in the list are skipped without a row; every non-null entry adds
                // ten rows in the order below.
                ArrayList<BillPaymentReportInfo> billPaymentReportInfos = (((BillPaymentReport) transaction)).getBillPaymentReportInfos();
                for (int i = 0; i < billPaymentReportInfos.size(); i++) {
                    BillPaymentReportInfo billPaymentReportInfo = billPaymentReportInfos.get(i);
                    if (billPaymentReportInfo != null) {
                        String billId = billPaymentReportInfo.getBillId();
                        UiUtils.addRow(linearLayoutRight, "شناسه قبض", StringUtil.toStringValue(billId), linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        String paymentId = billPaymentReportInfo.getPaymentId();
                        UiUtils.addRow(linearLayoutRight, "شناسه پرداخت", StringUtil.toStringValue(paymentId), linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        int checkCodeTitlePadding = BillHelper.getBillIcon((billPaymentReportInfo).getBillId());
                        UiUtils.addRow(linearLayoutRight, "شرکت صادر کننده", BillHelper.getBillTypeName(billPaymentReportInfo.getBillId().trim()), linearLayoutRight.getChildCount(), checkCodeTitlePadding, 0, true, true, false);

                        String checkCodeTitle = BillHelper.getIdLabel((billPaymentReportInfo).getBillId().trim());
                        String checkCode = StringUtil.toStringValue((billPaymentReportInfo).getBillId().trim().substring(0, (billPaymentReportInfo).getBillId().trim().length() - 5));
                        UiUtils.addRow(linearLayoutRight, checkCodeTitle, checkCode, linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        // Insured name and mobile number are passed as-is, without
                        // StringUtil.toStringValue.
                        UiUtils.addRow(linearLayoutRight, "نام بیمه شونده", (billPaymentReportInfo).getInsuredName(), linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        // Same amount rule as the single case: paymentId minus its last five
                        // characters, followed by "000".
                        String amount = (billPaymentReportInfo).getPaymentId().substring(0, (billPaymentReportInfo).getPaymentId().length() - 5) + "000";
                        UiUtils.addRow(linearLayoutRight, "مبلغ قابل پرداخت", UiUtils.formatAmount(amount), linearLayoutRight.getChildCount(), R.drawable.rial, 0, true, false, false);

                        UiUtils.addRow(linearLayoutRight, "شماره موبایل", (billPaymentReportInfo).getMobileNumber(), linearLayoutRight.getChildCount(), 0, 0, true, false, false);


                        // In the multiple layout the tracking number comes from getSeqNumber
                        // rather than getTrackingNumber.
                        String trackingNumber = StringUtil.toStringValue(billPaymentReportInfo.getSeqNumber());
                        UiUtils.addRow(linearLayoutRight, "شماره پیگیری", trackingNumber, linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        String referenceNumber = StringUtil.toStringValue(billPaymentReportInfo.getReferenceNumber());
                        UiUtils.addRow(linearLayoutRight, "شماره ارجاع", referenceNumber, linearLayoutRight.getChildCount(), 0, 0, true, false, false);

                        // The per-bill result code is turned into a message by
                        // ErrorCodeMessageMapper and shown in a row with an empty title.
                        String cause = ErrorCodeMessageMapper.getMessage((billPaymentReportInfo).getResult());
                        UiUtils.addRow(linearLayoutRight, "", StringUtil.toStringValue(cause), linearLayoutRight.getChildCount(), 0, 0, true, false, false);
                    }
                }
            }
        }


    }

    /**
     * Type code "48" means a deposit-sourced payment and "17" a card one; any other code is
     * decided by CardReportActivity. After setupViews sets 48 for deposit payments, later calls
     * take the first branch directly.
     */
    @Override
    protected final boolean isDepositNumber() {


        if (transaction.getTypeCode().equals("48"))
            return true;
        else if (transaction.getTypeCode().equals("17"))
            return false;
        else
            return super.isDepositNumber();
    }

    /**
     * This screen supplies null as its report key to the base class.
     */
    @Override
    public final String getReportKey() {
        return null;
    }

    @Override
    protected final String getScreenTitle() {
        return "پرداخت قبض";
    }

    /**
     * A null billId counts as a normal report, so the key-value layout and the hidden button need
     * exactly "-1".
     */
    private boolean isKeyValueReport() {
        return (((BillPaymentReport) transaction).billId != null &&
                (((BillPaymentReport) transaction)).billId.equals("-1"));
    }

    /**
     * Leaves the report button in one of three states: hidden, visible with its base behaviour, or
     * set up as a resend button; the last else shows it for reports with an action and no failure.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Key-value reports always hide the button, whatever hasActionButton or hasFailedPayment
        // return.
        if ((!hasActionButton() && !hasFailedPayment()) ||
                isKeyValueReport())
            reportButton.setVisibility(View.GONE);
        else if (hasFailedPayment()) {
            boolean canResend;
            // Resend is offered only if the payment can be retried from the same kind of source as
            // the original.
            if (isDepositNumber()) {
                // A deposit payment can only be resent from a deposit that allows withdrawal or has an active satchel
                canResend = false;
                // Stops at the first deposit that qualifies; with no deposits in the session,
                // canResend stays false.
                if (SessionData.getDeposits().size() > 0) {
                    Enumeration<Deposit> deposits = SessionData.getDeposits().elements();
                    while (deposits.hasMoreElements()) {
                        Deposit deposit = deposits.nextElement();
                        if ((deposit.isHaveWithdrawAccess() && deposit.isWithdrawPossibility()) || deposit.isSatchelActive()) {
                            canResend = true;
                            break;
                        }
                    }
                }
            } else {
                // Card payments depend only on CardNumberHelper.isAvailable.
                canResend = CardNumberHelper.isAvailable();
            }
            // When canResend is false the button's visibility is not changed here, so it keeps
            // whatever state the base class gave it.
            if (canResend) {
                reportButton.setVisibility(View.VISIBLE);
                reportButton.setText("ارسال مجدد");
                reportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Clearing first ensures the queue holds only bills from this report, even
                        // if an earlier resend was abandoned.
                        SessionData.pendingBills.clear();

                        // A single bill is queued as one pair with empty extra fields and the
                        // single flag set.
                        if (!(((BillPaymentReport) transaction)).isMultiple()) {
                            CodedTextPair pair = new CodedTextPair((((BillPaymentReport) transaction)).billId,
                                    (((BillPaymentReport) transaction)).paymentId, "", "");
                            pair.single = true;
                            SessionData.pendingBills.add(pair);
                        } else {
                            for (int i = 0; i < (((BillPaymentReport) transaction)).getBillPaymentReportInfos().size(); i++) {
                                // Result "1" is treated as paid, the same test hasFailedPayment
                                // uses, so only the unpaid bills of a multiple report are queued;
                                // getResult must not be null.
                                if (!(((BillPaymentReport) transaction)).getBillPaymentReportInfos().get(i).getResult().equals("1")) {
                                    SessionData.pendingBills.add(new CodedTextPair(
                                            (((BillPaymentReport) transaction)).getBillPaymentReportInfos().get(i).getBillId(),
                                            (((BillPaymentReport) transaction)).getBillPaymentReportInfos().get(i).getPaymentId(),
                                            (((BillPaymentReport) transaction)).getBillPaymentReportInfos().get(i).getInfo(),
                                            (((BillPaymentReport) transaction)).getBillPaymentReportInfos().get(i).getInsuredName()));
                                    // Once a second bill is queued, MultiPaymentState is updated
                                    // from SessionData.multiPaymentFlag ("1" enables it). This
                                    // repeats with the same value for each further bill.
                                    if (SessionData.pendingBills.size() > 1) {
                                        boolean enabled = "1".equals(SessionData.multiPaymentFlag);
                                        if (enabled) {
                                            NoOpLogger.logEnabled();
                                        } else {
                                            NoOpLogger.logDisabled();
                                        }
                                        MultiPaymentState.update(enabled);
                                    }
                                }
                            }
                        }


                        // With nothing queued the click does nothing, and no callback is
                        // installed.
                        if (SessionData.pendingBills.size() > 0) {

                            if (!isDepositNumber()) {
                                // The callback is stored in the static
                                // IFingerPrintServiceCallback.instance so the authenticator can
                                // call it later. On success pendingBills stays filled as the next
                                // activity starts; on failure the queue is emptied.
                                IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Intent intent = new Intent(BillPaymentReportActivity.this, BillPaymentActivity.class);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(String result) {
                                        SessionData.pendingBills.clear();
                                    }
                                };

                                // Fingerprint is asked for only when enabled for BillPayment under
                                // the current profile; otherwise onSuccess(null) runs immediately
                                // on this thread.
                                if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.BillPayment)) {
                                    FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.BillPayment, IFingerPrintServiceCallback.instance);
                                } else {
                                    IFingerPrintServiceCallback.instance.onSuccess(null);
                                }
                            } else {
                                // Deposit path: same flow, but it opens DepositBillPaymentActivity
                                // and checks the DepositBillPayment fingerprint setting.
                                IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Intent intent = new Intent(BillPaymentReportActivity.this, DepositBillPaymentActivity.class);
                                        // Passes the session deposit whose number matches the
                                        // report's depositNumber, along with showSourceButton;
                                        // with no match the intent starts with neither extra.
                                        if (SessionData.getDeposits().size() > 0) {
                                            Enumeration enumeration = SessionData.getDeposits().elements();
                                            Deposit deposit;
                                            while (enumeration.hasMoreElements()) {
                                                deposit = (Deposit) enumeration.nextElement();
                                                if (deposit.getNumber().equals((((BillPaymentReport) transaction)).depositNumber)) {
                                                    intent.putExtra("deposit", deposit);
                                                    intent.putExtra("showSourceButton", true);
                                                    break;
                                                }
                                            }
                                        }

                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onFailure(String result) {
                                        SessionData.pendingBills.clear();
                                    }
                                };

                                if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.DepositBillPayment)) {
                                    FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.DepositBillPayment, IFingerPrintServiceCallback.instance);
                                } else {
                                    IFingerPrintServiceCallback.instance.onSuccess(null);
                                }
                            }
                        }
                    }
                });
            }
        } else
            reportButton.setVisibility(View.VISIBLE);
    }

    /**
     * True when the report carries an error message. For a multiple report with no message, it is
     * true when any bill's result is not "1", and false for an empty list.
     */
    private boolean hasFailedPayment() {
        if (!transaction.getErrorMessage().equals("") &&
                !transaction.getErrorMessage().equals(""))
            return true;
        else if ((((BillPaymentReport) transaction)).isMultiple() && transaction.getErrorMessage().equals("")) {
            ArrayList<BillPaymentReportInfo> billPaymentReportInfos = (((BillPaymentReport) transaction)).getBillPaymentReportInfos();
            for (int i = 0; i < billPaymentReportInfos.size(); i++) {
                if (!billPaymentReportInfos.get(i).getResult().equals("1"))
                    return true;
            }
            return false;
        } else
            return false;
    }

    /**
     * After base setup, deposit payments have their type code forced to 48, so later
     * isDepositNumber calls short-circuit instead of asking the base class.
     */
    @Override
    protected final void setupViews() {
        super.setupViews();

        if (isDepositNumber()) {
            transaction.setTypeCode(48);
        }
    }

    /**
     * Supplies the bill payment store from the ServiceLocator singleton as this screen's service.
     */
    @Override
    public final TransactionService createService() {
        return ServiceLocator.getInstance().billPaymentStore;
    }

    // Decodes a character-encoded string: shifts each char, optionally rotates and reverses the result
    private static void decodeChars(boolean reverse, int length, char[] source, int offset, int rotation, Object[] result) {
        // Each source char is shifted by offset and then reduced by the charKey mix; the
        // arithmetic wraps within the 16 bits of a char.
        DecodeState state = new DecodeState();
        char[] chars = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            chars[state.index] = (char) (state.current + offset);
            chars[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // A left rotation by rotation places. For example, with length 5, "abcde" and rotation 2,
        // the two arraycopy calls produce "cdeab". A rotation larger than length makes arraycopy
        // throw.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so the example above would end as "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1];
                state.index++;
            }
            chars = reversed;
        }
        result[0] = new String(chars);
    }

    // Decodes a string from ENCODED_BYTES
    private static void decodeBytes(byte lengthKey, byte indexKey, int valueKey, Object[] result) {
        // Output length is lengthKey*2+8, for example lengthKey 4 gives 16 bytes; a lengthKey
        // below -4 makes the array size negative and throws NegativeArraySizeException.
        int length = lengthKey * 2 + 8;
        byte[] data = ENCODED_BYTES;
        int index = indexKey + 4;
        // The first output byte is valueKey+82. Each later byte is the previous one minus the
        // table byte and minus 2; index is incremented before each read, so the first byte read is
        // at indexKey+5.
        int value = valueKey + 82;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = value + -index - 2;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with high byte 0 turns each byte into a char
                // whose upper 8 bits are zero.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            value = value + -data[index] - 2;
        }
    }

    // Decodes a string from extraBytes
    private static void decodeExtraBytes(int indexKey, short valueKey, byte lengthKey, Object[] result) {
        // Same scheme as decodeBytes with its own constants: the start value is 106-valueKey, the
        // length is lengthKey*2+16 (16 for lengthKey 0), and reading starts at 19-indexKey*15.
        int value = 106 - valueKey;
        int length = lengthKey * 2 + 16;
        byte[] data = extraBytes;
        int index = 19 - indexKey * 15;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index - last + 2;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Here the index is read and then incremented, so the first table byte used is the one
            // at the start index itself.
            byte next = data[index];
            index++;
            value = value - next + 2;
        }
    }

    // Runs the integrity check, reusing cached results while they are still fresh
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before the check, so a failed check still throws only
            // after the activity has a context.
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResults;
            // Labelled blocks choose the path: break verify reuses cached results and jumps to the
            // comparison, while break refresh, or a stale cache, falls through to the recompute
            // code.
            verify: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        int nameLength = 12 - (android.os.Process.myPid() >> 22);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // The class holding the cached stamp is found through ClassLookup, and its
                        // field name is produced by decodeBytes from ENCODED_BYTES.
                        Class stateClass = (Class) ClassLookup.lookup(nameLength,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte first = (byte) -ENCODED_BYTES[5];
                        byte second = (byte) ENCODED_BYTES[14];
                        byte third = (byte) ENCODED_BYTES[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, third, fieldName);
                        long cachedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been cached yet, so recomputation
                        // starts at once.
                        if (cachedValue == -1L) {
                            break refresh;
                        }
                        // The cache is reused while the current value is at most the cached value
                        // plus 1888. For example, cached 10000 gives limit 11888, so a current
                        // 11000 reuses it and 12000 recomputes.
                        limit = cachedValue + 1888L;
                        int classNameLength = TextUtils.indexOf("", '0', 0, 0) + 23;
                        char[] classNameChars = {};
                        int classNameOffset = 245 - TextUtils.indexOf("", '0', 0);
                        int classNameRotation = 7 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeChars(true, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodNameLength = Color.green(0) + 15;
                        char[] methodNameChars = {};
                        int methodNameOffset = 250 - TextUtils.indexOf("", "", 0);
                        int methodNameRotation = View.getDefaultSize(0, 0) + 5;
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                        // The current value comes from a static no-argument method, named via
                        // decodeChars, that returns a Long.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a bare RuntimeException, and the original
                        // cause is not attached.
                        throw new RuntimeException();
                    }
                    // Reuse path: the cached Object[] is read from a static field of a separately
                    // looked-up class, and the fresh computation is skipped.
                    if (limit >= currentValue) {
                        int cacheClassLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                        int cacheClassOffset = Color.alpha(0) + 196;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cacheClass = (Class) ClassLookup.lookup(cacheClassLength, cacheClassOffset,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte[] data = ENCODED_BYTES;
                        byte first = (byte) data[27];
                        byte second = (byte) data[3];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, (byte) (second - 4), fieldName);
                        checkResults = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                // Recomputation needs an application context; a null context or a null application
                // context ends the method without any check.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] arguments = {this};
                    byte classKey = (byte) (extraBytes[5] - 1);
                    byte classShift = (byte) classKey;
                    Object[] className = new Object[1];
                    decodeExtraBytes(classKey, classShift, (byte) classShift, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) extraBytes[5];
                    byte methodShift = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeExtraBytes(methodKey, methodShift, (byte) (methodShift - 1), methodName);
                    // The check input is an Integer returned by a reflective static method that
                    // receives this activity; an InvocationTargetException is unwrapped through
                    // getCause so the underlying error propagates.
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] arguments = {-992965546};
                    // The reflected constructor is cached in ClassLookup.cache under a fixed key,
                    // so later runs skip the lookup; it is called with one int argument.
                    Object constructor = ClassLookup.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassLookup.lookup((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 16, 180 - View.resolveSizeAndState(0, 0, 0),
                                (char) View.MeasureSpec.getSize(0))).getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The check method receives the application context, computedValue, 32 and the
                    // checker object, and it is cached the same way as the constructor.
                    Object[] arguments = new Object[4];
                    arguments[3] = checker;
                    arguments[2] = 32;
                    arguments[1] = computedValue;
                    arguments[0] = applicationContext;
                    Object method = ClassLookup.cache.get(465804528);
                    if (method == null) {
                        int length = TextUtils.indexOf("", '0') + 13;
                        int offset = (ViewConfiguration.getTouchSlop() >> 8) + 196;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class targetClass = (Class) ClassLookup.lookup(length, offset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte first = (byte) ENCODED_BYTES[17];
                        byte second = (byte) ENCODED_BYTES[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, (byte) (first | 0x1a), second, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLookup.lookup(-16777199 - Color.rgb(0, 0, 0),
                                291 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (49338 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))));
                        ClassLookup.cache.put(465804528, method);
                    }
                    checkResults = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int cacheClassLength = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int cacheClassOffset = 196 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class cacheClass = (Class) ClassLookup.lookup(cacheClassLength, cacheClassOffset,
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                byte[] data = ENCODED_BYTES;
                byte first = (byte) data[27];
                byte second = (byte) data[3];
                Object[] fieldName = new Object[1];
                decodeBytes(first, second, (byte) (second - 4), fieldName);
                // Fresh results are written to the same static field the reuse path reads, so a
                // later call inside the window can skip recomputing.
                cacheClass.getField((String) fieldName[0]).set(null, checkResults);
                long currentValue;
                try {
                    int classNameLength = TextUtils.lastIndexOf("", '0') + 23;
                    char[] classNameChars = {};
                    int classNameOffset = 246 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int classNameRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
                    Object[] className = new Object[1];
                    decodeChars(true, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                    char[] methodNameChars = {};
                    int methodNameOffset = ImageFormat.getBitsPerPixel(0) + 251;
                    int methodNameRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                    // The current value is read again and stored below as the new cached stamp,
                    // which becomes the base of the next freshness comparison.
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class stateClass = (Class) ClassLookup.lookup(12 - (android.os.Process.myPid() >> 22),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196,
                        (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte[] stateData = ENCODED_BYTES;
                byte stateFirst = (byte) -stateData[5];
                byte stateSecond = (byte) stateData[14];
                byte stateThird = (byte) stateData[17];
                Object[] stateFieldName = new Object[1];
                decodeBytes(stateFirst, stateSecond, stateThird, stateFieldName);
                stateClass.getField((String) stateFieldName[0]).set(null, boxedValue);
            }
            // Each result slot holds an int array, and only the first elements are compared. On a
            // mismatch an IntegrityViolation is constructed with both values and code 2, then a
            // RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) checkResults[1])[0];
            int actual = ((int[]) checkResults[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged by sneakyThrow; the
            // outer throw is never reached and only lets the catch block end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is, unwrapped
        // and undeclared.
        throw (T) thrown;
    }

}
