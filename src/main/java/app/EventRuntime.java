/*
 * Sends events through a single shared runtime. initialize builds the shared RuntimeComponent once
 * from a Context. The constructor stores two clocks, a scheduler and an uploader, and hands an
 * InitializationTask to the WorkInitializer's executor. send turns a SendRequest into an
 * EventRecord, stamped from both clocks and carrying the transformed payload, and hands it with
 * the callback to the scheduler.
 */
package app;

import android.content.Context;

import java.util.HashMap;

@SingletonScope
public class EventRuntime implements EventSender {
    /**
     * Must be volatile for the double-checked locking in initialize, so that other threads never
     * see a partly built component.
     */
    public static volatile RuntimeComponent instance;
    public final EventUploader uploader;
    private final Clock uptimeClock;
    private final EventScheduler scheduler;
    private final Clock eventClock;

    @Injectable
    EventRuntime(Clock eventClock, Clock uptimeClock, EventScheduler scheduler, EventUploader uploader, WorkInitializer workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // The task is handed to the WorkInitializer's executor rather than called directly in the
        // constructor.
        workInitializer.executor.execute(new InitializationTask(workInitializer));
    }

    public static void initialize(Context context) {
        // The outer check skips locking once the component exists. The inner check stops two
        // racing threads from both building one. After the first success, later calls ignore their
        // Context.
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    instance = new RuntimeComponentImpl.Builder((byte) 0).setContext(context).build();
                }
            }
        }
    }

    @Override
    public final void send(SendRequest request, ScheduleCallback callback) {
        EventScheduler scheduler = this.scheduler;
        DeliveryContext deliveryContext = request.getDeliveryContext();
        Priority priority = request.getEvent().getPriority();
        // Same delivery context, carrying the priority of the event
        DeliveryContext prioritizedContext = DeliveryContext.builder().setName(deliveryContext.getName()).setPriority(priority).setExtras(deliveryContext.getExtras()).build();
        EventRecord.Builder builder = new EventRecord.Builder();
        // Each record starts with its own new, empty metadata map.
        builder.metadata = new HashMap<>();
        // Event time comes from eventClock and uptime from uptimeClock. The payload is the
        // transformer's byte[] output for the event's payload, wrapped with the request's
        // encoding.
        scheduler.schedule(prioritizedContext, builder.setEventTime(this.eventClock.getTime()).setUptime(this.uptimeClock.getTime()).setName(request.getName()).setPayload(new EncodedPayload(request.getEncoding(), (byte[]) ((PayloadTransformer) request.getTransformer()).apply(request.getEvent().getPayload()))).setCode(request.getEvent().getCode()).build(), callback);
    }
}
