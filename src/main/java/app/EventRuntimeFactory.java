/*
 * Builds a new EventRuntime on every get(), pulling each of its five dependencies from its
 * provider at that moment. Nothing is cached here, so singleton behaviour depends on the caller.
 */
package app;

public final class EventRuntimeFactory implements InstanceFactory<EventRuntime> {
    private final ValueProvider<WorkInitializer> workInitializerProvider;
    private final ValueProvider<Clock> uptimeClockProvider;
    private final ValueProvider<EventScheduler> schedulerProvider;
    private final ValueProvider<Clock> eventClockProvider;
    private final ValueProvider<EventUploader> uploaderProvider;

    public EventRuntimeFactory(ValueProvider<Clock> eventClockProvider, ValueProvider<Clock> uptimeClockProvider, ValueProvider<EventScheduler> schedulerProvider, ValueProvider<EventUploader> uploaderProvider, ValueProvider<WorkInitializer> workInitializerProvider) {
        this.eventClockProvider = eventClockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.schedulerProvider = schedulerProvider;
        this.uploaderProvider = uploaderProvider;
        this.workInitializerProvider = workInitializerProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the EventRuntime constructor. Swapping the two Clock
        // providers would still compile but would exchange event time and uptime.
        return new EventRuntime(this.eventClockProvider.get(), this.uptimeClockProvider.get(), this.schedulerProvider.get(), this.uploaderProvider.get(), this.workInitializerProvider.get());
    }
}
