/*
 * Runnable that, when run, asks the given ScrollHelper to scroll a ListView using the stored
 * calculator, first index and offset. It lets that scroll be posted or scheduled for later, with
 * its arguments captured when the task is built.
 */
package support;

import android.view.View;
import android.widget.ListView;

public final class ScrollTask implements Runnable {
    private ListView list;
    private View view;
    private ScrollPositionCalculator calculator;
    private int firstIndex, offset;
    private ScrollHelper helper;

    public ScrollTask(ScrollHelper helper, ListView list, View view, ScrollPositionCalculator calculator, int firstIndex, int offset) {
        this.helper = helper;
        this.list = list;
        this.view = view;
        this.calculator = calculator;
        this.firstIndex = firstIndex;
        this.offset = offset;
    }


    @Override
    public void run() {
        helper.scrollToPosition(list, calculator, firstIndex, offset);
    }
}
