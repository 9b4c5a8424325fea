/*
 * Deposit-path callback that checkFingerprintAndOpen installs. onSuccess, reached after a prompt
 * or called directly when fingerprint is off, opens the bill screen with payment type 0: via
 * openBillActivity when a PodBillType is held, and via openBillPayment otherwise.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class FingerprintResultCallback extends IFingerPrintServiceCallback {
    private String billId;
    private PodBillType billType;
    private BillPaymentListFragment fragment;
    private String mobileNumber;

    public FingerprintResultCallback(PodBillType billType, BillPaymentListFragment fragment, String mobileNumber, String billId) {
        this.billType = billType;
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
        this.billId = billId;
    }

    /**
     * Leaves everything unchanged; only the null check on message can throw.
     */
    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter((Object) message, "");
    }

    @Override
    public final void onSuccess(String message) {
        PodBillType billType = this.billType;
        if (billType != null) {
            BillPaymentListFragment.openBillActivity(this.fragment, 0, this.mobileNumber, billType);
        } else {
            BillPaymentListFragment.openBillPayment(this.fragment, 0, this.mobileNumber, this.billId);
        }
    }
}
