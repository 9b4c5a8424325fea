/*
 * Abstract scheduler whose subclasses create Workers; each Worker is itself a TaskHandle and
 * returns another handle for each scheduled action.
 */
package common;

public abstract class TaskScheduler {
    // Current wall-clock time in milliseconds.
    public static long now() {
        return System.currentTimeMillis();
    }

    public abstract Worker createWorker();

    public abstract static class Worker implements TaskHandle {
        public abstract TaskHandle schedule(ScheduledAction action);
    }
}
