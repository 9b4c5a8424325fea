package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import support.ApplicationViewModel;

/**
 * Base class for RecyclerView screen ViewModels.
 * Provides an observable item list and an error message.
 */
public class BaseRecyclerViewModel extends ApplicationViewModel {

    /**
     * Observable list of items.
     */
    public MutableLiveData<ArrayList<?>> items = new MutableLiveData<>();

    /**
     * Error message for display.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Both fields start with no value; getValue() returns null and observers are not called until
     * a value is set.
     */
    public BaseRecyclerViewModel(Application application) {
        super(application);
    }
}
