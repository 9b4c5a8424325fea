/*
 * Touching the title reveals the dialog's collapsible body and tells the map activity that the
 * info was expanded.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.belrotro.MapBelrotroActivity;

import org.belrotro.vectorelements.Marker;

final class ExpandListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            // If the body is already visible, it stays visible and the activity is not notified
            // again, so onInfoExpanded fires only when the body goes from hidden to shown.
            if (this.presenter.inside.getVisibility() == 0) {
                this.presenter.inside.setVisibility(0);
                return;
            }
            this.presenter.inside.setVisibility(0);
            ((MapBelrotroActivity) GeneralActivity.currentActivity).onInfoExpanded();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    ExpandListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
