/*
 * Counts down the OTP wait on the change-number screen, ticking once a second and writing the
 * remaining time as mm:ss onto the fragment's submit button through its public binding. When time
 * runs out, it resets the button to OK and points its click listener back at the fragment, which
 * ends the wait mode set up in setupViews or started after a successful send.
 */
package o;

import support.FragmentChangeMobileNumberBinding;

import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.view.View;

import java.util.Arrays;

public final class OtpCountDownTimer extends CountDownTimer {
    private ChangeMobileNumberFragment fragment;

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            // Whole seconds are truncated: 75000 ms gives 75 s, split into 1 minute and 15 seconds
            // and shown as 01:15, while 999 ms shows 00:00.
            int seconds = (int)(millisUntilFinished / (long)1000);

            int minutes = seconds / 60;
            seconds = seconds % 60;


            String timerText = (new StringBuilder())
                    .append(String.format("%02d", Arrays.copyOf(new Object[]{minutes}, 1)))
                    .append(":")
                    .append(String.format("%02d", Arrays.copyOf(new Object[]{seconds}, 1)))
                    .toString();

            FragmentChangeMobileNumberBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            binding.submitButton.setText(timerText);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    @Override
    public final void onFinish() {
        try {
            FragmentChangeMobileNumberBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            binding.submitButton.setText(this.fragment.getString(mob.banking.android.R.string.cmd_Ok));

            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            // Hands clicks back to the fragment's onClick, so a number can be submitted again.
            binding.submitButton.button.setOnClickListener((View.OnClickListener)this.fragment);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    OtpCountDownTimer(long millis, ChangeMobileNumberFragment fragment) {
        // Ticks every 1000 ms; the total is the full length from startCountdown or the remainder
        // computed in setupViews.
        super(millis, 1000L);
        this.fragment = fragment;
    }
}
