/*
 * Runs one transaction send off the UI thread, as the Runnable that
 * TransactionActivity.startTransactionThread starts. It updates the progress text, fills the
 * request, sends it with sendTransaction, and then stores the sent amount in the static
 * lastTransactionAmount. Any exception that escapes dismisses the progress and shows a failure
 * alert.
 */
package mobile.banking.activity;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;

public class TransactionTask implements Runnable {

    public final TransactionActivity transactionActivity;

    public TransactionTask(TransactionActivity transactionActivity) {
        this.transactionActivity = transactionActivity;
    }

    @Override
    public void run() {
        try {
            transactionActivity.updateProgressMessage(GeneralActivity.currentActivity.getString(R.string.transaction_State1));

            transactionActivity.fillRequest();

            int transactionType = transactionActivity.getTransactionType();

            // The base getTransactionType always returns 1, so transaction_State2 shows unless a
            // subclass returns another type, such as 0 for the primary sender.
            String message = (transactionType == 1) ?
                    GeneralActivity.currentActivity.getString(R.string.transaction_State2) :
                    GeneralActivity.currentActivity.getString(R.string.transaction_State2_1);

            transactionActivity.updateProgressMessage(message);

            TransactionActivity.sendTransaction(transactionActivity, transactionType);
            int transactionAmount = 0;
            // This runs only when sendTransaction returns without throwing. For example,
            // baseAmount 1000 and amount text "$250" give 1000 + 250 = 1250; a null or non-numeric
            // text adds 0.
            if (transactionActivity.request.getAmountText() != null && AppUtil.isNumeric(transactionActivity.request.getAmountText().replace("$", "")))
                transactionAmount = Integer.valueOf(transactionActivity.request.getAmountText().replace("$", ""));
            TransactionActivity.lastTransactionAmount = transactionActivity.request.baseAmount + transactionAmount;
        } catch (Exception e) {
            int i = TransactionActivity.lastTransactionAmount;
            transactionActivity.dismissProgress(true);
            AlertUtil.showMessage(
                    GeneralActivity.currentActivity,
                    0,
                    GeneralActivity.currentActivity.getResources().getString(R.string.transaction_Alert3),
                    AlertUtil.AlertType.Fail);
        }
    }
}
