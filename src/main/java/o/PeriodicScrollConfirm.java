/*
 * Routes a deposit transfer's confirmation screen and result texts by the report's transferType.
 * PeriodicTransferConfirmActivity is the confirmation screen, type "1" texts come from
 * TransferReceiptBuilder, type "2" texts come from TransferReportSender, and any other type falls
 * back to DepositTransferConfirmHandler. The builders are created from the inherited report,
 * requestId, responseData, requestType and callback state.
 */
package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.PeriodicTransferConfirmActivity;

public final class PeriodicScrollConfirm extends DepositTransferConfirmHandler {
    @Override
    protected final Class<? extends DepositTransferConfirmActivity> getConfirmActivityClass() {
        return PeriodicTransferConfirmActivity.class;
    }

    public PeriodicScrollConfirm(int i, byte[] bArr, int i2, ResponseProcessor.Callback callback) {
        super(i, bArr, i2, callback);
    }

    // Transfer types "1" and "2" are handled by their own builders instead of the default confirmation.
    @Override
    protected final void confirm(TransferConfirmation confirmation) throws Exception {
        // A null transferType makes the equals calls throw, here and in getSuccessMessage, and the
        // exception leaves the method.
        String str = ((DepositTransferReport) report).transferType;
        if (!str.equals("1") && !str.equals("2")) {
            super.confirm(confirmation);
        }
    }

    @Override
    protected final String getSuccessMessage() throws Exception {
        String str = ((DepositTransferReport) report).transferType;
        if (str.equals("1")) {
            return new TransferReceiptBuilder(requestId, responseData, requestType, callback).buildMessage();
        }
        if (str.equals("2")) {
            return new TransferReportSender(requestId, responseData, requestType, callback).buildMessage();
        }
        return super.getSuccessMessage();
    }

    @Override
    protected final String getFailureMessage() {
        DepositTransferReport transferReport = (DepositTransferReport) report;
        String str = "";
        try {
            String str2 = transferReport.transferType;
            if (str2.equals("1")) {
                // Both outcomes use the same builders as getSuccessMessage. Any exception,
                // including one from a null transferType, is caught, and the empty string set
                // above is returned.
                str = new TransferReceiptBuilder(requestId, responseData, requestType, callback).buildMessage();
            } else if (str2.equals("2")) {
                str = new TransferReportSender(requestId, responseData, requestType, callback).buildMessage();
            } else {
                str = super.getFailureMessage();
            }
        } catch (Exception e) {
        }
        return str;
    }
}
