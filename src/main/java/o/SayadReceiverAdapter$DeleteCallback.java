/*
 * Confirmation-dialog callback for deleting one row. Confirming removes its model from the
 * adapter, which also updates the list view and calls the items-changed callback; cancelling does
 * nothing.
 */
package o;

import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;

public final class SayadReceiverAdapter$DeleteCallback implements DialogCallback {
    private DigitalChequeGuarantorAndSignerNetworkModel model;
    private SayadReceiverAdapter adapter;

    SayadReceiverAdapter$DeleteCallback(SayadReceiverAdapter adapter, DigitalChequeGuarantorAndSignerNetworkModel digitalChequeGuarantorAndSignerNetworkModel) {
        this.adapter = adapter;
        this.model = digitalChequeGuarantorAndSignerNetworkModel;
    }

    @Override
    public final void onConfirm() {
        SayadReceiverAdapter.removeItem(this.adapter, this.model);
    }

    @Override
    public final void onCancel() {
    }
}
