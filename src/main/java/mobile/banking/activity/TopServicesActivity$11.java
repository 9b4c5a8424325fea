/*
 * Fingerprint callback for paying a bill from a deposit. On success it opens the payment screen
 * through access$2500 with payment type 0 and the stored mobile number and bill id, and logs any
 * exception. A failure callback does nothing.
 */
package mobile.banking.activity;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.NoOpLogger;

class TopServicesActivity$11 extends IFingerPrintServiceCallback {
    private TopServicesActivity activity;
    private String mobileNumber;
    private String billId;

    TopServicesActivity$11(TopServicesActivity activity, String mobileNumber, String billId) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.billId = billId;
    }

    @Override
    public final void onSuccess(String str) {
        try {
            TopServicesActivity.access$2500(this.activity, 0, this.mobileNumber, this.billId);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public final void onFailure(String errorMessage) {
    }
}
