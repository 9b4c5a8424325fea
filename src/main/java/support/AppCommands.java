package support;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SendFeedbackActivity;

/**
 * For its caller (SettingListActivity's menu): the settings menu's commands:
 * the suggestion (feedback) screen, work run off the UI thread, and whether the cheque services are
 * offered (cheques are drawn on the customer's deposits, so only when the session has one).
 */
public final class AppCommands {
    private AppCommands() {
    }

    /** Opens the feedback screen over the current one; a given text is handed to it as "suggestion". */
    public static void sendSuggestion(String text) {
        Activity activity = GeneralActivity.currentActivity;
        if (activity != null) {
            Intent intent = new Intent(activity, SendFeedbackActivity.class);
            if (text != null) {
                intent.putExtra("suggestion", text);
            }
            activity.startActivity(intent);
        }
    }

    /** Runs the command on a worker thread (the command posts its own UI work). */
    public static void execute(Runnable command) {
        new Thread(command, "AppCommands").start();
    }

    public static boolean isChequeServiceEnabled() {
        return !state.AppState.deposits.isEmpty();
    }
}
