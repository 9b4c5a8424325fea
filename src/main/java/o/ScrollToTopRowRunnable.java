/*
 * Selects the given row and scrolls the list so the row's recorded top meets the highlight line at
 * one third of the list height; posted by the scroll listener.
 */
package o;

import android.view.View;
import android.widget.ListView;

final class ScrollToTopRowRunnable implements Runnable {
    private CalendarRowAdapter adapter;
    private int position;
    private NumberPickerDialogFragment fragment;
    private int top;
    private ListView listView;
    private View row;

    ScrollToTopRowRunnable(NumberPickerDialogFragment fragment, ListView listView, View row, CalendarRowAdapter adapter, int position, int top) {
        this.fragment = fragment;
        this.listView = listView;
        this.row = row;
        this.adapter = adapter;
        this.position = position;
        this.top = top;
    }

    @Override
    public final void run() {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // Example: top 330 with listHeight 900 scrolls by 30, moving the row up to 300 over 1000
        // ms.
        listView.smoothScrollBy(top - fragment.listHeight / 3, 1000);
    }
}
