/*
 * Handles the server's answer to an installment payment: the raw bytes become an
 * InstallmentMessage, which process, saveRecord and fallback read back through parsedResult. On
 * success the record gets status S, code 1 and the server reference, the matching cached deposit
 * has its update flag cleared, and a dialog is shown whose button opens the payment report. On
 * failure the record gets status F.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import common.DepositCache;
import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayInstallmentReportActivity;
import mobile.banking.entity.Deposit;
import report.PayInstallmentReport;
import service.ServiceLocator;
import service.TransactionService;

public class PayInstallmentTask extends ChannelAnswerHandler {
    public PayInstallmentTask(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return PayInstallmentReport.class;
    }

    /**
     * Looks the deposit up by the record's deposit number; an absent deposit is skipped, and any
     * exception is only logged so the payment flow still completes.
     */
    protected void refreshDeposit(PayInstallmentReport requestData) {
        try {
            Deposit deposit = DepositCache.getDeposits().get(requestData.depositNumber);
            if (deposit != null) {
                deposit.setUpdate(false);
            }
        } catch (Exception e) {
            NoOpLogger.logFailure();
        }
    }

    @Override
    protected final void saveRecord(TransactionService responseWriter) throws Exception {
        InstallmentMessage message = (InstallmentMessage) this.parsedResult;
        TransactionRecord baseRequest = (PayInstallmentReport) this.dataRecord;
        String time = message.getTime();
        // The server time is copied only when it contains a colon, such as "14:05"; otherwise the
        // record keeps its own time.
        if (UiUtils.isNotEmpty(time) && UiUtils.isNotEmpty(time) && time.contains(":")) {
            baseRequest.setTime(time);
        }
        baseRequest.details = "";
        // The request is written before super.saveRecord runs.
        responseWriter.save(baseRequest);
        super.saveRecord(responseWriter);
    }

    @Override
    protected final String process() throws Exception {
        InstallmentMessage message = (InstallmentMessage) this.parsedResult;
        PayInstallmentReport requestData = (PayInstallmentReport) this.dataRecord;
        String reference = message.reference;
        if (shouldRefreshDeposit()) {
            refreshDeposit(requestData);
        }
        // S and 1 mark the record as successful, and the server reference becomes its sequence
        // number.
        requestData.status = "S";
        requestData.statusCode = "1";
        requestData.sequenceNumber = message.reference;
        return showSuccessDialog();
    }

    /**
     * Hook for subclasses; returning false leaves the deposit cache untouched.
     */
    protected boolean shouldRefreshDeposit() {
        return true;
    }

    /**
     * Always returns an empty string as the process result; exceptions from showing the dialog or
     * starting the report screen are logged, not rethrown.
     */
    protected String showSuccessDialog() {
        try {
            Activity activity = GeneralActivity.lastActivity;
            final PayInstallmentTask payInstallmentTask = this;
            DialogHelper.showMessage("پرداخت قسط با موفقیت انجام شد", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // The activity is read again at click time, so the report opens from
                        // whichever screen is current then.
                        Intent intent = new Intent(GeneralActivity.lastActivity, PayInstallmentReportActivity.class);
                        intent.putExtra("report", payInstallmentTask.dataRecord);
                        GeneralActivity.lastActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return "";
    }

    @Override
    protected final TransactionService getReader() {
        // The store of the installment payment's record (BasePayInstallmentActivity.createService).
        return ServiceLocator.getInstance().payInstallmentStore;
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        // Decodes with the platform default charset.
        return new InstallmentMessage(new String(bArr));
    }

    @Override
    protected final String fallback() {
        InstallmentMessage message = (InstallmentMessage) this.parsedResult;
        dataRecord.status = "F";
        // The failure status code is the message's amount with grouping commas removed, e.g.
        // "1,200" becomes "1200"; a null amount throws NullPointerException.
        dataRecord.statusCode = message.getAmount().replaceAll(",", "");
        return super.fallback();
    }
}
