package app;

import android.app.Activity;

/** The screen that most recently came to the front (set by GeneralActivity on create and resume). */
public final class ActivityHolder {
    public static Activity current;

    private ActivityHolder() {
    }
}
