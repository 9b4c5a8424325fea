/*
 * Handles the channel reply to an installment settlement. It decodes the reply bytes into an
 * InstallmentMessage and works through the inherited dataRecord and parsedResult. It copies the
 * amount and, when valid, the time into the PayInstallmentReport, marks it settled, and saves it
 * through the pay-installment store. Processing shows a success dialog whose button opens the
 * report screen with the record.
 */
package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayInstallmentReportActivity;
import report.PayInstallmentReport;
import service.ServiceLocator;
import service.TransactionService;

public final class InstallmentSettlementHandler extends ChannelAnswerHandler
{
    @Override
    protected final String process() throws Exception {
        try {
            final PayInstallmentReport installmentReport = (PayInstallmentReport)this.dataRecord;
            installmentReport.status = "S";
            installmentReport.statusCode = "1";
            final Activity activity = GeneralActivity.currentActivity;
            final InstallmentSettlementHandler handler = this;
            DialogHelper.showMessage("\u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n) {
                    // GeneralActivity.currentActivity is read again when the button is clicked, so
                    // the screen that is current at click time starts the report activity.
                    final Intent intent = new Intent(GeneralActivity.currentActivity, (Class)PayInstallmentReportActivity.class);
                    intent.putExtra("report", handler.dataRecord);
                    GeneralActivity.currentActivity.startActivity(intent);
                }
            });
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.log();
        }
        return "";
    }
    
    public InstallmentSettlementHandler(final int n, final byte[] array, final ChannelAnswerHandler.Listener listener) {
        super(n, array, listener);
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return PayInstallmentReport.class;
    }

    @Override
    protected final FieldResponse decode(final byte[] array) {
        // Raw reply bytes are first converted by ByteDecoder, and the result is wrapped as the
        // parsed installment message.
        return new InstallmentMessage(ByteDecoder.decode(array));
    }

    @Override
    protected final String buildResultText() {
        // The stored amount has commas removed, e.g. "1,250,000" becomes "1250000".
        final PayInstallmentReport amountReport = (PayInstallmentReport)this.dataRecord;
        // getAmount must not return null, because replaceAll is called on its result directly.
        amountReport.paidAmount = ((InstallmentMessage)this.parsedResult).getAmount().replaceAll(",", "");
        return super.buildResultText();
    }

    @Override
    protected final void saveRecord(final TransactionService repository) throws Exception {
        final TransactionRecord report = this.dataRecord;
        final String dateTime = ((InstallmentMessage)this.parsedResult).getTime();
        // The time is copied only when it is non-empty and contains a colon. For example,
        // "14:05:30" replaces the record's time, while "140530" leaves the existing time in place.
        if (UiUtils.isNotEmpty(dateTime) && UiUtils.isNotEmpty(dateTime) && dateTime.contains((CharSequence)":")) {
            report.setTime(dateTime);
        }
        // Details are cleared, and the record is saved to the given repository before the base
        // class's save logic runs.
        this.dataRecord.details = "";
        repository.save(this.dataRecord);
        super.saveRecord(repository);
    }

    @Override
    protected final TransactionService getReader() {
        // The store of the settlement's record (LoanSettlementConfirmActivity.createService).
        return ServiceLocator.getInstance().payInstallmentStore;
    }
}
