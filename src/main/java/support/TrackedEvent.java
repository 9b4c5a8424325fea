package support;

/**
 * An analytics event: its name and whether it is sent.
 */
public interface TrackedEvent {
    boolean isEnabled();

    String getEventName();
}
