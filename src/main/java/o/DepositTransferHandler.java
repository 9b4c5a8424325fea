/*
 * Handles the channel answer to a deposit transfer. It decodes the bytes into a single value,
 * formats that for display and, when the deposit transfer confirm screen is in front, shows it in
 * that screen's dialog as a success. From a long enough answer it also copies the reference number
 * and amount into the kept account record. On failure, fallback puts the message for the error
 * code into the same dialog as a failure, and any exception there is logged and swallowed.
 */
package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;

public final class DepositTransferHandler extends ChannelAnswerHandler {
    public DepositTransferHandler(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    /** The transfer's record, the one the confirm screen keeps (its createTransaction, createService). */
    @Override
    protected final Class<? extends entity.TransactionRecord> getResponseType() {
        return entity.AccountType.class;
    }

    @Override
    protected final service.TransactionService getReader() {
        return service.ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        // ByteDecoder turns the raw answer into the single value that process later formats for
        // the dialog.
        return new SingleValueResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String process() throws Exception {
        this.parsedResult.getErrorCode();
        NoOpLogger.debug();
        SingleValueResponse focusableInNonTouchModeParser = (SingleValueResponse) this.parsedResult;
        this.parsedResult.getErrorCode();
        NoOpLogger.debug();
        final String read = mobile.banking.util.StringUtil.formatForDisplay(focusableInNonTouchModeParser.value, true);
        // The screen type is checked here and again inside the posted task, because the current
        // activity can change before the UI thread runs it.
        if (!(GeneralActivity.currentActivity == null || !(GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity))) {
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    if (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity) {
                        ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(read, true);
                    }
                }
            });
        }
        // a transfer's answer (o.TransferResponse: reference number, balance, destination, amount, date) gives the
        // kept record the reference number and the amount that its report shows and sends by SMS
        if (this.dataRecord instanceof entity.AccountType && ResponseTokens.split(this.parsedResult.text).size() > 6) {
            // Reached only when the answer splits into more than six tokens; with six or fewer,
            // the record keeps its earlier values.
            TransferResponse transfer = new TransferResponse(this.parsedResult.text);
            ((entity.AccountType) this.dataRecord).referenceNumber = transfer.firstValue;
            ((entity.AccountType) this.dataRecord).amountText = transfer.fourthValue;
        }
        // The result reaches the user through the dialog and the record, so the returned string is
        // always empty.
        return "";
    }

    @Override
    protected final String fallback() {
        try {
            this.parsedResult.getErrorCode();
            NoOpLogger.debug();
            if (!(GeneralActivity.currentActivity == null || !(GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity))) {
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        if (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity) {
                            ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(ErrorCodeMessages.messageFor(DepositTransferHandler.this.parsedResult.getErrorCode()), false);
                        }
                    }
                });
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
            return "";
        }
    }
}
