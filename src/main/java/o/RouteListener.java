/*
 * Touching the navigate button closes the dialog, checks location providers, clears old route
 * lines, finds the branch for the touched marker and asks the map activity to show a route to it.
 */
package o;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.belrotro.MapBelrotroActivity;

import org.belrotro.vectorelements.Marker;

final class RouteListener extends MarkerTouchListener {
    private BelrotroInfoPresenter presenter;

    @Override // o.MarkerTouchListener
    protected final void onMarkerAction(Marker marker) {
        try {
            // The dialog is dismissed first, so it is gone even when routing stops at a later
            // step.
            this.presenter.dialog.dismiss();
            // With no known user position, this LatLng stays null.
            LatLng latLng = this.presenter.location != null ? new LatLng(this.presenter.location.getLatitude(), this.presenter.location.getLongitude()) : null;
            PackageUtils.isPackageInstalled("com.google.android.apps.maps", this.presenter.context.getPackageManager());
            boolean isProviderEnabled = this.presenter.locationManager.isProviderEnabled("gps");
            boolean isProviderEnabled2 = this.presenter.locationManager.isProviderEnabled("network");
            // If neither the gps nor the network provider is on, a message says location services
            // must be enabled, and routing stops.
            if (!isProviderEnabled && !isProviderEnabled2) {
                UiUtils.showMessage("", "بدست آوردن مسیر به شعبه نیازمند فعال‌سازی سرویس مکان‌یابی می‌باشد.", true, null, this.presenter.context, false);
                return;
            }
            // Old route lines are removed from the map and the list is emptied, so only the new
            // route remains.
            if (this.presenter.polylines != null) {
                for (int i = 0; i < this.presenter.polylines.size(); i++) {
                    this.presenter.polylines.get(i).remove();
                }
                this.presenter.polylines.clear();
            }
            // find the branch that belongs to the tapped marker
            BranchInfo branchInfo = null;
            // Searches the activity's static branch list for the first entry whose marker id
            // equals the touched marker's id.
            for (int i2 = 0; i2 < MapBelrotroActivity.branchInfos.size(); i2++) {
                if (MapBelrotroActivity.branchInfos.get(i2).marker.getId() == marker.getId()) {
                    branchInfo = MapBelrotroActivity.branchInfos.get(i2);
                    break;
                }
            }
            // If no entry matched, branchInfo is still null here, and the exception ends up in the
            // catch below.
            LatLng latLng2 = branchInfo.branch.getLatLng();
            if (latLng != null) {
                double d = latLng.latitude;
                double d2 = latLng.longitude;
            }
            double d3 = latLng2.latitude;
            double d4 = latLng2.longitude;
            ((MapBelrotroActivity) GeneralActivity.currentActivity).showRoute(branchInfo);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    RouteListener(BelrotroInfoPresenter belrotroInfoPresenter, View view) {
        super(view);
        this.presenter = belrotroInfoPresenter;
    }
}
