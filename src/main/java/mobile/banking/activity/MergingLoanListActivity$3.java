/*
 * Fingerprint callback for one tapped loan row that, on success, opens MergingLoanContractActivity
 * with that row's LoanDetails and the activity's selected bank; failure does nothing.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.LoanDetails;
import o.NoOpLogger;

class MergingLoanListActivity$3 extends IFingerPrintServiceCallback {
    final MergingLoanListActivity activity;

    final LoanDetails loanDetails;

    MergingLoanListActivity$3(MergingLoanListActivity activity, LoanDetails loanDetails) {
        this.activity = activity;
        this.loanDetails = loanDetails;
    }

    @Override
    public final void onSuccess(String deviceId) {
        // runOnUiThread runs the block at once when onSuccess is already on the UI thread, as in
        // the direct call from onItemClick, and posts it otherwise, so the activity always starts
        // on the main thread.
        activity.runOnUiThread(
                new Runnable() {

                    @Override
                    public final void run() {
                        try {
                            // A null loan means no screen is opened.
                            if(loanDetails != null){
                                Intent intent = new Intent(activity, MergingLoanContractActivity.class);
                                intent.putExtra("MERGING_LOAN", loanDetails);
                                // selectedBank is read when the runnable runs, not when this
                                // callback was built, so it reflects the activity's current value.
                                intent.putExtra("selected_loan_bank", activity.selectedBank);
                                activity.startActivity(intent);}
                        }
                        catch ( Exception e ){
                            e.getMessage();
                            NoOpLogger.logWarning();
                        }
                    }
                }
        );

    }

    @Override
    public final void onFailure(String reason) {

    }
}
