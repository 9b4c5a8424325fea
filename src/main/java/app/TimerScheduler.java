/*
 * Repeatedly fetches bytes from a DataProvider, converts them with the subclass's convert and
 * submits the result to a StateTracker while it is OPEN. start creates the timer on first use and
 * schedules a one-shot ScheduledTask; each run schedules a fresh task with the same delay. Repeats
 * stop once the delay is zero or the state is no longer OPEN, which sets scheduled to false so a
 * later start can resume them.
 */
package app;

import java.util.Timer;
import java.util.TimerTask;

abstract class TimerScheduler {
    private long delayMillis;
    private final StateTracker stateChecker;
    private String timerName;
    private DataProvider dataProvider;
    Timer timer;
    boolean scheduled;

    public TimerScheduler(StateTracker stateChecker, String timerName, DataProvider dataProvider, long delayMillis) {
        this.delayMillis = delayMillis;
        this.stateChecker = stateChecker;
        this.timerName = timerName;
        this.dataProvider = dataProvider;
    }

    public final void start() {
        long delay = readDelay();
        // A negative delay is clamped to 0, and a delay of 0 disables scheduling.
        if (delay < 0) {
            delay = 0;
        }
        synchronized (this) {
            this.delayMillis = delay;
        }

        if (delay == 0 || !stateChecker.isInState(ConnectionState.OPEN))
            return;

        synchronized (this) {
            // The timer is kept across restarts; a named one passes timerName as its thread name.
            if (timer == null) {
                if (timerName == null) {
                    timer = new Timer();
                } else {
                    timer = new Timer(timerName);
                }
            }
            // The scheduled flag stops a second chain of tasks when start is called again.
            if (!scheduled) {
                scheduled = scheduleTask(timer, new ScheduledTask(), delay);
            }
        }
    }

    private long readDelay() {
        synchronized (this) {
            return delayMillis;
        }
    }

    protected abstract Payload convert(byte[] bytes) ;

    /**
     * Returns null when there is no provider or when it throws, and convert then receives that
     * null.
     */
    private byte[] fetchData() {
        if (this.dataProvider == null) {
            return null;
        }
        try {
            return dataProvider.provideData();
        } catch (Throwable ignored) {

        }
        return null;
    }

    /**
     * Timer.schedule throws on a cancelled timer or a negative delay; this reports false instead.
     */
    private static boolean scheduleTask(Timer timer, ScheduledTask task, long delayMillis) {
        try {
            timer.schedule(task, delayMillis);
            return true;
        } catch (RuntimeException ignore) {
        }
        return false;
    }

    final class ScheduledTask extends TimerTask {
        private TimerScheduler owner;

        private ScheduledTask() {
            this.owner = TimerScheduler.this;
        }

        @Override
        public final void run() {
            // Locks on the owner, as start does, so delay and scheduled are read and written
            // consistently.
            synchronized (owner) {
                if (owner.delayMillis == 0 ||
                        !owner.stateChecker.isInState(ConnectionState.OPEN)) {
                    owner.scheduled = false;
                    return;
                }
                Payload value = owner.convert(owner.fetchData());
                // A new task is created for each repeat because one TimerTask cannot be scheduled
                // twice.
                owner.stateChecker.submit(value);
                // reschedule itself with the same delay
                owner.scheduled = scheduleTask(owner.timer, new ScheduledTask(), owner.delayMillis);
            }
        }
    }

}
