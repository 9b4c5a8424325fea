/*
 * Refreshes the card list on the new card list screen. BalanceRequest hands it to runOnUiThread,
 * which calls run directly rather than starting a thread.
 */
package o;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.GeneralActivity;

final class CardListNewRefresher extends Thread {

    private BalanceRequest outer;

    CardListNewRefresher(BalanceRequest request) {
        super();
        this.outer = request;
    }

    @Override
    public final void run() {
        ((CardListNewActivity) GeneralActivity.currentActivity).refreshCards();
    }
}
