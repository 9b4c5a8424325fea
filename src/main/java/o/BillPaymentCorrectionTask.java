package o;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.session.BillPaymentReportInfo;

/**
 * Handles the reply to a bill payment correction request. Both success and failure update the
 * items of the stored BillPaymentReport and then show a dialog on the current activity.
 */
public final class BillPaymentCorrectionTask extends ReportTask {
    public BillPaymentCorrectionTask(int i, byte[] data, RequestCallbacks.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] data) {
        // new String(byte[]) decodes the reply with the platform default charset.
        return new ReportDataHolder(new String(data));
    }

    @Override
    protected final Class<? extends BaseReport> getReportClass() {
        return BillPaymentReport.class;
    }

    @Override
    protected final String onSuccess() {
        try {
            // The casts assume the report has the type given by getReportClass and the payload
            // comes from parseResponse. Any exception is caught here, and the method still returns
            // an empty string.
            BillPaymentReport billPaymentReport = (BillPaymentReport) this.report;
            ReportDataHolder reportDataHolder = (ReportDataHolder) this.payload;
            // "S" marks success; onFailure sets "F".
            billPaymentReport.setStatus("S");
            ArrayList<BillPaymentReportInfo> arrayList = reportDataHolder.items;
            ArrayList<BillPaymentReportInfo> reportItems = billPaymentReport.getReportItems();
            if (reportItems != null) {
                for (int i = 0; i < reportItems.size(); i++) {
                    if (reportItems.get(i) != null) {
                        // On success, items match on bill id only; onFailure also requires the
                        // payment id to match. If several reply items share a bill id, the last
                        // match overwrites the earlier ones.
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            if (reportItems.get(i).getBillId().equals(arrayList.get(i2).getBillId())) {
                                reportItems.get(i).setResult(arrayList.get(i2).getResult());
                                reportItems.get(i).setReferenceNumber(arrayList.get(i2).getReferenceNumber());
                                reportItems.get(i).setSeqNumber(arrayList.get(i2).getSeqNumber());
                            }
                        }
                    }
                }
                // Written back only when the report already had an item list.
                billPaymentReport.setReportItems(reportItems);
            }
            billPaymentReport.setResponseText("1");
            MessageDialog.Builder builder = createMessageBuilder();
            builder.params.title = "";
            Activity activity = GeneralActivity.currentActivity;
            builder.params.message = "\u0642\u0628\u0636 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f";
            builder.params.hasMessage = true;
            // The positive button opens the report detail screen. The negative button has no
            // listener and only dismisses.
            ReportDialogClickListener listener = new ReportDialogClickListener(this, billPaymentReport);
            MessageBoxController.DialogParams params = builder.params;
            params.positiveButtonText = params.context.getText(mob.banking.android.R.string.cmd_detail);
            builder.params.positiveButtonListener = listener;
            MessageBoxController.DialogParams params2 = builder.params;
            params2.negativeButtonText = params2.context.getText(mob.banking.android.R.string.cmd_Ok);
            builder.params.negativeButtonListener = null;
            // Dialog work is posted to the activity's UI thread, because views may only be touched
            // there.
            GeneralActivity.currentActivity.runOnUiThread(new ShowDialogRunnable(builder));
            // LocalBroadcastManager delivers "last_bills" only to receivers inside this app
            // process.
            LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(new Intent("last_bills"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return "";
    }

    @Override
    protected final String onFailure() {
        ArrayList<BillPaymentReportInfo> arrayList = ((ReportDataHolder) this.payload).items;
        ArrayList<BillPaymentReportInfo> reportItems = ((BillPaymentReport) this.report).getReportItems();
        if (reportItems != null) {
            // With no reply items, only the first report item changes: it gets result "701" and
            // empty reference and sequence numbers.
            if (arrayList == null || arrayList.size() <= 0) {
                reportItems.get(0).setReferenceNumber("");
                reportItems.get(0).setSeqNumber("");
                reportItems.get(0).setResult("701");
            } else {
                for (int i = 0; i < reportItems.size(); i++) {
                    if (reportItems.get(i) != null) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            if (reportItems.get(i).getBillId().equals(arrayList.get(i2).getBillId()) && reportItems.get(i).getPaymentId().equals(arrayList.get(i2).getPaymentId())) {
                                reportItems.get(i).setResult(arrayList.get(i2).getResult());
                                reportItems.get(i).setReferenceNumber(arrayList.get(i2).getReferenceNumber());
                                reportItems.get(i).setSeqNumber(arrayList.get(i2).getSeqNumber());
                            }
                        }
                    }
                }
            }
            ((BillPaymentReport) this.report).setReportItems(reportItems);
        }
        ((BillPaymentReport) this.report).setStatus("F");
        ((BillPaymentReport) this.report).setResponseText(this.payload.getRawText().replaceAll(",", ""));
        ((BillPaymentReport) this.report).NativeStoreHandle = "";
        BillPaymentReport billPaymentReport = (BillPaymentReport) this.report;
        String message = getErrorMessage(this.payload.getRawText());
        MessageDialog.Builder builder = createMessageBuilder();
        builder.params.title = "";
        builder.params.message = message;
        builder.params.hasMessage = true;
        // The positive button starts a correction flow built from this report. The negative button
        // has no listener and only dismisses.
        DepositCorrectionClickListener listener = new DepositCorrectionClickListener(this, billPaymentReport);
        MessageBoxController.DialogParams params = builder.params;
        params.positiveButtonText = params.context.getText(mob.banking.android.R.string.cmd_correction);
        builder.params.positiveButtonListener = listener;
        MessageBoxController.DialogParams params2 = builder.params;
        params2.negativeButtonText = params2.context.getText(mob.banking.android.R.string.cmd_Cancel);
        builder.params.negativeButtonListener = null;
        GeneralActivity.currentActivity.runOnUiThread(new ShowDialogRunnable(builder));
        return "";
    }

    @Override
    protected final void saveReport(ReportWriter writer) throws Exception {
        // The report gets the payload suffix and extra data before it is written. The base save
        // runs only after this write succeeds.
        fillReport(this.report, this.payload.getSuffix(), this.payload.getExtraData());
        writer.write(this.report);
        super.saveReport(writer);
    }

    @Override
    protected final ReportWriter getReportWriter() {
        // Lazily creates the shared writer factory.
        if (ReportWriterFactory.instance == null) {
            ReportWriterFactory.instance = new ReportWriterFactory();
        }
        // Bill payment reports go through the factory's depositReportWriter.
        return ReportWriterFactory.instance.depositReportWriter;
    }
}
