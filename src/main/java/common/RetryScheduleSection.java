/*
 * Work run through SectionGuard to record a failed upload attempt: it marks the given items failed
 * in the scheduler's store, then sets the key's next run time to the clock's current time plus
 * offset.
 */
package common;

public final class RetryScheduleSection implements SectionGuard.Section {
    private Iterable items;
    private long offset;
    private UploadTarget key;
    private UploadScheduler target;

    public RetryScheduleSection(UploadScheduler target, Iterable items, UploadTarget key, long offset) {
        this.target = target;
        this.items = items;
        this.key = key;
        this.offset = offset;
    }

    @Override
    public final Object execute() {
        UploadScheduler target = this.target;
        Iterable items = this.items;
        UploadTarget key = this.key;
        long offset = this.offset;
        target.store.markFailed(items);
        // E.g. now 10000 and offset 500 give a next run time of 10500.
        target.store.setNextRunTime(key, target.clock.now() + offset);
        return null;
    }
}
