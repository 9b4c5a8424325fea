/*
 * Decodes the bank's reply to a bill payment into a BillPaymentParser and copies its per-bill
 * result, reference number and sequence number into the items of the stored BillPaymentReport.
 * process() and fallback() read two inherited fields, dataRecord and parsedResult, and expect them
 * to hold a BillPaymentReport and a BillPaymentParser. process() marks the report "S", matches
 * reply records by bill id, shows a dialog with a detail button and sends the local "last_bills"
 * broadcast. fallback() matches by bill id and payment id, marks the report "F" with the reply
 * message, and shows an error dialog with a correction button. saveRecord and getReader tie the
 * report to the bill payment store.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.session.BillPaymentReportInfo;
import entity.BillPaymentReport;
import entity.TransactionRecord;
import service.ServiceLocator;
import service.TransactionService;

/**
 * Handles the bank's answer to a bill payment (BillPaymentActivity's and DepositBillPaymentActivity's
 * createAnswerHandler). Both success and failure update the items of the stored BillPaymentReport and then show a
 * dialog on the current activity.
 */
public final class BillPaymentCorrectionTask extends ChannelAnswerHandler {
    public BillPaymentCorrectionTask(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // new String(byte[]) decodes the raw reply with the platform default charset before the
        // parser sees it.
        return new BillPaymentParser(new String(data));
    }

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        // process() and fallback() cast dataRecord to the type returned here.
        return BillPaymentReport.class;
    }

    @Override
    protected final String process() {
        try {
            // The casts assume the report has the type given by getResponseType and the answer
            // comes from decode. Any exception is caught here, and the method still returns
            // an empty string.
            BillPaymentReport billPaymentReport = (BillPaymentReport) this.dataRecord;
            BillPaymentParser reportDataHolder = (BillPaymentParser) this.parsedResult;
            // "S" marks success; fallback sets "F".
            billPaymentReport.setStatus("S");
            // The reply's records. The nested loop below reads their size without a null check, so
            // a null list ends in the catch with the status already set to "S".
            ArrayList<BillPaymentReportInfo> arrayList = reportDataHolder.records;
            ArrayList<BillPaymentReportInfo> reportItems = billPaymentReport.getReportItems();
            if (reportItems != null) {
                for (int i = 0; i < reportItems.size(); i++) {
                    if (reportItems.get(i) != null) {
                        // On success, items match on bill id only; fallback also requires the
                        // payment id to match. If several reply items share a bill id, the last
                        // match overwrites the earlier ones.
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            // Example: stored items with bill ids 11 and 22 and one reply record
                            // for bill 22 with result "0". Only the second item takes that result,
                            // reference and sequence number, and the first keeps its old values.
                            if (reportItems.get(i).getBillId().equals(arrayList.get(i2).getBillId())) {
                                reportItems.get(i).setResult(arrayList.get(i2).getResult());
                                reportItems.get(i).setReferenceNumber(arrayList.get(i2).getReferenceNumber());
                                reportItems.get(i).setSeqNumber(arrayList.get(i2).getSeqNumber());
                            }
                        }
                    }
                }
                // The edited list is handed back to the report before the report is saved.
                billPaymentReport.setReportItems(reportItems);
            }
            // On success the response text is the fixed value "1". fallback() stores the reply's
            // message here instead.
            billPaymentReport.setResponseText("1");
            MessageBox.Builder builder = GeneralActivity.createMessageBox();
            builder.params.title = "";
            Activity activity = GeneralActivity.currentActivity;
            // A fixed success message, shown with an empty title.
            builder.params.message = "\u0642\u0628\u0636 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f";
            builder.params.cancelable = true;
            // The positive button gets a listener that opens the report screen for this same
            // report object.
            ReportDialogClickListener listener = new ReportDialogClickListener(this, billPaymentReport);
            MessageBoxController.Builder params = builder.params;
            params.positiveText = params.context.getText(mob.banking.android.R.string.cmd_detail);
            builder.params.positiveListener = listener;
            MessageBoxController.Builder params2 = builder.params;
            params2.negativeText = params2.context.getText(mob.banking.android.R.string.cmd_Ok);
            // The Ok button has no listener of its own.
            builder.params.negativeListener = null;
            // The builder is handed to runOnUiThread on the current activity, so the dialog is
            // shown on that activity's UI thread.
            GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(builder));
            // This is sent through LocalBroadcastManager, so only receivers registered with it for
            // "last_bills" get it. It runs only if nothing above threw.
            LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(new Intent("last_bills"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // Both the success and the failure path return an empty string.
        return "";
    }

    @Override
    protected final String fallback() {
        ArrayList<BillPaymentReportInfo> arrayList = ((BillPaymentParser) this.parsedResult).records;
        ArrayList<BillPaymentReportInfo> reportItems = ((BillPaymentReport) this.dataRecord).getReportItems();
        if (reportItems != null) {
            // With no reply records, only the first stored item changes: reference and sequence
            // number become empty and result becomes "701". The list must then hold at least one
            // item.
            if (arrayList == null || arrayList.size() <= 0) {
                reportItems.get(0).setReferenceNumber("");
                reportItems.get(0).setSeqNumber("");
                reportItems.get(0).setResult("701");
            } else {
                for (int i = 0; i < reportItems.size(); i++) {
                    if (reportItems.get(i) != null) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            // Both ids must be equal here. Example: a stored item with bill 11 and
                            // payment 5 ignores a reply record with bill 11 and payment 6.
                            if (reportItems.get(i).getBillId().equals(arrayList.get(i2).getBillId()) && reportItems.get(i).getPaymentId().equals(arrayList.get(i2).getPaymentId())) {
                                reportItems.get(i).setResult(arrayList.get(i2).getResult());
                                reportItems.get(i).setReferenceNumber(arrayList.get(i2).getReferenceNumber());
                                reportItems.get(i).setSeqNumber(arrayList.get(i2).getSeqNumber());
                            }
                        }
                    }
                }
            }
            ((BillPaymentReport) this.dataRecord).setReportItems(reportItems);
        }
        ((BillPaymentReport) this.dataRecord).setStatus("F");
        ((BillPaymentReport) this.dataRecord).setResponseText(this.parsedResult.message.replaceAll(",", ""));
        ((BillPaymentReport) this.dataRecord).NativeStoreHandle = "";
        BillPaymentReport billPaymentReport = (BillPaymentReport) this.dataRecord;
        // The dialog text comes from getErrorMessage on the unedited reply message, not from the
        // comma-stripped response text stored above.
        String message = getErrorMessage(this.parsedResult.message);
        MessageBox.Builder builder = GeneralActivity.createMessageBox();
        builder.params.title = "";
        builder.params.message = message;
        builder.params.cancelable = true;
        // The positive correction button gets a DepositCorrectionClickListener bound to this task
        // and the failed report.
        DepositCorrectionClickListener listener = new DepositCorrectionClickListener(this, billPaymentReport);
        MessageBoxController.Builder params = builder.params;
        // Button labels are read from string resources through the builder's context. The Cancel
        // button has no listener.
        params.positiveText = params.context.getText(mob.banking.android.R.string.cmd_correction);
        builder.params.positiveListener = listener;
        MessageBoxController.Builder params2 = builder.params;
        params2.negativeText = params2.context.getText(mob.banking.android.R.string.cmd_Cancel);
        builder.params.negativeListener = null;
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(builder));
        return "";
    }

    @Override
    protected final void saveRecord(TransactionService writer) throws Exception {
        // handle() has already put the answer's status on the report; the base save runs only
        // after this write succeeds.
        writer.save(this.dataRecord);
        super.saveRecord(writer);
    }

    @Override
    protected final TransactionService getReader() {
        // Bill payment reports are kept in the bill payment screens' store (their createService).
        return ServiceLocator.getInstance().billPaymentStore;
    }
}
