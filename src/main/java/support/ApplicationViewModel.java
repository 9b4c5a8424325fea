package support;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Base of the app's older view models: an AndroidViewModel bound to the application.
 */
public class ApplicationViewModel extends AndroidViewModel {
    public ApplicationViewModel(Application application) {
        super(application);
    }
}
