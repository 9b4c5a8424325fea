package mobile.banking.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

import mobile.banking.activity.GeneralActivity;

/**
 * For all its callers (the deposit transfer's and the statement screens'
 * microphone buttons, the feedback screen): starts the system's speech recognizer from the screen in
 * front, its result coming back to that screen's onActivityResult under the given request code.
 */
public final class AnalyticsUtil {
    private AnalyticsUtil() {
    }

    /** Returns false when no screen is in front or the device has no speech recognizer. */
    public static boolean startSpeechRecognizer(int requestCode) {
        Activity activity = GeneralActivity.currentActivity;
        if (activity == null) {
            return false;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa-IR");
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean startVoiceRecognition(int requestCode) {
        return startSpeechRecognizer(requestCode);
    }

    public static boolean track(int requestCode) {
        return startSpeechRecognizer(requestCode);
    }

    public static boolean a(int requestCode) {
        return startSpeechRecognizer(requestCode);
    }
}
