package o;

/**
 * For its callers (NumberPickerDialogFragment, PickerScrollListener, PickerTouchListener,
 * PostLayoutRunnable, CalendarRowAdapter): the last scroll state (AbsListView.OnScrollListener.SCROLL_STATE_*) of the
 * number picker's list, shared by its listeners.
 */
public final class ScrollState {
    public int state;
}
