package mobile.banking.activity;

import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;
import mobile.banking.request.ShahkarValidateWithPhoneRequest;
import mobile.banking.viewmodel.ActivatePhoneViewModel;

import common.ActivityShahkarBinding;
import common.Logger;
import common.PermissionCallback;
import common.Guards;
import common.PrefsHolder;

public final class ShahkarPermissionListener implements PermissionCallback {

    private ShahkarActivateWithPhoneNumberActivity activity;

    ShahkarPermissionListener(ShahkarActivateWithPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ActivityShahkarBinding binding;
        ActivatePhoneViewModel vm = ShahkarActivateWithPhoneNumberActivity.getViewModel(activity);
        if (vm == null) Guards.fail("");
        binding = ShahkarActivateWithPhoneNumberActivity.getBinding(activity);
        if (binding == null) Guards.fail("");
        String phone = binding.phoneInput.getText().toString();
        Guards.checkValue(phone, "");
        try {
            new ShahkarValidateWithPhoneRequest(phone).execute();
        } catch (Exception e) {
            e.getMessage();
            Logger.logException();
        }
    }

    @Override
    public void onDenied() {
        if (PrefsHolder.preferences == null) {
            PrefsHolder.preferences = MobileApplication.getContext()
                    .getSharedPreferences("mb_pref_name", 0);
        }
        SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
        editor.putBoolean("isNotFirstTimeRequestPermission", true);
        editor.commit();
    }
}
