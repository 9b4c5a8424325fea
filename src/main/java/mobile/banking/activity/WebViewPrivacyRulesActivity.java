/*
 * Privacy-rules screen that ignores intent extras: the title comes from a string resource, the
 * value from the stored "privacyRules" preference, and JavaScript stays off.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import mob.banking.android.pasargad.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.PrefUtil;

@StabilityInferred(parameters = 0)
public final class WebViewPrivacyRulesActivity extends WebViewWithLocalActivity {
    @Override
    public String getScreenTitle() {
        return hintTitle;
    }

    @Override
    public void readIntentExtras() {
        hintTitle = MobileApplication.appContext.getString(R.string.settinglist_privacy_rules);
        hintValue = PrefUtil.getString("privacyRules");
        javascriptNeeded = false;
    }
}
