/*
 * Click handler that starts an installment-list request for the loan in the clicked view's tag,
 * with InstallmentListActivity.payImmediately set to true. Before that it checks whether
 * AppSettings.installmentFlag equals "1", logs the result and passes it to FlagHandler.update.
 * This flag step runs even when the tag holds no loan. An invalid loan number shows an error alert
 * instead of sending the request.
 */
package o;

import android.content.Context;
import android.view.View;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.InstallmentListActivity;
import mobile.banking.request.InstallmentListRequest;

public final class PayImmediateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        boolean enabled = "1".equals(AppSettings.installmentFlag);
        if (enabled) {
            NoOpLogger.logEnabled();
        } else {
            NoOpLogger.logDisabled();
        }
        FlagHandler.update(enabled);
        TransferRecordIntCodes transferRecord = (TransferRecordIntCodes) view.getTag();
        if (transferRecord != null) {
            InstallmentListActivity.payImmediately = true;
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
}
