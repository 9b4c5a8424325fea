/*
 * Listener for the merging info header. A merge click runs the activity's merge flow. Toggling the
 * header stores its hidden state under a per-customer preference key, in preferences opened lazily
 * and committed synchronously. Unlike the dialog listener, this write has no catch, so an
 * exception here reaches the caller.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import state.AppState;
import common.MergingInfoHeader;
import support.PreferenceStore;

final class TopServicesActivity$4 implements MergingInfoHeader.Listener
{
    private TopServicesActivity activity;
    
    TopServicesActivity$4(final TopServicesActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onMergeClick() {
        TopServicesActivity.access$2400(this.activity);
    }
    
    @Override
    public final void onHeaderToggled(final boolean hidden) {
        String headerKey = "hide_merging_info_header-" + AppState.customerId;
        if (PreferenceStore.preferences == null) {
            PreferenceStore.preferences = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
        editor.putBoolean(headerKey, hidden);
        editor.commit();
    }
}
