/*
 * When run from any thread, this Runnable posts a refreshList call onto the given loan list
 * activity's UI thread.
 */
package o;

import mobile.banking.activity.LoanListActivity2;

public final class RefreshActivityRunnable implements Runnable {
    public final void run() {
        LoanListActivity2 activity = this.activity;
        activity.runOnUiThread(() -> activity.refreshList());
    }
    private LoanListActivity2 activity;
    public RefreshActivityRunnable(LoanListActivity2 loanListActivity2) {
        this.activity = loanListActivity2;
    }
}
