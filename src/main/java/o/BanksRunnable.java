/*
 * Runs on the UI thread once banks arrive: it builds the chooser from the banks, stores it on the
 * helper (replacing any earlier one) and shows it; any exception is only logged.
 */
package o;

final class BanksRunnable implements Runnable {

    // private field

    private BankItem[] banks;
    private ActivityCallback callback;

    // constructor(s)

    BanksRunnable(ActivityCallback callback, BankItem[] banks) {
        this.callback = callback;
        this.banks = banks;
    }

    // public method(s)

    @Override
    public void run() {
        try {
            callback.helper.chooserDialog = BankSupportHelper.createBankChooser(banks, callback.activity, callback.config);
            callback.helper.chooserDialog.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
}
