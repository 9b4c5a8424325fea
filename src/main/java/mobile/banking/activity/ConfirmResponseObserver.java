package mobile.banking.activity;

import androidx.lifecycle.Observer;

import mob.banking.android.pasargad.R;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;
import support.Resource;
import text.TextUtil;

/**
 * For its caller, FromDigitalTransferConfirmActivity.initViews (new ConfirmResponseObserver(this, 2)
 * on the view model's answer): each answer of the bank to the digital transfer, done or refused, is kept as the
 * transfer's report (saveTransferReceipt); a done transfer shows its message with the report's detail button, a
 * refused one the bank's error.
 */
final class ConfirmResponseObserver implements Observer<Resource<FromDigitalTransferConfirmResponse>> {
    private final FromDigitalTransferConfirmActivity activity;
    private final int kind;

    ConfirmResponseObserver(FromDigitalTransferConfirmActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resource<FromDigitalTransferConfirmResponse> resource) {
        if (resource == null || resource.status == Resource.Status.LOADING) {
            return;
        }
        String uuid = activity.saveTransferReceipt(resource.data);
        if (resource.status == Resource.Status.SUCCESS) {
            String message = resource.data != null && resource.data.getTransferTransaction() != null
                    ? resource.data.getTransferTransaction().getTransferMessage() : null;
            activity.showDetailDialog(TextUtil.isNotEmpty(message) ? message : activity.getString(R.string.transfer_DigitalTransfer), uuid);
        } else {
            activity.showError(resource.message);
        }
    }
}
