/*
 * Selects the given row and scrolls the list so the row's bottom lands at the highlight line plus
 * one row height, which puts its top on the line; posted by the scroll listener.
 */
package o;

import android.view.View;
import android.widget.ListView;

final class ScrollToBottomRowRunnable implements Runnable {
    private NumberPickerDialogFragment fragment;
    private ListView listView;
    private CalendarRowAdapter adapter;
    private int position;
    private View row;
    private int bottom;
    private int height;
    private ListView targetList;

    ScrollToBottomRowRunnable(NumberPickerDialogFragment fragment, ListView listView, View row, CalendarRowAdapter adapter, int position, ListView targetList, int bottom, int height) {
        this.fragment = fragment;
        this.listView = listView;
        this.row = row;
        this.adapter = adapter;
        this.position = position;
        this.targetList = targetList;
        this.bottom = bottom;
        this.height = height;
    }

    @Override
    public final void run() {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        // Example: bottom 400, listHeight 900 and height 120 give 400 - 420 = -20, moving the row
        // down 20 pixels over 1000 ms.
        targetList.smoothScrollBy(bottom - (fragment.listHeight / 3 + height), 1000);
    }
}
