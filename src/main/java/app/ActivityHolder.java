package app;

import android.app.Activity;

/** The screen that most recently came to the front (set by GeneralActivity on create and resume). */
public final class ActivityHolder {
    public static Activity current;

    private ActivityHolder() {
    }

    private static final ActivityHolder INSTANCE = new ActivityHolder();

    /** A screen that registered itself to be reached by the screen that started it (EntityDestinationCardSelectActivity). */
    public Activity activity;

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }
}
