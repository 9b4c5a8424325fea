/*
 * Shows the outcome of a deposit transfer in the confirm dialog. decode wraps the decoded bytes in
 * a SingleValueResponse. On success, process formats that value; on failure, fallback maps the
 * response's error code to a message. Either way the text goes to
 * DepositTransferConfirmActivity.updateDialogMessage on the UI thread, with true for success and
 * false for error, but only while that activity is the current screen.
 */
package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;

public final class DepositTransferStatusNotifier extends ChannelAnswerHandler {
    public DepositTransferStatusNotifier(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new SingleValueResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String process() throws Exception {
        // The formatted text is held in a final local so that the posted runnable can read it
        // later on the UI thread.
        final String message = mobile.banking.util.StringUtil.formatForDisplay(((SingleValueResponse) this.parsedResult).value, true);
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity)) {
            final DepositTransferStatusNotifier depositTransferStatusNotifier = this;
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    // This is checked again inside run because the current screen can change
                    // between posting and running. The Thread object serves only as a Runnable, so
                    // no extra thread is started.
                    if (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity) {
                        ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(message, true);
                    }
                }
            });
        }
        return "";
    }

    @Override
    protected final String fallback() {
        try {
            if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity)) {
                final DepositTransferStatusNotifier depositTransferStatusNotifier = this;
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        if (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity) {
                            ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(ErrorCodeMessages.messageFor(depositTransferStatusNotifier.parsedResult.getErrorCode()), false);
                        }
                    }
                });
                return "";
            }
            return "";
        } catch (Exception e) {
            // Any failure while posting the error message is dropped, and the empty result is
            // still returned.
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }
}
