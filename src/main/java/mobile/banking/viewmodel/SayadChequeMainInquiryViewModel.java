/*
 * Inquiry view model that sends failure text to its own valueLiveData instead of errorMessage,
 * while successes still post to result; isValueEmpty stays false, so validation is the same as in
 * the parent.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

public final class SayadChequeMainInquiryViewModel extends SayadChequeInquiryViewModel {

    /**
     * Created in the constructor, so it exists before any performAction can reach updateValue.
     */
    public final MutableLiveData<String> valueLiveData;

    public SayadChequeMainInquiryViewModel(Application application) {
        super(application);

        valueLiveData = new MutableLiveData<String>();
    }

    @Override
    protected final boolean isValueEmpty() {
        return false;
    }

    @Override
    protected final void updateValue(String value) {
        valueLiveData.postValue(value);
    }
}
