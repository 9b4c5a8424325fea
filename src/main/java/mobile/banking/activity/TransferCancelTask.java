package mobile.banking.activity;

/**
 * For its caller (DepositTransferConfirmActivity.onOtpCancelled): when the one-time code's
 * dialog is cancelled, the transfer is cancelled on the screen's thread (its record kept as cancelled, the screen
 * closed), as the confirmation's own cancel does.
 */
public class TransferCancelTask extends Thread {
    private final DepositTransferConfirmActivity activity;

    public TransferCancelTask(DepositTransferConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::cancelTransfer);
    }
}
