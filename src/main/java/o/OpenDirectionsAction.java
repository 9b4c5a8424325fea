/*
 * Opens Google Maps directions to the tapped marker. The start point is the owner activity's
 * current location when one is known, and the destination label is the name of the branch whose
 * marker has exactly the tapped coordinates. The URL is built as text and sent as a VIEW intent
 * aimed at the Maps app's activity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Locale;

final class OpenDirectionsAction extends InfoWindowTouchListener {
    private BranchMapActivity owner;

    OpenDirectionsAction(BranchMapActivity activity, View rowWindow) {
        super(rowWindow);
        this.owner = activity;
    }

    @Override
    public final void onClickConfirmed(Marker marker) {
        String str = "";
        try {
            String format;
            Location location = this.owner.currentLocation;
            // A null location leaves latLng null, which later drops the start point from the URL.
            LatLng latLng = location != null ? new LatLng(this.owner.currentLocation.getLatitude(), this.owner.currentLocation.getLongitude()) : null;
            BranchMarker branchMarker = null;
            // Positions are compared with exact double equality and the first match wins; with no
            // match, the label stays the empty string.
            for (int i = 0; i < this.owner.branchMarkers.size(); i++) {
                if (((BranchMarker) this.owner.branchMarkers.get(i)).marker.getPosition().latitude == marker.getPosition().latitude && ((BranchMarker) this.owner.branchMarkers.get(i)).marker.getPosition().longitude == marker.getPosition().longitude) {
                    branchMarker = (BranchMarker) this.owner.branchMarkers.get(i);
                    break;
                }
            }
            if (branchMarker != null) {
                str = branchMarker.branch.getName();
            }
            LatLng position = marker.getPosition();
            Context context = this.owner;
            if (latLng != null) {
                // Locale.ENGLISH keeps ASCII digits and a period as the decimal separator on any
                // device locale, and %f prints six decimals, so 35.7 becomes 35.700000.
                format = String.format(Locale.ENGLISH, "https://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)", new Object[]{Double.valueOf(latLng.latitude), Double.valueOf(latLng.longitude), "", Double.valueOf(position.latitude), Double.valueOf(position.longitude), str});
            } else {
                format = String.format(Locale.ENGLISH, "https://maps.google.com/maps?daddr=%f,%f (%s)", new Object[]{Double.valueOf(position.latitude), Double.valueOf(position.longitude), str});
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
            // This pins the intent to the Google Maps app; if that app is absent, startActivity
            // throws and the catch absorbs it.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            context.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
