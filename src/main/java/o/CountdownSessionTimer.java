/*
 * CountDownTimer that ticks once a second for a CountdownSession. It stores the remaining
 * milliseconds on the session and passes the listener a two-field minutes:seconds string. On
 * finish it cancels the session's timer, resets the remaining time to -1 and calls onFinish.
 * Exceptions in either callback are reported and not rethrown.
 */
package o;

import android.os.CountDownTimer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CountdownSessionTimer extends CountDownTimer {
    private CountdownSession session;

    CountdownSessionTimer(CountdownSession countdownSession, long j) {
        // A 1000 ms interval gives one onTick per second until the given duration runs out.
        super(j, 1000L);
        this.session = countdownSession;
    }

    @Override
    public final void onFinish() {
        try {
            CountdownSession.resetRemaining(this.session);
            CountdownSession countdownSession = this.session;
            try {
                CountDownTimer countDownTimer = countdownSession.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countdownSession.remainingMillis = -1L;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.reportError();
            }
            CountdownSession.Listener listener = CountdownSession.getListener(this.session);
            if (listener != null) {
                listener.onFinish();
            }
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.reportError();
        }
    }

    @Override
    public final void onTick(long j) {
        try {
            // Stored before formatting, so a later resume-mode start continues from this point
            // even if formatting fails.
            this.session.remainingMillis = j;
            // Remaining time as mm:ss within the current hour.
            long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(j);
            long hourMinutes = TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(j));
            long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(j);
            long minuteSeconds = TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
            // For j = 125000: totalMinutes 2, hourMinutes 0, totalSeconds 125, minuteSeconds 120,
            // giving '02:05'. For j = 59500 it gives '00:59', since the seconds are truncated.
            String str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(totalMinutes - hourMinutes), Long.valueOf(totalSeconds - minuteSeconds)}, 2));
            CountdownSession.Listener listener = CountdownSession.getListener(this.session);
            if (listener != null) {
                listener.onTick(str);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.reportError();
        }
    }
}
