/*
 * Points the transfer flow's last step at the cheque-transfer model: getSayadId and getReceivers
 * read straight from the instance that SayadChequeTransferModel.getInstance() returned at
 * construction, so values entered on earlier steps show here.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;

public class SayadTransferLevel3ViewModel extends SayadLevel3ViewModel {

    private final SayadChequeTransferModel barLayout;

    public SayadTransferLevel3ViewModel(Application application) {
        super(application);
        this.barLayout = SayadChequeTransferModel.getInstance();
    }

    @Override
    public final String getSayadId() {
        return barLayout.getSayadId();
    }

    @Override
    public final ArrayList getReceivers() {
        return barLayout.getReceivers();
    }

}
