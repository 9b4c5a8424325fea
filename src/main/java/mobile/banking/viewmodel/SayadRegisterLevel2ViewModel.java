/*
 * Keeps the signer list of the cheque-register model in step with the item list that this view
 * model inherits. Each added item also puts a signer, built from the current code type and
 * idNumber, at the front of getAdapterSignerList, and each removal drops the signer at the same
 * index. The model comes from SayadChequeRegisterModel.getInstance(), so anything else holding
 * that instance sees these changes.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.SayadSignerModel;

import o.NoOpLogger;
import o.PhoneValidator;
import o.CustomerTypeMapper;

public class SayadRegisterLevel2ViewModel extends SayadLevel2ViewModel {

    /**
     * Fetched once at construction; every list read and write below goes through it.
     */
    public SayadChequeRegisterModel chequeRegisterModel;

    public SayadRegisterLevel2ViewModel(Application application) {
        super(application);
        chequeRegisterModel = SayadChequeRegisterModel.getInstance();
    }

    @Override
    protected final boolean containsCurrentItem(){
        // Starts false, so an exception anywhere in the try block reports the item as not a
        // duplicate.
        boolean isDuplicate = false;
        try {

            // The signer list is scanned only when the parent already finds the current item; a
            // match needs an equal mapped id title.
            if (super.containsCurrentItem()) {
                final SayadSignerModel signer = createSigner();
                for (SayadSignerModel master : chequeRegisterModel.getAdapterSignerList()) {
                    if (signer.getIdTitle().equals(master.getIdTitle())) {
                        isDuplicate = true;
                        break;
                    }
                }
            }

        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
        return isDuplicate;
    }

    @Override
    protected final void onItemAdded() {
        try {
            // New signers go to index 0 before the parent's handler runs. onItemRemoved removes by
            // the same index, so both lists must stay in the same order.
            chequeRegisterModel.getAdapterSignerList().add(0, createSigner());
            super.onItemAdded();
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
    }

    @Override
    public final void onItemRemoved(final int index) {
        try {
            // The model list is changed first; if this remove throws, the exception is caught and
            // the parent's removal is skipped.
            chequeRegisterModel.getAdapterSignerList().remove(index);
            super.onItemRemoved(index);
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
    }

    private SayadSignerModel createSigner(){
        final SayadSignerModel signer=new SayadSignerModel();
        String idTitle;
        // When no code type is chosen, a fixed fallback label is used as the id title.
        if (PhoneValidator.isEmpty(codeType)) {
            getApplication();
            idTitle = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
        } else {
            idTitle = codeType;
        }
        // The label is mapped through CustomerTypeMapper before it is stored, and duplicate checks
        // compare these mapped titles.
        signer.setIdTitle(CustomerTypeMapper.labelToIdLabel(idTitle));
        signer.setIdCode(idNumber);
        return signer;
    }

    @Override
    public final ArrayList<String> getItems() {
        return chequeRegisterModel.getIdentificationNumberSigners();
    }

    @Override
    protected final Object getCurrentItem() {
        return idNumber;
    }

}
