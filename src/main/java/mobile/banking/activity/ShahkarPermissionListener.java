/*
 * Receives the result of the RECEIVE_SMS request that ShahkarActivateWithPhoneNumberActivity
 * launches. On a grant, it reads the entered number through the activity's static accessors and
 * sends a ShahkarValidateWithPhoneRequest. On a denial, it records in shared preferences that the
 * permission has been asked for; the activity's onClick later reads this to show its settings
 * dialog instead of asking again.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;
import mobile.banking.request.ShahkarValidateWithPhoneRequest;
import mobile.banking.viewmodel.ActivatePhoneViewModel;

import support.ActivityActivatePhoneWithShahkarBinding;
import o.NoOpLogger;
import common.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;
import common.PermissionPrefs;

public final class ShahkarPermissionListener implements PermissionCallback {

    private ShahkarActivateWithPhoneNumberActivity activity;

    ShahkarPermissionListener(ShahkarActivateWithPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ActivityActivatePhoneWithShahkarBinding binding;
        // The activity's fields are private, so they are read through its static accessors; the
        // view model is only checked for null, and the number is not validated again here.
        ActivatePhoneViewModel vm = ShahkarActivateWithPhoneNumberActivity.getViewModel(activity);
        if (vm == null) Intrinsics.throwUninitializedPropertyAccessException("");
        binding = ShahkarActivateWithPhoneNumberActivity.getBinding(activity);
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("");
        String phone = binding.phoneInput.getText().toString();
        Intrinsics.checkNotNullExpressionValue(phone, "");
        try {
            new ShahkarValidateWithPhoneRequest(phone).onConfirm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    public void onDenied() {
        // The preferences are created lazily, with the same name and mode as in the activity, so
        // both sides share one store.
        if (PermissionPrefs.prefs == null) {
            PermissionPrefs.prefs = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = PermissionPrefs.prefs.edit();
        editor.putBoolean("isNotFirstTimeRequestPermission", true);
        // commit writes synchronously, so the flag is already stored when the user next taps
        // submit.
        editor.commit();
    }
}
