/*
 * Runs a one-minute countdown through an Android CountDownTimer and reports each tick and the
 * finish to a Listener. start chooses by mode whether to resume, begin or restart, and
 * restartTimer replaces any running timer. CountdownSessionTimer writes the remaining milliseconds
 * back on each tick and sets them to -1 when it finishes. A remainingMillis of -1 means no
 * countdown is pending.
 */
package o;

import android.os.CountDownTimer;

public abstract class CountdownSession {

    private static int resumeMode = 1;

    private static int restartMode = 2;

    private final long durationMillis;
    /**
     * Milliseconds left, or -1 when nothing is pending; package-visible so CountdownSessionTimer
     * can update it.
     */
    long remainingMillis;

    private Listener listener;

    /**
     * The current timer, cancelled before a new one replaces it so that two never tick at once.
     */
    CountDownTimer timer;

    public static final CountdownSession.Defaults DEFAULTS;

    public static final class Defaults {
        private Defaults() {
        }

        public Defaults(byte b) {
            this();
        }
    }

    public interface Listener {
        void onFinish();

        void onTick(String str);
    }

    static {
        byte b = 0;
        DEFAULTS = new CountdownSession.Defaults(b);
    }

    public CountdownSession() {
        this((byte) 0);
    }

    public CountdownSession(byte b) {
        this(60000L);
    }

    public CountdownSession(long j) {
        // The given duration is not used; a countdown always lasts one minute.
        this.durationMillis = 60000L;
        this.remainingMillis = -1L;
    }

    public static final int getRestartMode() {
        return restartMode;
    }

    public static final int getResumeMode() {
        return resumeMode;
    }

    public static final Listener getListener(CountdownSession countdownSession) {
        return countdownSession.listener;
    }

    /**
     * Marks nothing pending, so a later resume-mode start starts no timer.
     */
    public static final void resetRemaining(CountdownSession countdownSession) {
        countdownSession.remainingMillis = -1L;
    }

    /**
     * Cancels any running timer, then starts a new one over remainingMillis as it stands, ticking
     * each second.
     */
    private final void restartTimer() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = new CountdownSessionTimer(this, this.remainingMillis);
        this.timer = countDownTimer2;
        countDownTimer2.start();
    }

    // Resume mode continues only a pending countdown, restart mode begins a full one when none is
    // pending, and any other mode restarts with the current remaining time.
    public final void start(Listener listener, int i) {
        this.listener = listener;
        if (i != resumeMode) {
            if (i != restartMode) {
                restartTimer();
                return;
            }
            // Only a session with nothing pending gets the full 60000 ms; a pending 42000 ms keeps
            // counting down from 42 s.
            if (this.remainingMillis == -1) {
                this.remainingMillis = this.durationMillis;
            }
            restartTimer();
            return;
        }
        // With nothing pending, resume mode only stores the listener.
        if (this.remainingMillis != -1) {
            restartTimer();
        }
    }
}
