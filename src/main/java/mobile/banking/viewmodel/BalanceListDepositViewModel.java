/*
 * A view model that only passes the Application to BaseViewModel and declares no fields or methods
 * of its own.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import o.AppDispatchers;

public final class BalanceListDepositViewModel extends BaseViewModel {
    public BalanceListDepositViewModel(Application application) {
        super(application);
        new MutableLiveData();
        AppDispatchers depositService = AppDispatchers.depositService;
    }
}
