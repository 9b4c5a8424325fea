/*
 * Starts the platform speech recognizer from the current activity when the device has a network
 * connection, and otherwise shows a failure message there. The recognizer's result comes back to
 * that activity's onActivityResult under the caller's request code.
 */
package o;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;

public final class VoiceSearchLauncher {

    public static void startVoiceRecognition(int requestCode) {
        try {
            // The string names the connectivity service, the same value as
            // Context.CONNECTIVITY_SERVICE. A null current activity throws here and lands in the
            // catch block.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) GeneralActivity.currentActivity.getSystemService("connectivity")).getActiveNetworkInfo();
            // Speech recognition is only started with a network connection
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                // The same fa-IR tag goes into the three language extras and the only-return flag is
                // set, so the recognizer both prefers that language and returns only it.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "fa-IR");
                intent.putExtra("android.speech.extra.LANGUAGE", "fa-IR");
                intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "fa-IR");
                intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
                GeneralActivity.currentActivity.startActivityForResult(intent, requestCode);
                // Returning here keeps the no-network message below from showing after a
                // successful launch.
                return;
            }
            // Reached when there is no active network, or when it is neither connected nor
            // connecting.
            ApproachHelper.showMessage(GeneralActivity.currentActivity, 1, "\u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", ApproachHelper.messages.Fail);
        } catch (Exception e) {
            MobileApplication.getInstance();
            // Any exception ends in this separate failure message, including when no activity can
            // handle the recognition intent.
            ApproachHelper.showMessage(GeneralActivity.currentActivity, 1, "\u062e\u0637\u0627 \u062f\u0631 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0628\u0632\u0627\u0631 \u062a\u0634\u062e\u06cc\u0635 \u0635\u062f\u0627", ApproachHelper.messages.Fail);
            e.getMessage();
            NoOpLogger.getInstance();
        }
    }
}
