/*
 * Shows a failure message as an error on the callback's activity on the UI thread; a
 * non-GeneralActivity makes the cast fail and the error is only logged.
 */
package o;

import mobile.banking.activity.GeneralActivity;

final class MessageRunnable implements Runnable {

    // private field

    private String message;
    private ActivityCallback callback;

    // constructor(s)

    MessageRunnable(ActivityCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    // public method(s)

    @Override
    public void run() {
        try {
            ((GeneralActivity) callback.activity).showError(message);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
}
