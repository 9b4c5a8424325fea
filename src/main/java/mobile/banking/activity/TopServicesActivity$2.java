package mobile.banking.activity;

import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import common.BankDialogHelper;
import common.FeatureFlags;
import o.NoOpLogger;
import common.PrefsHolder;

final class TopServicesActivity$2 implements BankDialogHelper.Listener
{
    private TopServicesActivity activity;
    
    TopServicesActivity$2(final TopServicesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onConfirm() {
        try {
            this.activity.openMergingBanks();
            String shownKey = "merge_dialog_is_shown-" + FeatureFlags.USER_KEY;
            if (PrefsHolder.preferences == null) {
                PrefsHolder.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
            }
            SharedPreferences.Editor editor = PrefsHolder.preferences.edit();
            editor.putBoolean(shownKey, true);
            editor.commit();
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logFailure();
        }
    }
}
