package common;

import android.app.Application;

import o.GiveBackChequeHandler;

/**
 * The name under which SayadChequeGiveBackPreviewViewModel sends the give-back of a Sayad cheque to its previous
 * holder (a SayadChequeTransferModel without receivers, as JSON): the app's give-back answer handler,
 * o.GiveBackChequeHandler (endpoint give-back-cheque), which hands the callback the SayadChequeTransferResponseModel
 * of the answer and keeps the cheque's report for the Sayad give-back report list; a failure reaches the callback as
 * its error text. It goes with the session's token, as the app's other bank calls do.
 */
public class FlingRequest extends GiveBackChequeHandler {

    public FlingRequest(Application application) {
        super(application);
    }
}
