package mobile.banking.belrotro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import marker.BranchMarker;
import mobile.banking.map.BranchEntity;

/**
 * For its caller (MapBelrotroActivity: a tap on a branch's marker): shows the
 * site's card: its name and code, address, manager, phone and, when the user's place is known, how far
 * it is. The dismiss listener (may be null) is told when the card closes.
 */
public final class BranchInfoHelper {
    private static BranchInfoHelper instance;

    private BranchInfoHelper() {
    }

    public static synchronized BranchInfoHelper getInstance() {
        if (instance == null) {
            instance = new BranchInfoHelper();
        }
        return instance;
    }

    public AlertDialog showInfo(Activity activity, BranchMarker marker, DialogInterface.OnDismissListener onDismiss, Location current) {
        BranchEntity entity = marker.entity;
        String title = entity.getName() == null ? "" : entity.getName().trim();
        if (entity.getCode() != null && !entity.getCode().trim().isEmpty()) {
            title += " (" + entity.getCode().trim() + ")";
        }
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{entity.getAddress(), entity.getManager(), entity.getPhone()}) {
            if (line != null && !line.trim().isEmpty()) {
                text.append(line.trim()).append('\n');
            }
        }
        if (current != null) {
            entity.calculateDistance(new LatLng(current.getLatitude(), current.getLongitude()));
            text.append(Math.round(entity.getDistance())).append(" m");
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null).create();
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
