/*
 * When run, posts a task to the current activity's UI thread that sends the cheque-book list
 * request through ChequeUtils.
 */
package o;

import mobile.banking.activity.GeneralActivity;

public final class UiThreadRunnable implements Runnable {
    @Override
    public final void run() {
        // Needs GeneralActivity.currentActivity to be set when run is called.
        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ChequeUtils.loadChequeBooks();
            }
        });
    }
}
