package common;

import android.app.Application;

/**
 * Base of the app's transaction view models: an AndroidViewModel bound to the application, with the
 * request helpers of support.BaseViewModel (the same base under its other name).
 */
public class BaseViewModel extends support.BaseViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
