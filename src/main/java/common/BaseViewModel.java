package common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's transaction view models: an AndroidViewModel bound to the application.
 */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
