/*
 * Runs as a fingerprint-service callback: when the fingerprint check succeeds, it sets the view
 * model's currentState to the DepositTransferState captured at construction. The screen moves to
 * that state only then, and a failure changes nothing.
 */
package mobile.banking.presentation.transfer.deposit.ui.interaction;

import bc.DepositTransferViewModel;

import ja.DepositTransferState;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class DepositTransferInteractionManager$switchToShebaState$1 extends IFingerPrintServiceCallback {
    public final DepositTransferViewModel $viewModel;
    public final DepositTransferState $state;

    /**
     * The view model and target state are fixed here, so the callback always applies the state
     * chosen when the check was started.
     */
    public DepositTransferInteractionManager$switchToShebaState$1(DepositTransferViewModel viewModel, DepositTransferState state) {
        this.$viewModel = viewModel;
        this.$state = state;
    }

    @Override
    public void onFailure(String message) {
        // The state is only changed on success.
    }

    @Override
    public void onSuccess(String message) {
        try {
            // Any exception from setting the state is caught and dropped, so nothing propagates to
            // the fingerprint service.
            this.$viewModel.currentState.setValue(this.$state);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
