/*
 * Fingerprint callback that opens LoanInfoActivity from the held MergingLoanListActivity once the
 * user passes authentication, or at once when authentication is off.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.NoOpLogger;

class MergingLoanListActivity$2 extends IFingerPrintServiceCallback {
  private MergingLoanListActivity activity;

  MergingLoanListActivity$2(MergingLoanListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String deviceId) {
    try {
      Intent intent = new Intent(activity, LoanInfoActivity.class);
      // Any exception from starting the screen is only logged as a warning, so it never reaches
      // the caller of onSuccess.
      activity.startActivity(intent);

    } catch (Exception e) {
      e.getMessage();
      NoOpLogger.logWarning();
    }
  }

  @Override
  public final void onFailure(String reason) {
  }
}
