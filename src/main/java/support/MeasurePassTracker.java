package support;

/**
 * Tracks the measure passes of a layout; MeasurePassState implements it without members.
 */
public interface MeasurePassTracker {
}
