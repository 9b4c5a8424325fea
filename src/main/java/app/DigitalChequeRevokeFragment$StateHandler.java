/*
 * Turns each revoke-cheque Resource into UI feedback. While loading it shows a progress dialog
 * with the wait message. On success it dismisses that dialog and opens the success dialog with the
 * request id. On error it dismisses the dialog and shows an error text. It always returns the unit
 * value so that it fits the Function1 shape.
 */
package app;
import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.R;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;
import support.Resource;
import o.UnitValue;

final class DigitalChequeRevokeFragment$StateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private DigitalChequeRevokeFragment fragment;

    DigitalChequeRevokeFragment$StateHandler(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        super(1);
        this.fragment = digitalChequeRevokeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // A status not listed here leaves the UI unchanged.
        switch (resource.status) {
            case LOADING:
                common.ProgressDialogHelper.show(this.fragment.requireContext(), this.fragment.getString(R.string.waitMessage));
                break;
            case SUCCESS:
                common.ProgressDialogHelper.dismiss();
                RevokeChequeResponseEntity revokeChequeResponseEntity = (RevokeChequeResponseEntity) resource.data;
                // If the response body or its request id is null, only the progress dialog is
                // dismissed and no success dialog appears.
                if (revokeChequeResponseEntity != null) {
                    String requestId = revokeChequeResponseEntity.getRequestId();
                    if (requestId != null) {
                        DigitalChequeRevokeFragment.showSuccessDialog(this.fragment, requestId);
                        break;
                    }
                }
                break;
            case ERROR:
                common.ProgressDialogHelper.dismiss();
                DigitalChequeRevokeFragment baseFragment = this.fragment;
                ErrorResponseMessage errorResponseMessage = resource.error;
                // The server's message is used when present. A null error object or null message
                // falls back to the generic server_error string.
                String errorMessage = errorResponseMessage != null ? errorResponseMessage.getErrorMessage() : null;
                if (errorMessage == null) {
                    errorMessage = this.fragment.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "");
                }
                baseFragment.showError(errorMessage);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
