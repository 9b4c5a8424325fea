/*
 * Shows a dialog on the current activity with a fixed message, a cancel button and an activation
 * button. CardActionRequest posts it on the UI thread when the returned card list has no card
 * whose otpType is Otp or StaticAndOtp. The activation button opens CardOTPListActivity, while the
 * cancel button and dismissal run listeners that do nothing of their own.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import mobile.banking.activity.CardOTPListActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.MessageBoxController;
import common.ErrorLogger;

final class CardActionRequest$1 implements Runnable {
    private CardActionRequest request;

    CardActionRequest$1(CardActionRequest cardActionRequest) {
        this.request = cardActionRequest;
    }

    @Override
    public final void run() {
        try {
            // The builder is bound to whichever activity is current when run() executes, which may
            // not be the screen that sent the request.
            MessageBox.Builder transact = new MessageBox.Builder(GeneralActivity.currentActivity);
            MobileApplication.read();
            transact.params.message = "\u0647\u06cc\u0686 \u06cc\u06a9 \u0627\u0632 \u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            // The cancel listener has an empty body, so pressing cancel triggers no follow-up
            // action.
            DialogInterface.OnClickListener ambiguousText = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                }
            };
            MessageBoxController.Builder params = transact.params;
            params.negativeText = params.context.getText(mob.banking.android.R.string.cmd_Cancel);
            transact.params.negativeListener = ambiguousText;
            ambiguousText = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        // The intent is built from the application context but started from the
                        // current activity, so no new-task flag is needed.
                        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardOTPListActivity.class);
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        ErrorLogger.logError();
                    }
                }
            };
            MessageBoxController.Builder params2 = transact.params;
            params2.positiveText = params2.context.getText(mob.banking.android.R.string.activation);
            transact.params.positiveListener = ambiguousText;
            // An empty dismiss listener is still set, so closing the dialog runs no extra code.
            DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                }
            };
            transact.params.dismissListener = dismissListener;
            transact.show();
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
