package mobile.banking.application;

import android.app.Application;
import android.content.Context;

public class MobileApplication extends Application {

    /**
     * Null until Application.onCreate has run.
     */
    public static Context context;
    public static Context appContext;
    public static MobileApplication instance;
    /** The running application, as SaveImageActivity names it (set with instance). */
    public static MobileApplication application;
    /** The Kotlin-style companion that NetworkModule reads the HTTP timeout from. */
    public static final Companion Companion = new Companion();
    /** The state of the session's token refresh (support.PodTokenRefresher posts LOADING as it starts; onTokenRefreshed posts SUCCESS). */
    public final androidx.lifecycle.MutableLiveData<support.Resource<String>> requestState = new androidx.lifecycle.MutableLiveData<>();
    /** How many of the user's notifications are unread (ServicesActivity shows its badge while above 0). */
    public static int notificationCount;
    /** The application's bank settings (BankUtil.fixResalatBankName reads them). */
    public static settings.BankSettings bankSettings;

    /** Refreshes the deposits that a transfer changed. */
    public static final DepositUpdater depositUpdater = new DepositUpdater();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        context = this;
        appContext = getApplicationContext();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /** Told by support.PodTokenRefresher once the access and POD tokens were refreshed: the refresh's state becomes SUCCESS with the session's token. */
    public void onTokenRefreshed() {
        requestState.postValue(new support.Resource<>(support.Resource.Status.SUCCESS, o.SessionState.getToken(), null));
    }

    public static MobileApplication getInstance() {
        return instance;
    }

    public static MobileApplication read() {
        return instance;
    }

    /** The renamer's name of getAppContext (the Kotlin view models and TokenRepository read the app's preferences through it). */
    public static Context setIconSize() {
        return appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return appContext;
    }


    /** NetworkModule's Companion: the connect, read and write timeout of the app's HTTP calls, in milliseconds. */
    public static final class Companion {
        private static final long TIMEOUT_MILLIS = 60_000L;

        private Companion() {
        }

        public long getTimeout() {
            return TIMEOUT_MILLIS;
        }
    }
}
