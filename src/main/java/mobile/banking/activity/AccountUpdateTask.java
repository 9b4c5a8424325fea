/*
 * Runnable that applies an owner-lookup result to the add-loan screen. If the screen's current
 * joined loan number still equals the number captured at construction, it hides the progress bar,
 * resets the first field's cursor and shows the captured account text when it is not blank.
 * Otherwise it hides the progress bar and clears the account field. Exceptions from view calls are
 * caught and logged, so run does not pass them on.
 */
package mobile.banking.activity;

import android.view.View;

import o.NoOpLogger;
import o.PhoneValidator;

public final class AccountUpdateTask implements Runnable {
    private String accountId;
    private String loanNumber;
    private AddLoanActivity activity;

    public AccountUpdateTask(AddLoanActivity activity, String loanNumber, String accountId) {
        this.activity = activity;
        this.loanNumber = loanNumber;
        this.accountId = accountId;
    }

    @Override
    public final void run() {
        try {
            String loanNumber = activity.getLoanNumber();
            // Comparing with the number captured at construction means a result for a number the
            // user has since edited only clears the field.
            if (loanNumber.equals(this.loanNumber)) {
                try {
                activity.progressBarCardName.setVisibility(View.GONE);
                activity.loanNumber1.setSelection(0);}
                catch (Exception e){ e.getMessage(); NoOpLogger.logError();}
                if (!PhoneValidator.isBlank(accountId))
                    activity.accountIdTextView.setText(accountId);
            } else {
                try {
                activity.progressBarCardName.setVisibility(View.GONE);
                activity.loanNumber1.setSelection(0);}
                catch (Exception e){ e.getMessage(); NoOpLogger.logError();}
                activity.accountIdTextView.setText("");
            }
        }
        catch (Exception e){
            e.getMessage(); NoOpLogger.logException();}
    }

}
