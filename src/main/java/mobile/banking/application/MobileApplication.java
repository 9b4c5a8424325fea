package mobile.banking.application;

import android.app.Application;
import android.content.Context;

public class MobileApplication extends Application {

    /**
     * Null until Application.onCreate has run.
     */
    public static Context context;
    public static Context appContext;
    private static MobileApplication instance;
    /** How many of the user's notifications are unread (ServicesActivity shows its badge while above 0). */
    public static int notificationCount;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = getApplicationContext();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static MobileApplication getInstance() {
        return instance;
    }

    public static MobileApplication read() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return appContext;
    }

}
