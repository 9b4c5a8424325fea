package bottomsheet;

import mobile.banking.dialog.SmsShareDialog;

/**
 * For its caller (AbstractReportActivity.showDialogMessage, on the UI thread):
 * shows a message (the bank's refusal of the receipt SMS) in the SMS share sheet.
 */
public class ShowMessageTask implements Runnable {
    private final SmsShareDialog sheet;
    private final String message;

    public ShowMessageTask(SmsShareDialog sheet, String message) {
        this.sheet = sheet;
        this.message = message;
    }

    @Override
    public void run() {
        sheet.showMessage(message);
    }
}
