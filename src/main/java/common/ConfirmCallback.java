package common;

/**
 * For its caller (SayadChequePreviewActivity.onResult): told which button of a
 * message dialog (o.DialogHelper.showMessage) was pressed.
 */
public interface ConfirmCallback {
    void onPositive();

    void onNegative();
}
