/*
 * Holds a lazy grid's first visible item index, its scroll offset, a placement delta request,
 * intervals, start and end content and a cancel source. The constructor derives a second cancel
 * source and an expanded interval array from the request and the intervals.
 */
package core;

public final class PrefetchingLazyGridState extends BaseGridState {
    public AnimationCancelSource cancelSource;
    public GridContent endContent;
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
    private GridInterval[] intervalArray;
    public GridInterval intervals;
    private AnimationCancelSource derivedSource;
    public PlacementDeltaRequest request;
    public GridContent startContent;

    public PrefetchingLazyGridState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, PlacementDeltaRequest request, GridInterval intervals, GridContent startContent, GridContent endContent, AnimationCancelSource cancelSource) {
        super(true, null);
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.request = request;
        this.intervals = intervals;
        this.cancelSource = cancelSource;
        this.startContent = startContent;
        this.endContent = endContent;
        // Both derived fields are computed once, here. Reassigning the public request or intervals
        // fields later does not recompute derivedSource or intervalArray.
        AnimationCancelSource derived = GridIntervals.toCancelSource(request, intervals);
        this.derivedSource = derived;
        this.intervalArray = new IntervalExpander(request, intervals).expanded;
    }
}
