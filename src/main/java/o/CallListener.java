/*
 * Touching the phone row opens the map activity's call dialog with the branch phone numbers shown
 * there, titled as the bank's phone numbers.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.belrotro.MapBelrotroActivity;

import org.belrotro.vectorelements.Marker;

final class CallListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            // An empty text means create() hid the row, so nothing is offered. The cast below
            // assumes the current activity is the map activity; any failure is logged and ignored.
            if (this.presenter.phoneText.getText() == null || this.presenter.phoneText.length() <= 0) {
                return;
            }
            ((MapBelrotroActivity) GeneralActivity.currentActivity).showCallDialog(this.presenter.phoneText.getText().toString(), "شماره تلفن‌های بانک");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    CallListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
