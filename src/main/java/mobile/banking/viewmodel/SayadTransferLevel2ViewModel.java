/*
 * Second step of the cheque-transfer flow, built on the level-3 list view model, which keeps the
 * transfer model's signer list aligned with the parent's items. Each addition wraps the entry at
 * index 0 of getSigners in a SayadTransferSignerModel that carries the legal-stamp flag, and
 * inserts it at the front of getSignerList. Each removal drops the same index after the parent has
 * handled it. getValidationError adds an extraCode check only after the parent's checks pass, and
 * getReceivers hands the model's signers to the parent.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.rest.entity.sayyad.SayadTransferSignerModel;

import o.PhoneValidator;
import o.NoOpLogger;

public class SayadTransferLevel2ViewModel extends SayadLevel3ViewModel {

    private SayadChequeTransferModel chequeTransferModel;

    public SayadTransferLevel2ViewModel(Application application) {
        super(application);
        chequeTransferModel = SayadChequeTransferModel.getInstance();
    }

    @Override
    public final String getValidationError() {
        // A null result means no error; if the parent throws, null is returned.
        String error = null;
        try {
            error = super.getValidationError();
            // The extraCode check runs only when the parent found nothing, so its message never
            // replaces an earlier one.
            if (error == null && PhoneValidator.isEmpty(extraCode)) {
                getApplication();
                error = "\u0644\u0637\u0641\u0627 \u06a9\u062f \u0634\u0647\u0627\u0628 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
            }
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
        return error;
    }

    @Override
    protected final String getDuplicateMessage() {
        getApplication();
        return "\u0627\u06cc\u0646 \u0627\u0645\u0636\u0627 \u06a9\u0646\u0646\u062f\u0647 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f";
    }

    @Override
    public final ArrayList getReceivers() {
        return chequeTransferModel.getSigners();
    }

    @Override
    protected final void onItemAdded() {
        try {
            // The parent runs first, so getSigners is read after the parent's addition; if
            // getSigners is null, nothing is added to getSignerList.
            super.onItemAdded();
            if (chequeTransferModel.getSigners() != null) {
                final SayadTransferSignerModel signerModel = new SayadTransferSignerModel();
                signerModel.setSigner(chequeTransferModel.getSigners().get(0));
                // A selected value of true is stored as "1" and false as "0".
                signerModel.setLegalStamp(selected ? "1" : "0");

                chequeTransferModel.getSignerList().add(0, signerModel);
            }
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
    }

    @Override
    public final void onItemRemoved(final int index) {
        try {
            super.onItemRemoved(index);
            // Removing the same index keeps getSignerList aligned; if the parent throws, this line
            // is skipped.
            chequeTransferModel.getSignerList().remove(index);
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
    }

}
