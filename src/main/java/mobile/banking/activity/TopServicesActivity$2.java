/*
 * Confirm listener of the merge dialog. It opens the merging banks screen, then stores true under
 * a per-customer preference key so later merge taps skip the dialog. The shared preferences are
 * opened lazily in private mode, and commit writes synchronously. An error is logged and leaves
 * the flag unset if it happens before the write.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import common.BankDialogHelper;
import state.AppState;
import o.NoOpLogger;
import support.PreferenceStore;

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
            String shownKey = "merge_dialog_is_shown-" + AppState.customerId;
            if (PreferenceStore.preferences == null) {
                PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            editor.putBoolean(shownKey, true);
            editor.commit();
        }
        catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logFailure();
        }
    }
}
