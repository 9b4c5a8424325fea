package support;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.viewmodel.PreLoginViewModel;
import o.ApiServices;
import o.UpdateChecker;

/**
 * Base of the start screen: on create it reads the intent, then lets
 * the screen set itself up; subclasses say whether they have a header, footer and side menu and
 * give their title.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The screen that was created or resumed last. */
    public static Activity currentActivity;
    /** A request has been sent and its answer is awaited. */
    public boolean waitingForResponse;
    /** Work to run once the screen is back in front (dropped on pause by the start screen). */
    public Runnable pendingAction;

    protected abstract String getTitleString();

    protected abstract boolean hasHeader();

    protected abstract boolean hasFooter();

    protected abstract boolean hasSideMenu();

    /** Reads what the screen was started with. */
    protected void checkIntent() {
    }

    /** Sets the screen up once it is created. */
    protected void initialize() {
    }

    /**
     * Hands an update-check answer to the screen's callback: onSuccess when the answer holds its
     * update info (no error text), onFailure otherwise.
     */
    public void handleUpdateResponse(ResponseCallback callback, CheckForUpdateResponseEntity response) {
        if (response == null || response.getUpdateInfo() == null) {
            callback.onFailure();
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * The screen's view models with their services (the source holds no Hilt component that would inject them):
     * PreLoginViewModel gets its UpdateChecker over the pre-login API; any other as the activity's own factory
     * builds it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return preLoginFactory(getApplication(), super.getDefaultViewModelProviderFactory());
    }

    /** The factory above for any screen (GeneralActivity's screens build PreLoginViewModel too): PreLoginViewModel with its UpdateChecker, any other by the screen's own factory. */
    public static ViewModelProvider.Factory preLoginFactory(android.app.Application application, ViewModelProvider.Factory own) {
        // the screens' @Inject view models (their Hilt_ bases are not in the source) from the app's Hilt graph
        ViewModelProvider.Factory screens = HiltGraph.of(application).viewModelFactory(own);
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == PreLoginViewModel.class) {
                    return modelClass.cast(new PreLoginViewModel(application, new UpdateChecker(ApiServices.getPreLoginApiService())));
                }
                return screens.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return modelClass == PreLoginViewModel.class ? create(modelClass) : screens.create(modelClass, extras);
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // the app's other screens and its REST client (RefreshTokenRetrofitInterceptor) read the last screen there
        currentActivity = GeneralActivity.currentActivity = GeneralActivity.lastActivity = this;
        checkIntent();
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        currentActivity = GeneralActivity.currentActivity = GeneralActivity.lastActivity = this;
    }
}
