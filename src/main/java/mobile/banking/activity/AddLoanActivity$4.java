package mobile.banking.activity;

import android.view.View;

/**
 * Written for the build from its caller (o.AddLoanTask, the answer handler of the screen's loan-owner inquiry): the
 * owner's name that the bank gave goes into the name field while the screen still shows the loan number it was asked
 * for.
 */
public final class AddLoanActivity$4 implements Runnable {
    private final AddLoanActivity activity;
    private final String ownerName;
    private final String loanNumber;

    public AddLoanActivity$4(AddLoanActivity activity, String ownerName, String loanNumber) {
        this.activity = activity;
        this.ownerName = ownerName;
        this.loanNumber = loanNumber;
    }

    @Override
    public final void run() {
        if (activity.getLoanNumber().equals(loanNumber)) {
            activity.progressBarCardName.setVisibility(View.GONE);
            activity.accountIdTextView.setText(ownerName);
        }
    }
}
