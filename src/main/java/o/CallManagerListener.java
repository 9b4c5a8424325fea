/*
 * Touching the manager row opens the map activity's call dialog for the number shown there, titled
 * as a call to the branch head.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.belrotro.MapBelrotroActivity;

import org.belrotro.vectorelements.Marker;

final class CallManagerListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            // The row is hidden and its text is cleared when no manager value exists, so an empty
            // text ends the action. Any exception, including a failed cast of the current
            // activity, is logged and ignored.
            if (this.presenter.managerText.getText() == null || this.presenter.managerText.length() <= 0) {
                return;
            }
            ((MapBelrotroActivity) GeneralActivity.currentActivity).showCallDialog(this.presenter.managerText.getText().toString(), "تماس با ریاست شعبه");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    CallManagerListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
