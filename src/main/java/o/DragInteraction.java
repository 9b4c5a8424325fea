/*
 * Click listener that captures a controller and a view state at construction and passes both to
 * the static DepositTransferController.handleClick on each click. The state passed is the one
 * captured when the listener was made, not one read at click time.
 */
package o;

import android.view.View;

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState;

public final class DragInteraction implements View.OnClickListener {
    private DepositTransferController controller;
    private DepositTransferViewState state;

    public DragInteraction(DepositTransferController depositTransferController, DepositTransferViewState depositTransferViewState) {
        this.controller = depositTransferController;
        this.state = depositTransferViewState;
    }

    @Override
    public final void onClick(View view) {
        DepositTransferController.handleClick(this.controller, this.state);
    }
}
