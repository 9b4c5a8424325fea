/*
 * Camera permission callback. A grant goes to the fragment's static handler, and a request writes
 * a flag into shared preferences recording that the camera permission has been asked for.
 */
package o

import android.app.Activity
import mobile.banking.application.MobileApplication

class CameraPermissionCallback internal constructor(private val fragment: SayadChequeInquiryFragment) : StateCallback {
    override fun onPermissionGranted() {
        SayadChequeInquiryFragment.handleCameraPermissionGranted(fragment)
    }

    override fun onPermissionRequested() {
        // Opens the private preference file if AppPreferences has not been set yet, so edit below
        // has a target.
        if (AppPreferences.preferences == null) {
            AppPreferences.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Activity.MODE_PRIVATE)
        }
        var editor = AppPreferences.preferences.edit()
        editor.putBoolean("isNotFirstTimeRequestPermissionCamera", true)
        // commit writes synchronously on the calling thread.
        editor.commit()
    }
}
