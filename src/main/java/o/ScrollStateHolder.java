package o;

/**
 * For its callers (support.DatePickerDialogFragment; o.CalendarRowAdapter keeps an o.ScrollState): the scroll state
 * of one picker list (AbsListView.OnScrollListener's SCROLL_STATE_* value), kept by the picker's
 * scroll listener and read by the list's adapter to animate rows only while the list is idle.
 */
public final class ScrollStateHolder {
    public int state;
}
