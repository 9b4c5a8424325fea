package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayInstallmentReportActivity;

public final class InstallmentSettlementHandler extends ResponseHandler
{
    @Override
    protected final String handleSuccess() throws Exception {
        // Marks the report settled with status "S" and result "1", then shows a dialog whose
        // button opens the report screen. Exceptions are logged away, and "" is returned either
        // way.
        try {
            final InstallmentReport installmentReport = (InstallmentReport)this.report;
            installmentReport.setStatus("S");
            installmentReport.setResultCode("1");
            final Activity activity = GeneralActivity.currentActivity;
            final InstallmentSettlementHandler handler = this;
            DialogHelper.showMessage("\u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(final DialogInterface dialogInterface, final int n) {
                    // Uses the activity that is current when the button is clicked, which may
                    // differ from the one that showed the dialog.
                    final Intent intent = new Intent(GeneralActivity.currentActivity, (Class)PayInstallmentReportActivity.class);
                    // The report travels as the "report" extra.
                    intent.putExtra("report", handler.report);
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
    
    public InstallmentSettlementHandler(final int n, final byte[] array, final RequestSender.ResponseListener listener) {
        super(n, array, listener);
    }

    @Override
    protected final Class<? extends Report> getReportClass() {
        return InstallmentReport.class;
    }

    @Override
    protected final HoverEntryBase parseResponse(final byte[] array) {
        return new InstallmentPaymentResponse(ByteDecoder.decode(array));
    }

    @Override
    protected final String fillReport() {
        // checkAmount sees the raw amount. The stored amount has commas removed, e.g. "1,250,000"
        // becomes "1250000".
        final AmountReport amountReport = (InstallmentReport)this.report;
        this.checkAmount(this.response.getAmount());
        amountReport.setAmount(this.response.getAmount().replaceAll(",", ""));
        return super.fillReport();
    }

    @Override
    protected final void saveReport(final ReportRepository repository) throws Exception {
        final Report report = this.report;
        final String dateTime = this.response.getDateTime();
        // The response's date-time replaces the report's only if it passes the check and contains
        // ':'. Otherwise the report keeps its own.
        if (PhoneValidator.isValid(dateTime) && PhoneValidator.isValid(dateTime) && dateTime.contains((CharSequence)":")) {
            report.dateTime = dateTime;
        }
        // The comment is blanked before saving, and this save runs before the superclass save.
        this.report.comment = "";
        repository.save(this.report);
        super.saveReport(repository);
    }

    @Override
    protected final ReportRepository getReportRepository() {
        // lazily creates the shared provider
        if (RepositoryProvider.instance == null) {
            RepositoryProvider.instance = new RepositoryProvider();
        }
        return RepositoryProvider.instance.reportRepository;
    }
}
