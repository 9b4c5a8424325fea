/*
 * Receives the outcome of the camera permission request set up in the fragment's onViewCreated: a
 * grant starts the QR scanner, and a denial stores a flag that onScanClicked later reads to choose
 * between asking again and showing the settings dialog.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

public final class TransferChainInquiryFragment$PermissionListenerImpl implements PermissionListener {

    private TransferChainInquiryFragment fragment;

    TransferChainInquiryFragment$PermissionListenerImpl(TransferChainInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        TransferChainInquiryFragment.onCameraPermissionGranted(fragment);
    }

    @Override
    public final void onDenied() {
        // Fills the shared preferences holder on first use, as onScanClicked also does, so either
        // side may run first.
        if (support.PreferenceStore.preferences == null) {
            support.PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = support.PreferenceStore.preferences.edit();
        edit.putBoolean("isNotFirstTimeRequestPermissionCamera", true);
        // commit writes synchronously, so the flag is stored before the next scan tap reads it.
        edit.commit();
    }
}
