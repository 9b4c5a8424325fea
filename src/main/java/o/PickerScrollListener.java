/*
 * Snaps the list after a scroll ends so that one row sits in the highlight band just below one
 * third of the list height. It acts only when the list goes idle while scrollDone is false, that
 * is with no finger down. It scans the visible rows in order and posts a snapping runnable for the
 * first row whose edge lies near the band. The touch listener sets and clears scrollDone, and the
 * recorded scroll state is read by that listener and by the adapter.
 */
package o;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.concurrent.atomic.AtomicBoolean;

final class PickerScrollListener implements AbsListView.OnScrollListener {
    private NumberPickerDialogFragment fragment;
    private ScrollState scrollState;
    private ListView listView;
    private CalendarRowAdapter adapter;
    private AtomicBoolean scrollLocked, scrollDone;

    PickerScrollListener(NumberPickerDialogFragment fragment, ScrollState scrollState, AtomicBoolean scrollDone, ListView listView, CalendarRowAdapter adapter, AtomicBoolean scrollLocked) {
        this.fragment = fragment;
        this.scrollState = scrollState;
        this.scrollDone = scrollDone;
        this.listView = listView;
        this.adapter = adapter;
        this.scrollLocked = scrollLocked;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int state) {
        // Recorded for every state so the touch listener and adapter can tell whether a fling or
        // drag is still running.
        scrollState.state = state;
        if (state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (!scrollDone.get()) {
                synchronized (fragment) {
                    adjust:
                    for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
                        final View row = listView.getChildAt(i);
                        if (row != null) {
                            // Computed once from the first row met, so all rows are taken to share
                            // its height. Example: listHeight 900 and row height 120 give the line
                            // at 300, topBound 360 and bottomBound 420.
                            if (fragment.topBound == 0) {
                                fragment.topBound = (fragment.listHeight / 3) + (row.getHeight() / 2);
                                fragment.bottomBound = (fragment.listHeight / 3) + (row.getHeight());
                            }
                            // First case: the top lies from half a divider above the line up to
                            // topBound, e.g. 330; the runnable scrolls by 30 so the top meets 300.
                            if ((row.getTop() >= (fragment.listHeight / 3) - listView.getDividerHeight() / 2) && row.getTop() < fragment.topBound) {
                                //above top, below in - scroll up to position top
                                final int top = row.getTop();
                                final int position = listView.getFirstVisiblePosition() + i;
                                listView.post(new ScrollToTopRowRunnable(fragment, listView, row, adapter, position, top));
                                break adjust;
                            } else if (row.getBottom() >= fragment.topBound && row.getBottom() <= (fragment.bottomBound + listView.getDividerHeight() / 2)) {
                                //above in, below bottom - pull down to position bottom
                                final int bottom = row.getBottom();
                                // Second case: the bottom lies between topBound and bottomBound
                                // plus half a divider, e.g. 400; the runnable moves the bottom to
                                // 420, so the top lands on the line at 300.
                                final int height = row.getHeight();
                                final int position = listView.getFirstVisiblePosition() + i;
                                listView.post(new ScrollToBottomRowRunnable(fragment, listView, row, adapter, position, listView, bottom, height));
                                break adjust;
                            } else if (row.getBottom() <= fragment.topBound && row.getBottom() > fragment.listHeight / 3 && (row.getBottom() + listView.getDividerHeight() / 2) >= fragment.topBound) {
                                // above in, below bottom - pull down to position bottom
                                final int bottom = row.getBottom();
                                // Third case: the bottom is below the line and above topBound but
                                // within half a divider of it; it snaps by bottom like the second
                                // case.
                                final int height = row.getHeight();
                                final int position = listView.getFirstVisiblePosition() + i;
                                listView.post(new ScrollToBottomRowRunnable(fragment, listView, row, adapter, position, listView, bottom, height));
                                break adjust;
                            } else if (row.getTop() >= fragment.topBound && row.getTop() < fragment.bottomBound && (row.getTop() - listView.getDividerHeight() / 2) <= fragment.topBound) {
                                //above top, below in - scroll up to position top
                                final int top = row.getTop();
                                // Fourth case: the top is at or below topBound but within half a
                                // divider of it; it snaps by top like the first case.
                                final int position = listView.getFirstVisiblePosition() + i;
                                listView.post(new ScrollToTopRowRunnable(fragment, listView, row, adapter, position, top));
                                break adjust;
                            }
                        }
                    }
                }
                // Set after every idle with no finger down, whether or not a row was snapped; a
                // touch-down clears it.
                scrollLocked.set(true);
            }
        }
    }

    /**
     * Only state changes are used here, so per-frame scroll callbacks do nothing.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
