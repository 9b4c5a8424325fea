/*
 * A view model with no state of its own; its constructor only passes the Application to
 * ApplicationViewModel.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import support.ApplicationViewModel;

public final class ActivatePhoneViewModel extends ApplicationViewModel {
    public ActivatePhoneViewModel(Application application) {
        super(application);
    }
}
