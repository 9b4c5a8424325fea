/*
 * Fetches the card-rules HTML from the server and shows it in a dialog that can't be stacked.
 * fetchCardRules stores the fetched HTML in preferences under "generalLoginules". showLoginRules
 * reads that key back and shows nothing until a fetch has stored non-empty content.
 * AppState.isCardRulesShown is the shared flag that tells whether a dialog is up.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;

import network.NotificationRequestSender;
import state.AppState;
import text.TextUtil;

public class GeneralLoginRulesUtil {


    /**
     * Does nothing while a dialog is already up or when no rules are stored. context must be an
     * Activity: the cast throws otherwise, and the catch clears the flag.
     */
    public static void showLoginRules(Context context) {
        if (!AppState.isCardRulesShown) {
            try {
                String content = PrefUtil.getString("generalLoginules");
                if (TextUtil.isNotEmpty(content)) {
                    // Set before the dialog is built so a second call cannot stack another dialog.
                    // The close button clears it, as does a failure to show it.
                    AppState.isCardRulesShown = true;

                    // Set before the dialog is built, so it stays true even when building or
                    // showing the dialog fails.
                    PrefUtil.putBoolean("key_card_services_login_before", true);
                    View layout = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_login_card_services, null);

                    int selectedItem = mobile.banking.util.AppUtil.defaultTheme;
                    AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(context);

                    builder.params.customView = layout;

                    //apply fonts
                    ViewGroup layoutView = (ViewGroup) layout;

                    AppUtil.applyFont(layoutView);
                    WebView webView = layoutView.findViewById(R.id.webView);
                    content = PrefUtil.getString("generalLoginules");
                    if (TextUtil.isNotEmpty(content)) {
                        // The asset base URL lets relative links in the HTML resolve to files in
                        // the app's assets folder.
                        webView.loadDataWithBaseURL("file:///android_asset/" + "", content, "text/html", "UTF-8", null);
                    }
                    webView.setVerticalScrollBarEnabled(true);
                    webView.setHorizontalScrollBarEnabled(true);
                    // The fetched HTML is shown with JavaScript off.
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.getSettings().setAppCacheEnabled(true);

                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

                    builder.setButton(context.getString(R.string.cmd_close),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    try {
                                        // Cleared before cancel, so a later call can show the
                                        // dialog again.
                                        AppState.isCardRulesShown = false;
                                        dialog.cancel();
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }

                                }
                            });

                    // Not cancelable, so back or an outside tap won't dismiss it; the dialog
                    // leaves only through its button.
                    builder.params.cancelable = false;
                    builder.show();
                }
            } catch (Exception e) {
                AppState.isCardRulesShown = false;
                e.getMessage();
            }
        }
    }


    /**
     * Asks the server for the "card_rules" HTML and stores the value under "generalLoginules" for
     * showLoginRules. A null result or a failure leaves whatever was stored before.
     */
    public static void fetchCardRules() {

        try {
            GetHTMLRequestEntity entity = new GetHTMLRequestEntity();
            entity.setHtmlKey("card_rules");
            IResultCallback<Object, Object> callbackListener = new IResultCallback<Object, Object>() {
                @Override
                public void onSuccess(Object object) {
                    try {
                        KeyValueResponseEntity result = (KeyValueResponseEntity) object;
                        if (result != null) {

                            String value = result.getValue();
                            PrefUtil.putString("generalLoginules",
                                    value);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                }

                public int describeContents() {
                    return 0;
                }

                @Override
                public void onFailure(Object object) {

                }

                public void writeToParcel(Parcel arg0, int arg1) {
                }
            };

            NotificationRequestSender sender;
            sender = new NotificationRequestSender(1);
            sender.sendRequest(entity.getMessagePayloadAsJSON(), callbackListener,
                    GeneralActivity.currentActivity, true);

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
