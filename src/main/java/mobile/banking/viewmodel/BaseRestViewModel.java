package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import support.ApplicationViewModel;

/**
 * Base class for simple REST screen ViewModels.
 * Provides LiveData fields for the result/error/loading pattern.
 */
public class BaseRestViewModel extends ApplicationViewModel {

    /**
     * Observable result of a REST call.
     */
    public MutableLiveData<Object> result = new MutableLiveData<>();

    /**
     * Error message for display when a call fails.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Loading state for showing/hiding progress indicators.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * All three fields start unset, so loading reads as null, not false, until a value is posted.
     */
    public BaseRestViewModel(Application application) {
        super(application);
    }
}
