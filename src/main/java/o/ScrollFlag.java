package o;

/**
 * For its callers (NumberPickerDialogFragment, PickerTouchListener, PostLayoutRunnable):
 * whether a tap on a row of the number picker may scroll that row into the highlight band.
 */
public final class ScrollFlag {
    public boolean armed;
}
