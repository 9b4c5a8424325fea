/*
 * Tracks touches on the number list to tell a tap from a drag and to coordinate with the scroll
 * listener. A touch-down shows the overlay, marks a finger as down through scrollDone and turns
 * the adapter's animation back on, while a move marks the gesture as a drag. On release, a tap
 * that was not a drag scrolls the touched row to the highlight line and selects it. Returning
 * false leaves the list's own scrolling intact.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

final class PickerTouchListener implements View.OnTouchListener {
    private ListView listView;
    private AtomicBoolean scrollLocked;
    private ScrollState scrollState;
    private NumberPickerDialogFragment fragment;
    private CalendarRowAdapter adapter;
    private AtomicBoolean scrollDone;
    private ScrollFlag scrollFlag;

    PickerTouchListener(NumberPickerDialogFragment fragment, ListView listView, AtomicBoolean scrollLocked, ScrollState scrollState, AtomicBoolean scrollDone, CalendarRowAdapter adapter, ScrollFlag scrollFlag) {
        this.fragment = fragment;
        this.listView = listView;
        this.scrollLocked = scrollLocked;
        this.scrollState = scrollState;
        this.scrollDone = scrollDone;
        this.adapter = adapter;
        this.scrollFlag = scrollFlag;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // For the number list the overlay reappears unless a drag hid it; any other list
                // clears that flag and hides the overlay.
                if (listView.getId() == R.id.number_listview) {
                    if (!fragment.overlayHidden) {
                        fragment.overlayView.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.overlayHidden = false;
                    fragment.overlayView.setVisibility(View.INVISIBLE);
                }
                scrollLocked.set(false);
                // A drag flag survives a touch that stops a running fling or scroll, and is
                // cleared only when the list was idle.
                if (fragment.touchState == 1) {
                    if (scrollState.state == OnScrollListener.SCROLL_STATE_FLING || scrollState.state == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        fragment.touchState = 1;
                    } else {
                        if (scrollState.state == OnScrollListener.SCROLL_STATE_IDLE) {
                            fragment.touchState = 0;
                        }
                    }
                }
                fragment.numberListView.setEnabled(true);
                // Keeps the scroll listener from snapping while the finger is down.
                scrollDone.set(true);
                if (!adapter.animate) {
                    adapter.animate = true;
                    adapter.animationDelay = 0;
                    adapter.notifyDataSetChanged();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Keeps click handling and accessibility events working for the list.
                v.performClick();
                fragment.numberListView.setEnabled(true);
                // Clears the finger-down flag so the next idle state may snap.
                scrollDone.compareAndSet(true, false);
                // A tap only: no drag since the last idle touch-down, and tap handling armed.
                if (fragment.touchState != 1 && scrollFlag.armed) {
                    //control flag is not set
                    //find row underneath cursor
                    final double y = Math.ceil(event.getY());
                    find:
                    {
                        for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
                            final View row = listView.getChildAt(i);
                            // The hit range includes the divider above the row; tapping the row
                            // already at highlightIndex ends the search with no change.
                            if (row != null && y >= row.getTop() - listView.getDividerHeight() && y <= row.getBottom()) {
                                //found it
                                if (i == fragment.highlightIndex)
                                    break find;
                                //smooth scroll to place it central highlight position
                                listView.smoothScrollBy(row.getTop() - fragment.listHeight / 3, 1000);
                                // The scroll above moves the tapped row's top to the highlight
                                // line over 1000 ms, e.g. top 540 with listHeight 900 scrolls by
                                // 240; the row is marked selected at once.
                                adapter.selectedIndex = listView.getFirstVisiblePosition() + i;
                                adapter.notifyDataSetChanged();
                                break find; //dont bother with fragment.scrollFlag, the scroll is on its way
                            }
                        }
                    }
                }
                // Arms tap handling again only when the list is idle.
                if (scrollState.state == OnScrollListener.SCROLL_STATE_IDLE)
                    scrollFlag.armed = true;
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture no longer counts as a finger down, so the scroll listener
                // may snap again.
                scrollDone.set(false);
                break;

            case MotionEvent.ACTION_MOVE:
                // Falls through to the default break; marks a drag so the release is not taken as
                // a tap and the overlay stays hidden on the next touch-down.
                fragment.touchState = 1;
                fragment.overlayHidden = true;
            default:
                break;
        }
        return false;
    }
}
