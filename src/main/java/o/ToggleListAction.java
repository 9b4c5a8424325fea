/*
 * On a tap, makes the owner's info panel visible (0 is View.VISIBLE) and calls onInfoPanelShown
 * only when the panel was not already visible.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

final class ToggleListAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    ToggleListAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        try {
            // When the panel is already visible, the early return keeps onInfoPanelShown from
            // running a second time.
            if (this.owner.infoPanel.getVisibility() == 0) {
                this.owner.infoPanel.setVisibility(0);
                return;
            }
            this.owner.infoPanel.setVisibility(0);
            this.owner.onInfoPanelShown();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
