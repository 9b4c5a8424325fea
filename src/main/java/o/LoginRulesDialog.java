/*
 * Shows the stored login rules as HTML in a modal dialog, and only one at a time. It reads the
 * text that LoginRulesCallback saves under "generalLoginules" and records
 * key_card_services_login_before as true. It then inflates a custom layout holding a WebView and
 * presents it through MessageBox with a single button that closes it.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import mobile.banking.activity.GeneralActivity;
import common.ErrorLogger;
import mobile.banking.application.MobileApplication;
import support.PreferenceHolder;

public final class LoginRulesDialog {

    /**
     * context must be an Activity because of the cast below. The static shown flag stops a second
     * dialog from opening while one is up; the close button, or a failure to show it, clears it.
     */
    public static void show(Context context) {
        // Returns early while a dialog from an earlier call is still open.
        if (state.AppState.isCardRulesShown) {
            return;
        }
        try {
            if (PreferenceHolder.preferences == null) {
                PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            }
            String string = PreferenceHolder.preferences.getString("generalLoginules", null);
            // Missing or empty text shows nothing and leaves the flag clear, so a later call can
            // try again.
            if (text.TextUtil.isNotEmpty(string)) {
                // Set before the dialog is built, so the catch below can reset it if any later
                // step fails.
                state.AppState.isCardRulesShown = true;
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor edit = PreferenceHolder.preferences.edit();
                // Written before the dialog is shown, so it is true even if showing then fails.
                edit.putBoolean("key_card_services_login_before", true);
                edit.commit();
                View inflate = ((Activity) context).getLayoutInflater().inflate(mob.banking.android.R.layout.dialog_login_card_services, null);
                MessageBox.Builder builder = new MessageBox.Builder(context);
                builder.params.customView = inflate;
                builder.params.viewSpacing = 0;
                // The font comes from GeneralActivity.currentActivity rather than from context, so
                // that static must be non-null here, or the catch block runs.
                UiUtils.applyTypeface((ViewGroup) inflate, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
                WebView webView = (WebView) inflate.findViewById(mob.banking.android.R.id.webView);
                if (PreferenceHolder.preferences == null) {
                    PreferenceHolder.preferences = MobileApplication.getContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                }
                String string2 = PreferenceHolder.preferences.getString("generalLoginules", null);
                if (text.TextUtil.isNotEmpty(string2)) {
                    // The asset base URL makes relative links or images in the HTML resolve
                    // against the app's bundled assets.
                    webView.loadDataWithBaseURL("file:///android_asset/", string2, "text/html", "UTF-8", null);
                }
                webView.setVerticalScrollBarEnabled(true);
                webView.setHorizontalScrollBarEnabled(true);
                webView.getSettings().setJavaScriptEnabled(false);
                // JavaScript is off, and LOAD_CACHE_ONLY keeps the WebView from using the network,
                // so content comes only from the string and the cache.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // Clearing the flag before cancel lets the next show call open a new
                            // dialog.
                            state.AppState.isCardRulesShown = false;
                            dialogInterface.cancel();
                        } catch (Exception e) {
                            e.getMessage();
                            ErrorLogger.log();
                        }
                    }
                };
                builder.params.positiveText = "\u0628\u0633\u062a\u0646";
                builder.params.positiveListener = onClickListener;
                // Not cancelable, so the back key and outside taps do not dismiss it; only this
                // button clears the flag.
                builder.params.cancelable = false;
                builder.show();
            }
        } catch (Exception e) {
            // Any failure, including a cast error from a context that is not an Activity, clears
            // the flag so the next call can try again.
            state.AppState.isCardRulesShown = false;
            e.getMessage();
            ErrorLogger.log();
        }
    }
}
