/*
 * Click handler for a deposit transfer screen that opens WebViewWithObservationActivity. It passes
 * the key "PAYA_CYCLE_WITH_CSS" to select the content and a fixed Persian hint title.
 */
package o;

import common.ErrorLogger;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.DepositTransferActivity;
import mobile.banking.activity.WebViewWithObservationActivity;

public final class OpenPayaRulesListener implements View.OnClickListener {
    private DepositTransferActivity activity;

    public OpenPayaRulesListener(DepositTransferActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DepositTransferActivity host = this.activity;
        try {
            // The stored activity serves both as the intent's context and as the activity that
            // starts it.
            Intent _intent = new Intent(host, WebViewWithObservationActivity.class);
            _intent.putExtra("web-view-key-type", "PAYA_CYCLE_WITH_CSS");
            _intent.putExtra("web_view_hint_title", "قوانین پایا و ساتنا");
            host.startActivity(_intent);
        } catch (Exception exp) {
            // Any exception from building or starting the intent is caught and reported, so a
            // failed tap leaves the screen unchanged instead of crashing.
            exp.getMessage();
            ErrorLogger.report();
        }
    }
}
