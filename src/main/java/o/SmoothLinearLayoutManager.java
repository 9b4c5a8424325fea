/*
 * Linear layout manager whose smooth scrolls run through a SpeedScroller, which sets the pace from
 * screen density.
 */
package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SmoothLinearLayoutManager extends LinearLayoutManager {
    SmoothLinearLayoutManager(Context context, int i, boolean z) {
        // The third argument is ignored, and reverse layout is always false.
        super(context, i, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // Each call builds a new scroller that targets the requested position.
        SpeedScroller speedScroller = new SpeedScroller(this, recyclerView.getContext());
        speedScroller.setTargetPosition(i);
        startSmoothScroll(speedScroller);
    }
}
