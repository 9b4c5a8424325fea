/*
 * Holds an awaiter, a result applier and a pass count, all starting unset, with the count at -1.
 */
package support;

public final class MeasurePassState implements MeasurePassTracker {
    LayoutAwaiter awaitModifier = null;
    MeasureResultApplier measureResult = null;
    int passCount = -1;

}
