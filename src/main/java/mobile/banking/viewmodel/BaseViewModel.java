/*
 * Abstract Android view model that keeps the Application and lets subclasses resolve string
 * resources through it.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }

    protected String getString2(int resId) {
        return getApplication().getString(resId);
    }
}
