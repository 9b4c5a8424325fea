package app;
import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.R;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;

/**
 * Maps each revoke Resource state to UI. LOADING shows the wait dialog, and both SUCCESS and ERROR
 * dismiss it first.
 */
final class DigitalChequeRevokeFragment$StateHandler extends CallbackLambda implements Callback1 {
    private DigitalChequeRevokeFragment fragment;

    DigitalChequeRevokeFragment$StateHandler(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        super(1);
        this.fragment = digitalChequeRevokeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        switch (resource.status) {
            case LOADING:
                LoadingDialog.show(this.fragment.requireContext(), this.fragment.getString(R.string.waitMessage));
                break;
            case SUCCESS:
                LoadingDialog.dismiss();
                RevokeChequeResponseEntity revokeChequeResponseEntity = (RevokeChequeResponseEntity) resource.data;
                // The success dialog needs both a response and a non-null requestId. Otherwise the
                // loading dialog is closed and nothing else is shown.
                if (revokeChequeResponseEntity != null) {
                    String requestId = revokeChequeResponseEntity.getRequestId();
                    if (requestId != null) {
                        DigitalChequeRevokeFragment.showSuccessDialog(this.fragment, requestId);
                        break;
                    }
                }
                break;
            case ERROR:
                LoadingDialog.dismiss();
                BaseViewModelFragment<DigitalChequeRevokeViewModel> baseFragment = this.fragment;
                ErrorResponseMessage errorResponseMessage = resource.error;
                String errorMessage = errorResponseMessage != null ? errorResponseMessage.getErrorMessage() : null;
                // When the error is missing or has no message, the generic server_error text is
                // shown instead.
                if (errorMessage == null) {
                    errorMessage = this.fragment.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "");
                }
                BaseViewModelFragment.showError(baseFragment, errorMessage, null);
                break;
        }
        // A Unit-style value is returned because the callback contract expects a result. The state
        // handling itself has no return value.
        return UnitValue.INSTANCE;
    }
}
