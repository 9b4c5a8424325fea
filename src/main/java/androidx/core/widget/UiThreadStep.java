package androidx.core.widget;

import mobile.banking.activity.LoginActivity;

/**
 * For its caller (LoginActivity.onTransactionDone posts
 * UiThreadStep(this, 4) to the UI thread after resetForm): the UI-thread step of a screen, chosen by its index.
 * 4: the login screen, its form just cleared, shows the saved user name again (as its onResume does
 * on the way back from the services).
 */
public final class UiThreadStep implements Runnable {
    private final Object target;
    private final int step;

    public UiThreadStep(Object target, int step) {
        this.target = target;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 4:
                ((LoginActivity) target).loadSavedUsername();
                break;
            default:
                throw new IllegalArgumentException("no UI step " + step);
        }
    }
}
