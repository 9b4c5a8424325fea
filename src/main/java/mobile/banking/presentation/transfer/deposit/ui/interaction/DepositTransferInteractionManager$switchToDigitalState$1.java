/*
 * Runs as a fingerprint-service callback: when the fingerprint check succeeds, it puts the
 * DepositTransferState captured at construction into the view model's currentState, which moves
 * the deposit transfer screen to that state. A failure leaves the current state as it is.
 */
package mobile.banking.presentation.transfer.deposit.ui.interaction;

import bc.DepositTransferViewModel;

import ja.DepositTransferState;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class DepositTransferInteractionManager$switchToDigitalState$1 extends IFingerPrintServiceCallback {
    public final DepositTransferViewModel $viewModel;
    public final DepositTransferState $state;

    /**
     * Both values are captured when the callback is created, so the state applied later is the one
     * chosen when the fingerprint check began.
     */
    public DepositTransferInteractionManager$switchToDigitalState$1(DepositTransferViewModel viewModel, DepositTransferState state) {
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
            // Setting the captured state is the only effect; any exception it raises is caught and
            // dropped, so the callback never throws back into the fingerprint service.
            this.$viewModel.currentState.setValue(this.$state);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
