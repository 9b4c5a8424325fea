/*
 * Runs a per-card countdown on an OTP request button and keeps its start and end times in shared
 * preferences so the countdown can resume later. saveTimerBounds writes the bounds, and
 * restoreTimer and remainingMillis read them back. They accept the bounds only while the end still
 * lies ahead and the time left fits within otpTimeoutMillis. One static CountDownTimer writes the
 * time left onto the button. When it finishes, or when cancelAndReset runs, the button gets its
 * default label back. Most methods catch their own exceptions and pass them to NoOpLogger.log
 * instead of throwing.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.concurrent.TimeUnit;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.request.ChangePinValidationStateRequest;
import enums.CardOtpType;
import model.CustomerCard;
import o.Completable;
import o.NoOpLogger;
import o.PhoneValidator;
import state.AppState;
import support.PreferenceStore;

public final class CardOtpTimer {

    /**
     * The one timer shared by every button and card; startCountdown and cancelAndReset cancel
     * whatever it holds, so at most one countdown writes to a button at a time.
     */
    public static CountDownTimer countDownTimer;

    /**
     * Does nothing for a null card. When retry is true it builds a CardOtpRetryRequest, which also
     * receives the flag and the completable; otherwise it builds a
     * ChangePinValidationStateRequest. Either request takes the card number and OTP type and is
     * sent at once.
     */
    public static void sendRequest(CustomerCard item, boolean retry, CardOtpType listener, Completable completable) {
        if (item != null) {
            (retry ? new CardOtpRetryRequest(item.cardNumber, listener, retry, completable)
                    : new ChangePinValidationStateRequest(item.cardNumber, listener)).send();
        }
    }

    /**
     * Linear scan of AppState.cards by exact card number; returns the first match, or null when
     * nothing matches or the list is empty.
     */
    public static CustomerCard findEntry(String str) {
        int i = 0;
        while (true) {
            if (i >= AppState.cards.size()) {
                return null;
            }
            if (AppState.cards.get(i).cardNumber.equals(str)) {
                return AppState.cards.get(i);
            }
            i++;
        }
    }

    // Timer bounds are stored per card, keyed by the digits of the card id.
    public static void saveTimerBounds(String cardId, long startMs, long endMs) {
        try {
            // Only the digits of the id go into the key suffix, e.g. id "12-34 56" gives the keys
            // timeStartTimer123456 and timeEndTimer123456; ids that PhoneValidator.isEmpty reports
            // empty all share the bare keys. Each bound is committed synchronously, start before
            // end.
            String suffix = PhoneValidator.isEmpty(cardId) ? "" : cardId.replaceAll("\\D+", "");
            String keyStart = "timeStartTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
            editor.putLong(keyStart, startMs);
            editor.commit();

            String keyEnd = "timeEndTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor2 = PreferenceStore.preferences.edit();
            editor2.putLong(keyEnd, endMs);
            editor2.commit();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Missing keys read as 0 and fail the validity test, so a card with no saved bounds just gets
     * the default label.
     */
    public static void restoreTimer(String cardId, Button searchOtp) {
        try {
            String suffix = PhoneValidator.isEmpty(cardId) ? "" : cardId.replaceAll("\\D+", "");
            String keyStart = "timeStartTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            long savedStart = PreferenceStore.preferences.getLong(keyStart, 0L);

            String keyEnd = "timeEndTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            long savedEnd = PreferenceStore.preferences.getLong(keyEnd, 0L);

            long now = System.currentTimeMillis();
            // Bounds count only if a start was saved and the end is still ahead. With the default
            // 120000 ms timeout, an end 90000 ms ahead resumes a 90 s countdown, while an end
            // 300000 ms ahead exceeds the timeout and falls through to the reset.
            boolean hasValidData = savedStart > 0L && savedEnd > now;
            if (hasValidData) {
                long remaining = savedEnd - now;
                if (remaining <= otpTimeoutMillis()) {
                    startCountdown(remaining, searchOtp);
                    return;
                }
            }
            cancelAndReset(searchOtp);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Same validity test as restoreTimer, but returns the milliseconds left instead of driving a
     * button; every other case, including a caught exception, yields 0.
     */
    public static long remainingMillis(String cardId) {
        try {
            String suffix = PhoneValidator.isEmpty(cardId) ? "" : cardId.replaceAll("\\D+", "");
            String keyStart = "timeStartTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            long savedStart = PreferenceStore.preferences.getLong(keyStart, 0L);

            String keyEnd = "timeEndTimer" + suffix;
            if (PreferenceStore.preferences == null)
                PreferenceStore.preferences = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
            long savedEnd = PreferenceStore.preferences.getLong(keyEnd, 0L);

            long now = System.currentTimeMillis();
            boolean hasValidData = savedStart > 0L && savedEnd > now;
            if (hasValidData) {
                long remaining = savedEnd - now;
                if (remaining <= otpTimeoutMillis()) return remaining;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return 0L;
    }

    /**
     * Cancels any running countdown first, then ticks once per second for millis; onFinish
     * restores the default label, just as cancelAndReset does.
     */
    public static void startCountdown(long millis, final Button searchOtp) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        // Shows minutes within the hour and seconds within the minute: 125000 ms
                        // gives minutes 2, hours 0, seconds 125 and remainingSeconds 120, so the
                        // text is "02:05".
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        long hours = TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                        long remainingSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                        String time = String.format("%02d:%02d", minutes - hours, seconds - remainingSeconds);
                        searchOtp.setText(time);
                        Context context = searchOtp.getContext();
                        if (context != null) {
                            searchOtp.setTextColor(-16751259);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }

                @Override
                public void onFinish() {
                    resetButtonText(searchOtp);
                }
            }.start();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public static void cancelAndReset(Button searchOtp) {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            resetButtonText(searchOtp);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Sets the fixed default label with 5 px horizontal padding, centred.
     */
    public static void resetButtonText(Button searchOtp) {
        try {
            searchOtp.setText("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627");
            searchOtp.setPadding(5, 0, 5, 0);
            searchOtp.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Local broadcast with action actionStartCardOtpTimer that carries the card id under
     * cardNumber, sent through GeneralActivity.currentActivity.
     */
    public static void sendOtpTimerBroadcast(String cardId) {
        try {
            Intent intent = new Intent("actionStartCardOtpTimer");
            intent.putExtra("cardNumber", cardId);
            LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Configured timeout in seconds, falling back to 120 seconds when none is set.
    public static long otpTimeoutMillis() {
        try {
            // The value is read as seconds and scaled, e.g. "90" gives 90000 ms; a value
            // Long.parseLong rejects throws, and the catch returns the same 120000 ms default.
            String remoteValue = AppState.otpTimeoutSeconds;
            boolean isRemoteEmpty = PhoneValidator.isEmpty(remoteValue);
            long seconds;
            if (isRemoteEmpty) {
                seconds = 120L;
            } else {
                seconds = Long.parseLong(remoteValue);
            }
            return seconds * 1000L;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return 120_000L;
        }
    }
}
