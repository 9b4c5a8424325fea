package app;

import android.view.View;

import hb.RevokeDigitalChequeFragmentArgs;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;
import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity;

/**
 * For its caller (app.DigitalChequeRevokeFragment's revoke button): the cheque that the screen
 * shows (the first of its search answer) becomes the view model's revoke request (its Sayad id and serial, as the
 * built revoke step's button fills it), then the fragment's onRevokeClicked sends it.
 */
public final class RevokeClickListener implements View.OnClickListener {
    private final DigitalChequeRevokeFragment fragment;

    public RevokeClickListener(DigitalChequeRevokeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChakadChequeInfoNetworkModel cheque = RevokeDigitalChequeFragmentArgs.fromBundle(fragment.requireArguments())
                .getRevokeDigitalCheque().getChequesInfo().get(0);
        fragment.getViewModel().revokeChequeRequest.setValue(
                new RevokeChequeRequestEntity(cheque.getSayadNumber(), cheque.getChequeSerialNumber()));
        DigitalChequeRevokeFragment.onRevokeClicked(fragment);
    }
}
