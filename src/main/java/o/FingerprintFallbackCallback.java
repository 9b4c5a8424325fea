/*
 * Card-path callback that checkFingerprintAndOpen installs. onSuccess, whether called after a
 * prompt or directly when fingerprint is off, opens the bill screen with payment type 1: through
 * openBillActivity when a PodBillType is held, and through openBillPayment otherwise.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class FingerprintFallbackCallback extends IFingerPrintServiceCallback {
    private String billId;
    private PodBillType billType;
    private BillPaymentListFragment fragment;
    private String mobileNumber;

    public FingerprintFallbackCallback(PodBillType billType, BillPaymentListFragment fragment, String mobileNumber, String billId) {
        this.billType = billType;
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
        this.billId = billId;
    }

    /**
     * Does nothing beyond the null check, which throws if message is null.
     */
    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter((Object) message, "");
    }

    @Override
    public final void onSuccess(String message) {
        PodBillType billType = this.billType;
        if (billType != null) {
            BillPaymentListFragment.openBillActivity(this.fragment, 1, this.mobileNumber, billType);
        } else {
            BillPaymentListFragment.openBillPayment(this.fragment, 1, this.mobileNumber, this.billId);
        }
    }
}
