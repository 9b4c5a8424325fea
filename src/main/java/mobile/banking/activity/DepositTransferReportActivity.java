/*
 * Builds the report screen for a single transfer record, which is read through an AccountType cast
 * of the inherited transaction. onFillPanel runs first in practice: it sets the digital, sharedOk,
 * satnaFlag and sheba flags, then adds the source, destination, amount, period, description and
 * reference rows. Other methods read those flags to choose the description label, the
 * registration-pending state, sharing, settled status and status text. The transaction status
 * ("S", "UC", "W", "SF", "F", "IF"), together with the periodic, request-id and Pol status-code
 * checks, picks the title, message, watermark and button behaviour. prepareShareView rebuilds a
 * hidden copy of the report with its watermark and saves it as an image.
 */
package mobile.banking.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.math.BigInteger;

import state.AppState;
import encoding.ByteEncoder;
import entity.AccountType;
import mob.banking.android.pasargad.R;

import mobile.banking.request.PayaStateRequest;
import mobile.banking.request.PolStateRequest;
import mobile.banking.request.SMSTransactionRequest;
import mobile.banking.util.AppUtil;
import common.TransferFormUtils;
import util.DateFormatter;
import o.BankDepositHelper;
import mobile.banking.util.StringUtil;
import o.BankInfo;
import text.TextUtil;

public class DepositTransferReportActivity extends DepositReportActivity {

    /**
     * Set to true in onFillPanel when the transfer reports isSheba; it is never reset to false
     * there.
     */
    public boolean sheba;
    /**
     * Copied from isDigital in onFillPanel; it makes isSettledStatus and canShare return false and
     * switches the destination rows to the digital id.
     */
    public boolean digital;
    /**
     * Copied from isShared in onFillPanel and again in sendSms; read by isRegistrationPending and
     * getDescriptionLabel.
     */
    public boolean sharedOk;
    public boolean satnaFlag;
    /**
     * Found in initHook; onResume applies the watermark to it each time the screen resumes.
     */
    public View watermarkView;

    @Override
    public void addMessageRow(LinearLayout reportPanel) {
        // Status "S" counts as registered rather than done when the transfer is periodic, has a
        // request id, or is a Pol transfer with an unrecognized status code. This matches the
        // first three cases in getStatusText.
        Boolean messageFlag = (isPeriodic() && transaction.status.equals("S")) || (hasRefNumber() && transaction.status.equals("S")) || (isPolTransfer() && transaction.status.equals("S") && isStatusUnknown());
        if (messageFlag) {
            AppUtil.addRow(true, reportPanel, getResources().getString(R.string.report_Message), getResources().getString(R.string.report_Note_Registered));
        } else if (transaction.status.equals("UC")) {
            AppUtil.addRow(true, reportPanel, getResources().getString(R.string.report_Message), getResources().getString(R.string.message_Code102));
        } else {
            super.addMessageRow(reportPanel);
        }
    }

    @Override
    public void addExtraViews(LinearLayout contentLayout) {
        String strTitle = getString(R.string.report_Share_Transfer);
        if (isPeriodic()) {
            strTitle = getString(R.string.report_Share_Transfer_Periodic);
        }
        if (transaction != null) {
            // Status "SF", "F" or "IF" replaces the title with a failure title, which is the
            // periodic failure title for periodic transfers.
            if (transaction.status != null && (transaction.status.equals("SF") || transaction.status.equals("F") || transaction.status.equals("IF")) ) {
                strTitle = getString(R.string.report_Share_Transfer_Fail);
                if (isPeriodic()) {
                    strTitle = getString(R.string.report_Share_Transfer_Fail_Periodic);
                }
            }
        }

        AppUtil.addTitleRow(contentLayout, getString(R.string.main_Title2), strTitle, 0);
    }

    /**
     * Add background watermark picture to transfer report
     *
     * @param view background-picture frame
     */
    @SuppressLint("NewApi")
    public void applyWatermark(View view) {
        try {
            // Branches are checked in order, so a failed status always wins over periodic or
            // request-id checks. A status with no matching branch returns early and leaves the
            // view's visibility and background unchanged. Any exception is swallowed and leaves
            // the view as it was.
            if (view != null && transaction != null && transaction.status != null) {
                Drawable background = null;
                if (transaction.status.equals("SF") || transaction.status.equals("F") || transaction.status.equals("IF")) {
                    view.setVisibility(View.VISIBLE);
                    background = ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark);
                } else if (transaction.status.equals("UC") || isPeriodic() || (transaction.status.equals("S") && hasRefNumber())) {
                    view.setVisibility(View.VISIBLE);
                    background = ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark);
                } else if (transaction.status.equals("S")) {
                    if (isPolTransfer()) {
                        AccountType polTransfer = (AccountType) transaction;
                        view.setVisibility(View.VISIBLE);
                        // For a Pol transfer, statusCode "0" shows success, "1" or "3" shows
                        // failure, and "2" or any other code shows not-certain.
                        switch (polTransfer.statusCode) {
                            case "0":
                                background = ContextCompat.getDrawable(this, R.drawable.report_success_watermark);
                                break;
                            case "1":
                            case "3":
                                background = ContextCompat.getDrawable(this, R.drawable.report_unsuccess_watermark);
                                break;
                            case "2":
                            default:
                                background = ContextCompat.getDrawable(this, R.drawable.report_not_certain_watermark);
                                break;
                        }
                    } else if (isPeriodic()) {
                        view.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        view.setVisibility(View.VISIBLE);
                        background = ContextCompat.getDrawable(this, R.drawable.report_success_watermark);
                    }
                } else if (transaction.status.equals("W")) {
                    view.setVisibility(View.VISIBLE);
                    background = ContextCompat.getDrawable(this, R.drawable.report_waiting_watermark);
                } else {
                    return;
                }

                view.setBackground(background);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The watermark is reapplied on every resume, using the view found in initHook.
        applyWatermark(watermarkView);
        try {
            // A transfer with a request id is titled as a transfer request instead of a transfer.
            if (hasRefNumber()) {
                titleView.setText(getString(R.string.report_Transfer_Request));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public service.TransactionService createService() {
        return service.ServiceLocator.getInstance().transactionService;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.report_Transfer);
    }

    @Override
    public String getStatusText(String status) {
        // Reports "registered" for status "UC", and for "S" under the same three conditions that
        // addMessageRow uses; every other status uses the inherited text.
        if ((isPeriodic() && status.equals("S")) || (hasRefNumber() && status.equals("S")) || (isPolTransfer() && status.equals("S") && isStatusUnknown()) || status.equals("UC"))
            return getResources().getString(R.string.report_Registered);
        else
            return super.getStatusText(status);
    }

    public String getDescriptionLabel() {
        // The general description label is used for shared, satna, Pol, cheque, loan, bill and
        // digital transfers. Otherwise the label names the destination. The flags are set in
        // onFillPanel before it calls this method.
        if (sharedOk || satnaFlag || isPolTransfer() || ((AccountType) transaction).isChequeType() || ((AccountType) transaction).isLoanType() || ((AccountType) transaction).isBillType() || digital) {
            return getResources().getString(R.string.transfer_Description);
        } else {
            return getResources().getString(R.string.transfer_Description_Destination);
        }
    }

    public final boolean isPolTransfer() {
        return ((AccountType) transaction).isPolTransfer();
    }

    public boolean isPeriodic() {
        // Returns false when there is no transaction. A transfer counts as periodic only when both
        // periodName and periodType are non-empty.
        AccountType transfer = (AccountType) transaction;
        if (transfer != null) {
            String periodName = transfer.periodName;
            if (periodName != null && periodName.length() > 0) {
                String periodType = transfer.periodType;
                if (periodType != null && periodType.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasRefNumber() {
        // Unlike isPeriodic, this casts transaction without a null check, so it needs a
        // transaction to be loaded.
        String requestId = ((AccountType) transaction).requestId;
        return requestId != null && requestId.length() > 0;
    }

    @Override
    public boolean shouldShowShadow() {
        // The shadow is shown only while the transfer is pending registration.
        return isRegistrationPending();
    }

    @Override
    public boolean isSettledStatus() {
        if (isPolTransfer() || digital)
            return false;
        return super.isSettledStatus();
    }

    @Override
    public void onClick(View v) {
        // While registration is pending, the report button asks for the latest state with a Pol or
        // Paya state request, chosen by transfer type; other clicks use the inherited handler.
        if (isRegistrationPending() && v == reportButton) {
            (isPolTransfer() ? new PolStateRequest((AccountType) transaction) : new PayaStateRequest((AccountType) transaction)).send();
        } else {
            super.onClick(v);
        }
    }

    public boolean isRegistrationPending() {
        // Java precedence groups this as (status "S" and shared and no request id) or
        // isStatusUnknown(). An unknown Pol status code therefore counts as pending whatever the
        // status or shared flag.
        return transaction.status.equals("S") && sharedOk && !hasRefNumber() || isStatusUnknown();
    }

    public final boolean isStatusUnknown() {
        AccountType transfer = (AccountType) transaction;
        if (isPolTransfer()) {
            // Codes "0"–"3" and the empty string are known, and anything else is unknown.
            // statusCode must be non-null, since switching on a null String throws
            // NullPointerException. Non-Pol transfers are never unknown.
            switch (transfer.statusCode) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "":
                    return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initHook() {
        try {
            // The inherited setup runs first so that reportButton exists before it is relabelled.
            // Any exception stops the remaining steps without notice.
            super.initHook();

            watermarkView = findViewById(R.id.watermarkView);
            reportButton.setText(R.string.report_LastState);
            // The button shows a refresh icon and the last-state label, which matches its role in
            // onClick.
            o.UiUtils.setButtonDrawables(this, reportButton, R.drawable.empty, R.drawable.refresh_white);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void setReportLayout() {
        this.setContentView(R.layout.activity_report_main);
    }

    @Override
    public void prepareShareView() {
        try {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Children of the previous share layout are cleared before a new one is inflated, so
            // each call builds the report again.
            if (reportLayout != null)
                reportLayout.removeAllViewsInLayout();

            reportLayout = (RelativeLayout) layoutInflater.inflate(R.layout.styled_linear_layout_with_watermark, null);
            LinearLayout contentLayout = (LinearLayout) reportLayout.findViewById(com.fennolin.podchat.R.id.contentPanel);

            View view = reportLayout.findViewById(R.id.watermarkView);
            applyWatermark(view);

            // The share copy is added to sharingPanel but kept invisible, so it does not appear on
            // screen.
            reportLayout.setVisibility(View.INVISIBLE);
            sharingPanel.addView(reportLayout);

            // The title and rows are filled in before saveReportImage, so the saved image holds
            // the whole report. Any exception stops the sequence silently.
            addExtraViews(contentLayout);
            fillReportPanel(contentLayout);
            saveReportImage(transaction);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean canShare() {
        // Only a plain "S" transfer can be shared: not periodic, no request id, not digital and
        // not Pol. The amount text must also be non-empty and not "0", so amountText "0" blocks
        // sharing.
        boolean flag = transaction.status.equals("S") && !isPeriodic() && !hasRefNumber() && !digital && !isPolTransfer();
        if (flag) {
            AccountType transfer = (AccountType) transaction;
            flag = TextUtil.isNotEmpty(transfer.amountText) && !transfer.amountText.equals("0");
        }
        return flag;
    }

    @Override
    public void sendSms(String mobileNumber) {
        SMSTransactionRequest request;
        try {
            AccountType transfer = (AccountType) transaction;
            request = new SMSTransactionRequest();
            request.mobileNumber = mobileNumber;
            request.referenceNumber = transfer.referenceNumber;
            request.accountNumber = null;
            // If amountText is not a plain long, for example "1,000", parseLong throws and the
            // method returns without sending anything.
            request.amount = Long.parseLong(transfer.amountText);
            request.type = 1;
        } catch (NumberFormatException e) {
            e.getMessage();
            return;
        }
        String date;
        try {
            // Refreshes the shared and satna flags. If any of these steps fails, the date is sent
            // as an empty string.
            sharedOk = ((AccountType) transaction).isShared();
            satnaFlag = ((AccountType) transaction).isSatna();
            date = transaction.getDate("/");
        } catch (Exception e) {
            e.getMessage();
            date = "";
        }
        try {
            request.date = date;
            request.execute();
        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }

    @Override
    public void onFillPanel(LinearLayout reportPanel) {
        try {

            // These flags are written before any row is added, because getDescriptionLabel and
            // later checks in this method read them.
            digital = ((AccountType) transaction).isDigital();
            sharedOk = ((AccountType) transaction).isShared();
            satnaFlag = ((AccountType) transaction).isSatna();

            String shebaNumber = "";
            AccountType transfer = (AccountType) transaction;

            if (transfer.isSheba())
                sheba = true;

            if (((AccountType) transaction).isSheba())
                sheba = true;

            AppUtil.addRow(true, reportPanel, getResources().getString(R.string.deposit_Number), StringUtil.formatForDisplay(transfer.sourceNumber, true));
            // The charity row appears only for charity transfers whose destination number is a key
            // in AppState.charityOrganizations.
            if (transfer.charityFlag && AppState.charityOrganizations.containsKey(transfer.destinationNumber))
                AppUtil.addRow(true, reportPanel, getResources().getString(R.string.charityOrganization), AppState.charityOrganizations.get(transfer.destinationNumber).getName());


            String dest = "";
            String destTitle = "";
            String destMessage = "";
            String valueDestination = "";
            // The destination source is chosen in order: digital id first, then the sheba number,
            // then the plain destination number.
            if (digital) {
                valueDestination = m5.DateUtil.normalizeDigits(transfer.digitalId);
                dest = getString(R.string.transfer_Destination_Digital);
                destTitle = getString(R.string.transfer_DestDigitalDetail);
                destMessage = StringUtil.formatForDisplay(transfer.destinationDetail, true);
            } else if (sheba) {
                // The destination number's bytes are decoded with ByteEncoder, read as a big
                // integer and formatted by AppUtil.formatNumber with width 24. This raw
                // shebaNumber is used for the bank lookup below, and the IBAN-formatted value is
                // used for display.
                shebaNumber = AppUtil.formatNumber(new BigInteger(ByteEncoder.decode(transfer.destinationNumber.getBytes())).toString(), 24);
                dest = getString(R.string.transfer_Sheba);
                destTitle = getString(R.string.transfer_DestShebaDetail);
                valueDestination = BankDepositHelper.formatIban(StringUtil.normalize(shebaNumber));
                destMessage = StringUtil.formatForDisplay(transfer.destinationDetail, true);
            } else {
                valueDestination = StringUtil.normalize(transfer.destinationNumber);
                dest = getString(R.string.transfer_Destination);
                destTitle = getString(R.string.transfer_DestDetail);
                destMessage = StringUtil.formatForDisplay(transfer.destinationDetail, true);
            }

            AppUtil.addRow(true, reportPanel,  dest, valueDestination);
            AppUtil.addRow(true, reportPanel,  destTitle, destMessage);

            if (sheba){
                BankInfo bankInfo = BankDepositHelper.getBankInfo(shebaNumber);
                AppUtil.addBankRow(reportPanel, getResources().getString(R.string.transfer_Bank_Dest), bankInfo.name, bankInfo.logo, true);
                AppUtil.addSatnaRow(reportPanel, getResources().getString(R.string.satna_list_deposit_status), transfer.satnaStatus, 0, 0);
            }

            AppUtil.addIconRow(reportPanel, getResources().getString(R.string.transfer_Amount), AppUtil.formatAmount(StringUtil.normalize(transfer.amount)), R.drawable.rial);

            if (isPeriodic()) {
                String periodLabel = "";
                periodLabel = getString(R.string.periodic_type_text_part1) + " " + transfer.periodName + " ";
                // periodType "0", "1" and "2" add the day, week and month words. For example,
                // periodName "3" with type "1" gives part1 + " 3 " + week + " " + part4. Any other
                // type adds no unit word.
                if (transfer.periodType.equals("0"))
                    periodLabel += getString(R.string.periodic_type_day);
                else if (transfer.periodType.equals("1"))
                    periodLabel += getString(R.string.periodic_type_week);
                else if (transfer.periodType.equals("2"))
                    periodLabel += getString(R.string.periodic_type_month);

                periodLabel = periodLabel + " " + getString(R.string.periodic_type_text_part4);

                AppUtil.addIconRow(reportPanel, getResources().getString(R.string.periodic_transfer_period), periodLabel, 0);
                // Periodic transfers also get the periodic screen title.
                titleView.setText(getString(R.string.report_Transfer_Periodic));
            }

            // The transfer count and hour rows are added for every transfer, periodic or not.
            AppUtil.addIconRow(reportPanel, getResources().getString(R.string.periodic_transfer_transferCount), transfer.transferCount, 0);
            AppUtil.addIconRow(reportPanel, getResources().getString(R.string.periodic_transfer_transferHour), transfer.transferHour, 0);

            if (isPeriodic()) {
                String valueStartDate = DateFormatter.formatDate(((AccountType) transaction).startDate);
                // The start-date row is skipped when the formatted date is empty.
                if (TextUtil.isNotEmpty(valueStartDate))
                    AppUtil.addIconRow(reportPanel, getResources().getString(R.string.periodic_transfer_list_date_start), valueStartDate, 0);
            }

            // Both description rows depend on a non-null status. The destination label comes from
            // getDescriptionLabel.
            if (transfer.status != null) {
                AppUtil.addRow(true, reportPanel, getResources().getString(R.string.transfer_Description_Source), StringUtil.formatForDisplay(transfer.sourceDescription, true));
                AppUtil.addRow(true, reportPanel, getDescriptionLabel(), StringUtil.formatForDisplay(transfer.destDescription, true));
            }
            // The concern row is added only for non-empty concernText on shared, satna, cheque,
            // loan, bill or Pol transfers. It is placed at the panel's current child count, which
            // is the end of the panel.
            if (((AccountType) transaction).concernText != null && ((AccountType) transaction).concernText.length() > 0)
                if (sharedOk || satnaFlag || ((AccountType) transaction).isChequeType()
                        || ((AccountType) transaction).isLoanType() || ((AccountType) transaction).isBillType()
                        || ((AccountType) transaction).isPolTransfer())
                    o.UiUtils.addRow(reportPanel, getString(R.string.concernTitle), TransferFormUtils.getDescription(GeneralActivity.currentActivity, ((AccountType) transaction).concernText), reportPanel.getChildCount(), 0, 0, true, true, false);

            String tempTransfer = transfer.paymentId;
            AppUtil.addRow(true, reportPanel, getResources().getString(R.string.transfer_PaymentID), StringUtil.formatForDisplay(tempTransfer, true));

            // Satchel title and description rows apply only to trackable transfers, and each is
            // skipped when empty.
            if (((AccountType) transaction).isTrackable()) {
                if (TextUtil.isNotEmpty(((AccountType) transaction).satchelTitle))
                    AppUtil.addRow(true, reportPanel, getResources().getString(R.string.transfer_Title_Satchel), StringUtil.formatForDisplay(((AccountType) transaction).satchelTitle, true));
                if (((AccountType) transaction).satchelDescription != null && ((AccountType) transaction).satchelDescription.length() > 0)
                    AppUtil.addRow(true, reportPanel, getResources().getString(R.string.transfer_Description_Satchel), StringUtil.formatForDisplay(((AccountType) transaction).satchelDescription, true));
            }

            // Periodic transfers get no reference row. Others show referenceNumber under either a
            // tracking-number or a document-number label, depending on isTrackable.
            if (!isPeriodic()) {
                String valueReference = "";
                String title = "";
                if (((AccountType) transaction).isTrackable()) {
                    title = getString(R.string.transfer_number_tracking);
                    valueReference = transfer.referenceNumber;
                } else {
                    title = getString(R.string.transfer_DocNo);
                    valueReference = transfer.referenceNumber;
                }
                AppUtil.addRow(true, reportPanel, title, StringUtil.normalize(valueReference));
            }

            // The commission row is always last. Any exception above ends filling and leaves the
            // rows added so far.
            AppUtil.addRow(true, reportPanel, getString(R.string.commisssion_deposit_title), transfer.commission);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
