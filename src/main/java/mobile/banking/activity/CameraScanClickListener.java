/*
 * Opens the in-app barcode scanner once the camera permission is held, asking for the permission
 * first when it is not. With the permission held, ScanBarcodeActivity starts with request code 1.
 * Otherwise the request uses code 1302, and AddBillActivity.onRequestPermissionsResult starts the
 * scanner after a grant. Any exception is only logged.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import o.NoOpLogger;

final class CameraScanClickListener implements View.OnClickListener {

    private Activity activity;

    CameraScanClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        try {
            boolean granted = false;
            int permissionCheck = activity.checkSelfPermission(Manifest.permission.CAMERA);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                NoOpLogger.logInfo();
                granted = true;
            } else {
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1302);
            }

            if (granted) {
                try {
                    activity.startActivityForResult(new Intent(activity, ScanBarcodeActivity.class), 1);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
