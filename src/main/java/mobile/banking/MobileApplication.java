package mobile.banking;

import android.app.Application;
import android.content.Context;

public class MobileApplication extends Application {

    /**
     * Null until Application.onCreate has run.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
