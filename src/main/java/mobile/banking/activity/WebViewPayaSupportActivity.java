/*
 * Support screen that ignores the launching intent: the title comes from a string resource, the
 * value from AppState.supportLink, and JavaScript is always turned on.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;

import mob.banking.android.pasargad.R;

import state.AppState;
import mobile.banking.application.MobileApplication;

@StabilityInferred(parameters = 0)
public final class WebViewPayaSupportActivity extends WebViewWithLocalActivity {
    @Override
    public String getScreenTitle() {
        return hintTitle;
    }

    @Override
    public void readIntentExtras() {
        hintTitle = MobileApplication.appContext.getString(R.string.bankTelList);
        hintValue = AppState.supportLink;
        javascriptNeeded = true;
    }
}
