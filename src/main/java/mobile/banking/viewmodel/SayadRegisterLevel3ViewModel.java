/*
 * Points the level-3 screen at the cheque-register model: getSayadId and getReceivers read
 * straight from the instance that SayadChequeRegisterModel.getInstance() returned at construction,
 * so values set on earlier steps show here.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;

public class SayadRegisterLevel3ViewModel extends SayadLevel3ViewModel {

    private final SayadChequeRegisterModel barLayout;

    public SayadRegisterLevel3ViewModel(Application application) {
        super(application);
        this.barLayout = SayadChequeRegisterModel.getInstance();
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
