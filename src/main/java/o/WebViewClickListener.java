/*
 * Forwards a click to WebViewWithObservationActivity.handleClick for the activity instance given
 * to the constructor; the clicked view itself is not passed on.
 */
package o;

import android.view.View;

import mobile.banking.activity.WebViewWithObservationActivity;

public final class WebViewClickListener implements View.OnClickListener {
    private WebViewWithObservationActivity activity;

    public WebViewClickListener(WebViewWithObservationActivity webViewWithObservationActivity) {
        this.activity = webViewWithObservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebViewWithObservationActivity.handleClick(this.activity);
    }
}
