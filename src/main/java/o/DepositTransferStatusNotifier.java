package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * Shows a transfer status only when the deposit confirm screen is current. Otherwise the result is
 * not displayed.
 */
public final class DepositTransferStatusNotifier extends SimpleResponseHandler {
    public DepositTransferStatusNotifier(int i, byte[] bArr, ResponseCallback.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] bArr) {
        return new TransferStatusResponse(ResponseDecoder.decode(bArr));
    }

    @Override
    protected final String handleResponse() throws Exception {
        final String message = StatusMessageFormatter.format(((TransferStatusResponse) this.response).status, true);
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity)) {
            final DepositTransferStatusNotifier depositTransferStatusNotifier = this;
            // showStatus updates views, so it is posted to the UI thread. The Thread object serves
            // only as a Runnable and is never started.
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(message, true);
                }
            });
        }
        return "";
    }

    @Override
    protected final String handleError() {
        try {
            if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity)) {
                final DepositTransferStatusNotifier depositTransferStatusNotifier = this;
                // The error code is mapped to a message and shown with false, where a success
                // shows with true.
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).updateDialogMessage(ErrorCodeMessages.getMessage(depositTransferStatusNotifier.response.getResponseText()), false);
                    }
                });
                return "";
            }
            return "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }
}
