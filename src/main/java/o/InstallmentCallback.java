/*
 * Fingerprint-service callback. On success it starts an installment-list request for the loan
 * stored as the anchor view's tag. It clears InstallmentListActivity.payImmediately before the
 * request, whereas PayImmediateClickListener sets it. If the loan's number fails PhoneValidator,
 * it shows an error alert with the loan_PayInstallment_immediate_alert0 text instead of sending a
 * request. Failure is ignored.
 */
package o;

import android.content.Context;
import android.view.View;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.request.InstallmentListRequest;

public class InstallmentCallback extends IFingerPrintServiceCallback {
    private LoanCellAdapter adapter;
    private View anchorView;

    public InstallmentCallback(LoanCellAdapter adapter2, View view) {
        this.adapter = adapter2;
        this.anchorView = view;
    }

    @Override
    public final void onSuccess(String str) {
        TransferRecordIntCodes transferRecord = (TransferRecordIntCodes) this.anchorView.getTag();
        // A missing tag means there is no loan to act on, so nothing happens and no alert is
        // shown.
        if (transferRecord != null) {
            InstallmentListActivity.payImmediately = false;
            // A throwaway view tagged "ok" is passed to the request's onClick. This drives the
            // request as if its confirm button had been pressed.
            View virtualButton = new View(GeneralActivity.currentActivity);
            virtualButton.setTag("ok");
            if (PhoneValidator.isValid(transferRecord.number)) {
                new InstallmentListRequest(transferRecord).onClick(virtualButton);
                return;
            }
            Context applicationContext = GeneralActivity.currentActivity;
            String string = applicationContext.getString(R.string.loan_PayInstallment_immediate_alert0);
            UiUtils.showAlert("خطا", string, true, null, applicationContext, false);
        }
    }

    @Override
    public final void onFailure(String str) {
    }
}
