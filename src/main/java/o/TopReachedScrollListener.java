/*
 * Calls the subclass's onTopReached on each scroll-state change that happens while the list cannot
 * scroll further up.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TopReachedScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!recyclerView.canScrollVertically(-1)) {
            onTopReached();
        }
    }
    public abstract void onTopReached();
}
