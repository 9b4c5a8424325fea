package o;

import mobile.banking.activity.DepositTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * Handles the reply to a deposit transfer and reports the outcome to the confirm screen, but only
 * while that screen is the current activity.
 */
public final class DepositTransferHandler extends MessageResponseHandler {
    public DepositTransferHandler(int i, byte[] bArr, MessageTask.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final HoverEntryBase createResponse(byte[] bArr) {
        return new FocusableInNonTouchModeParser(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String handleSuccess() throws Exception {
        this.response.getErrorCode();
        NoOpLogger.debug();
        FocusableInNonTouchModeParser focusableInNonTouchModeParser = (FocusableInNonTouchModeParser) this.response;
        this.response.getErrorCode();
        NoOpLogger.debug();
        // The text is formatted before being posted, so the UI task only receives a finished
        // string.
        final String read = StringFormatter.format(focusableInNonTouchModeParser.content, true);
        // When there is no current activity, or it is another screen, the result is dropped
        // without notice.
        if (!(GeneralActivity.currentActivity == null || !(GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity))) {
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                @Override
                public final void run() {
                    ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).showTransferResult(read, true);
                }
            });
        }
        return "";
    }

    @Override
    protected final String handleError() {
        // Any failure while reporting the error is swallowed, and the handler still returns an
        // empty string.
        try {
            this.response.getErrorCode();
            NoOpLogger.debug();
            if (!(GeneralActivity.currentActivity == null || !(GeneralActivity.currentActivity instanceof DepositTransferConfirmActivity))) {
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {
                    @Override
                    public final void run() {
                        ((DepositTransferConfirmActivity) GeneralActivity.currentActivity).showTransferResult(ErrorCodeMessages.getMessage(DepositTransferHandler.this.response.getErrorCode()), false);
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
