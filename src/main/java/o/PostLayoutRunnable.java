/*
 * Finishes the picker's setup once the list has laid out its rows at the start offset. It finds
 * the highlighted row's child index, builds an overlay row matching that row's size and position
 * with the start number, and shares the scroll state and finger-down flag with the adapter. It
 * then installs the touch, scroll and button listeners; until it runs the buttons have no click
 * handlers.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import mob.banking.android.R;

final class PostLayoutRunnable implements Runnable {
    private LayoutReadyListener listener;

    PostLayoutRunnable(LayoutReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Example: selected position 1000 with first visible position 997 gives child index 3. The
        // selected row must be visible, or currentView below is null.
        listener.fragment.highlightIndex = listener.fragment.adapter.selectedIndex - listener.fragment.numberListView.getFirstVisiblePosition();
        // Static, so it is shared by every CalendarRowAdapter instance.
        CalendarRowAdapter.selectedPosition = listener.fragment.highlightIndex;
        listener.fragment.adapter.scrollStateHolder = listener.fragment.scrollState;
        listener.fragment.adapter.animated = listener.fragment.scrollDone;
        View currentView = listener.fragment.numberListView.getChildAt(listener.fragment.highlightIndex);
        LayoutInflater inflater = (LayoutInflater) listener.fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listener.fragment.overlayView = inflater.inflate(R.layout.view_calendar_row, null);
        listener.fragment.overlayView.setLayoutParams(new RelativeLayout.LayoutParams(currentView.getWidth(), currentView.getHeight()));
        int[] location = new int[2];
        currentView.getLocationInWindow(location);
        // x comes from the row's window location, while y is the row's position within its parent.
        listener.fragment.overlayView.setX(location[0]);
        listener.fragment.overlayView.setY(currentView.getY());
        // A nonzero dummyNumber, as saved from the overlay, takes precedence over number.
        int number = listener.fragment.dummyNumber == 0 ? listener.fragment.number : listener.fragment.dummyNumber;
        TextView overlayTextView = listener.fragment.overlayView.findViewById(R.id.row_number);
        // Always at least two digits, e.g. 7 shows as "07".
        overlayTextView.setText(String.format("%02d", number));
        listener.fragment.overlayView.setBackgroundResource(listener.fragment.overlayBackground);
        new AtomicInteger(0);
        new AtomicBoolean();
        CalendarRowAdapter adapter = listener.fragment.adapter;
        ListView listView = listener.fragment.numberListView;
        AtomicBoolean scrollDone = listener.fragment.scrollDone;
        ScrollState scrollState = listener.fragment.scrollState;
        ScrollFlag scrollFlag = listener.fragment.scrollFlag;
        new AtomicInteger(0);
        AtomicBoolean scrollLocked = listener.fragment.scrollLocked;
        // Starts as idle so the first touch-down sees no running scroll.
        scrollState.state = OnScrollListener.SCROLL_STATE_IDLE;
        listView.setOnTouchListener(new PickerTouchListener(listener.fragment, listView, scrollLocked, scrollState, scrollDone, adapter, scrollFlag));
        PickerScrollListener listener1 = new PickerScrollListener(listener.fragment, scrollState, scrollDone, listView, adapter, scrollLocked);
        listView.setOnScrollListener(listener1);
        listener.fragment.cancelButton.setOnClickListener(new CancelClickListener(listener.fragment));
        listener.fragment.selectButton.setOnClickListener(new SelectClickListener(listener.fragment));
    }
}
