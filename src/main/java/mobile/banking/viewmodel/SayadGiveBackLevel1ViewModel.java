/*
 * First give-back step, the same as SayadTransferLevel1ViewModel except that isReasonRequired
 * returns false.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

public final class SayadGiveBackLevel1ViewModel extends SayadTransferLevel1ViewModel {

    public SayadGiveBackLevel1ViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected final boolean isReasonRequired() {
        return false;
    }
}
