/*
 * Forwards a view click to ClickHandler.onSelectDeposit for the handler given at construction; the
 * clicked view is unused.
 */
package o;

import android.view.View;

public final class SelectDepositClickListener implements View.OnClickListener {
    private ClickHandler handler;

    public SelectDepositClickListener(ClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.onSelectDeposit(handler);
    }
}
