/*
 * Handles the server answer to a digital transfer request for the TransactionHandler base: it
 * names DigitalTransferReport as the report type, picks the digital transfer store and parses raw
 * response bytes into a ClickablePointerInputNode. handleFailure writes the response message to
 * the report and shows a message box, offering a correction button when the source deposit can be
 * found. handleSuccess copies owner, destination and tracking details into the report and opens
 * DigitalTransferConfirmActivity with it. Both return an empty string and act through
 * GeneralActivity.currentActivity.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.DigitalTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.Deposit;
import o.ClickablePointerInputNode;
import o.HoverableNode$emitExit$1;
import o.IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1;
import o.TransformableState$DefaultImpls;

public final class DigitalTransferHandler extends TransactionHandler {
    public DigitalTransferHandler(int requestCode, byte[] requestData, TransactionCallbacks.Listener listener) {
        super(requestCode, requestData, listener);
    }

    @Override // common.TransactionHandler
    protected final Class<? extends TransactionReport> getReportClass() {
        return DigitalTransferReport.class;
    }

    @Override // common.TransactionHandler
    protected final ReportStore getReportStore() {
        // Creates the registry on first use and keeps it in the static instance field, so later
        // handlers share the same store.
        if (ReportStoreRegistry.instance == null) {
            ReportStoreRegistry.instance = new ReportStoreRegistry();
        }
        return ReportStoreRegistry.instance.digitalTransferStore;
    }

    @Override // common.TransactionHandler
    protected final void saveReport(ReportStore store) throws Exception {
        // Fills the report from the response's O_() and onTransact() values first, so the stored
        // copy includes them.
        fillReport(this.report, this.response.O_(), this.response.onTransact());
        store.save(this.report);
    }

    @Override // common.TransactionHandler
    protected final HoverableNode$emitExit$1 parseResponse(byte[] bArr) {
        // handleSuccess later casts this.response back to ClickablePointerInputNode, which holds
        // only because this method built it.
        return new ClickablePointerInputNode(IntrinsicMeasureBlocks$HorizontalMaxHeight$1$1.read(bArr));
    }

    @Override // common.TransactionHandler
    protected final String handleFailure() {
        DigitalTransferReport transferReport = (DigitalTransferReport) this.report;
        setErrorMessage(this.response.onConnectionSuspended());
        // Commas are stripped from the report's copy, e.g. "a,b" becomes "ab", while the error
        // message set just above keeps them.
        transferReport.setResponseMessage(this.response.onConnectionSuspended().replaceAll(",", ""));
        transferReport.statusDescription = "";
        // A null deposit decides the dialog shape below: with a deposit the user gets Correction
        // and Cancel, without one only OK.
        Deposit deposit = TransformableState$DefaultImpls.write(transferReport.sourceDepositNumber);
        MessageBox.Builder builder = createMessageBoxBuilder();
        builder.params.title = "";
        builder.params.message = ErrorCodeMessages.getMessage(this.report.getErrorCode());
        builder.params.cancelable = true;
        if (deposit != null) {
            // The listener keeps this handler so it can read its dataRecord when the correction
            // button is pressed.
            DepositCorrectionClickListener correctionListener = new DepositCorrectionClickListener(this, deposit);
            MessageBoxController.Params params = builder.params;
            params.positiveButtonText = params.context.getText(mob.banking.android.R.string.cmd_correction);
            builder.params.positiveButtonListener = correctionListener;
            params = builder.params;
            params.negativeButtonText = params.context.getText(mob.banking.android.R.string.cmd_Cancel);
            builder.params.negativeButtonListener = null;
        } else {
            MessageBoxController.Params params = builder.params;
            params.neutralButtonText = params.context.getText(mob.banking.android.R.string.cmd_Ok);
            builder.params.neutralButtonListener = null;
        }
        // The builder is wrapped in MessageBoxShowRunnable and posted with runOnUiThread, so the
        // dialog is shown on the UI thread whichever thread calls this method.
        GeneralActivity.currentActivity.runOnUiThread(new MessageBoxShowRunnable(builder));
        return "";
    }

    @Override // common.TransactionHandler
    protected final String handleSuccess() throws Exception {
        DigitalTransferReport transferReport = (DigitalTransferReport) this.report;
        ClickablePointerInputNode clickablePointerInputNode = (ClickablePointerInputNode) this.response;
        fillReport(this.report, this.response.O_(), this.response.onTransact());
        // Joins first and last name with one space, treating null as empty, so two nulls give a
        // single space; the next line turns commas into spaces, e.g. "A,B" and "C" give "A B C".
        transferReport.ownerFullName = (clickablePointerInputNode.read != null ? clickablePointerInputNode.read : "") + " " + (clickablePointerInputNode.onTransact != null ? clickablePointerInputNode.onTransact : "");
        transferReport.ownerFullName = transferReport.ownerFullName.replace(",", " ");
        transferReport.destinationBankName = clickablePointerInputNode.RemoteActionCompatParcelizer;
        transferReport.destinationIban = clickablePointerInputNode.asInterface;
        transferReport.trackingCode = clickablePointerInputNode.IconCompatParcelizer;
        String firstName = clickablePointerInputNode.read;
        // Unlike the full name, a null first or last name stays null; only non-null values get
        // commas replaced.
        transferReport.ownerFirstName = firstName != null ? firstName.replace(",", " ") : firstName;
        String lastName = clickablePointerInputNode.onTransact;
        transferReport.ownerLastName = lastName != null ? lastName.replace(",", " ") : lastName;
        Activity activity = GeneralActivity.currentActivity;
        Intent intent = new Intent(activity, DigitalTransferConfirmActivity.class);
        intent.putExtra("transferReport", transferReport);
        // The response's asBinder value is passed on unchanged under the need_to_factor key.
        intent.putExtra("need_to_factor", clickablePointerInputNode.asBinder);
        GeneralActivity.currentActivity.startActivity(intent);
        return "";
    }
}
