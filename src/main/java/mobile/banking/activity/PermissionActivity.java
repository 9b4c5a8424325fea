package mobile.banking.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import mob.banking.android.pasargad.R;

/**
 * This class is responsible to show a transparent box in case of permission request from user
 */
public class PermissionActivity extends GeneralActivity {


    /**
     * Transparent host for one runtime permission request. It returns RESULT_OK or RESULT_CANCELED
     * to the caller.
     */
    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }


    @Override
    public void initHook() {
        // The layout is transparent, so the calling screen stays visible behind the system dialog.
        setContentView(R.layout.activity_transparent);
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public void initViews() {
        super.initViews();

        // The intent must carry extras. Key 1303 asks for SEND_SMS and RECEIVE_SMS, 1304 for
        // CALL_PHONE, 1302 for CAMERA and 1307 for WRITE_EXTERNAL_STORAGE.
        if (getIntent().getExtras().containsKey("permission_key")) {
            // A missing value reads as 0, which matches no branch, so no result is set.
            int key = Integer.valueOf(getIntent().getExtras().getInt("permission_key", 0));
            if (key == 1303) {
                // Finishes at once only when already granted. Otherwise the outcome arrives in
                // onRequestPermissionsResult.
                if (requestPermissionIfNeeded(1303))
                    try {
                        finishGranted();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissProgress(true);
                    }
            } else if (key == 1304) {
                if (requestPermissionIfNeeded(1304))
                    try {
                        finishGranted();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissProgress(true);
                    }
            } else if (key == 1302) {
                if (requestPermissionIfNeeded(1302))
                    try {
                        finishGranted();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissProgress(true);
                    }
            } else if (key == 1307) {
                if (requestPermissionIfNeeded(1307))
                    try {
                        finishGranted();
                    } catch (Exception e) {
                        e.getMessage();
                        dismissProgress(true);
                    }
            }
        }
    }
    @Override
    public void onResume() {

        super.onResume();
    }

    public void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void finishGranted() {
        setResult(RESULT_OK);
        finish();
    }


    /**
     * open permission dialog if the permission requested needed
     *
     * @param code input the key code for request permission
     * @return false if permission required and true if permission already granted
     */
    public boolean requestPermissionIfNeeded(int code) {
        try {
            if (code == 1303) {
                // Returns true only when both SMS permissions are granted.
                if (checkSelfPermission(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
                        && checkSelfPermission(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED)
                    return true;
                requestPermissions(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS}, code);

            } else if (code == 1304) {
                if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                    return true;
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, code);

            } else if (code == 1302) {
                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                    return true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, code);
            } else if (code == 1307) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    return true;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }

    /**
     * receive the permission result.
     * if request canceled show the message in an alert and cancel the transaction
     *
     * @param resultCode the request code the permissions were requested with
     * @param permission all permissions that has been request
     * @param grantRes   predicate that proves if the permission granted or denied
     */
    @Override
    public void onRequestPermissionsResult(int resultCode, String[] permission, int[] grantRes) {
        super.onRequestPermissionsResult(resultCode, permission, grantRes);
        boolean granted = permission.length > 0;
        // Every entry must be granted: SEND_SMS granted with RECEIVE_SMS denied takes the denial
        // path. Empty arrays leave granted false and take the denial path.
        for (int result = 0; result < permission.length; result++) {
            if (grantRes[result] != PackageManager.PERMISSION_GRANTED)
                granted = false;
        }
        String message = "";
        if (granted) {
            switch (resultCode) {
                case 1303:
                case 1304:
                case 1302:
                case 1307:
                    // No break here. Control falls into default, which only breaks.
                    finishGranted();
                default:
                    break;
            }
        } else {
            switch (resultCode) {
                /**
                 * send or receive sms permission has been denied( result == denied) so cancel the transaction but, based
                 * on user selection(Don't Ask Again check box) show or not show the AlertDialog(message). if(shouldShow.. true) don't
                 * show the dialog
                 */
                case 1303:
                    // A rationale for either SMS permission suppresses the alert.
                    boolean sms = false;
                    if(shouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS) ||
                            shouldShowRequestPermissionRationale(Manifest.permission.RECEIVE_SMS))
                        sms = true;


                    if (!sms) {
                        message = getString(R.string.accessSMSPermissionDeny);
                        mobile.banking.util.AlertUtil.showAlert(this, 1, message, mobile.banking.util.AlertUtil.AlertType.Success);
                        finishCanceled();
                    } else {
                        finishCanceled();
                    }
                    break;

                case 1304:
                    // As with SMS, the alert is shown only when the system offers no rationale,
                    // for example after "Don't ask again". The caller gets RESULT_CANCELED either
                    // way.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                        message = getString(R.string.accessPhonePermissionDeny);
                        mobile.banking.util.AlertUtil.showAlert(this, 1, message, mobile.banking.util.AlertUtil.AlertType.Success);
                        finishCanceled();
                    } else {
                        finishCanceled();
                    }
                    break;

                case 1302:

                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        message = getString(R.string.accessCameraBillCardPermissionDeny);
                        mobile.banking.util.AlertUtil.showAlert(this, 1, message, mobile.banking.util.AlertUtil.AlertType.Success);
                        finishCanceled();
                    } else {
                        finishCanceled();
                    }

                    break;
                case 1307:

                    // The alert is conditional, but cancellation always happens.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        message = getString(R.string.accessWriteExternalStoragePermissionDeny);
                        mobile.banking.util.AlertUtil.showAlert(this, 1, message, mobile.banking.util.AlertUtil.AlertType.Success);
                    }
                    finishCanceled();
                    break;

            }
            // Progress is dismissed on every denial, including codes that no case matches.
            dismissProgress(true);
        }
    }
}
