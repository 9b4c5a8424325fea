/*
 * Refreshes the card list on the Shaparak card list screen. BalanceRequest hands it to
 * runOnUiThread, which calls run directly rather than starting a thread.
 */
package o;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

final class ShaparakCardListRefresher extends Thread {

    private BalanceRequest outer;

    ShaparakCardListRefresher(BalanceRequest request) {
        super();
        this.outer = request;
    }

    @Override
    public final void run() {
        ((ShaparakCardListActivity) GeneralActivity.currentActivity).refreshCardList();
    }
}
