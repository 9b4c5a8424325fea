/*
 * When run, this schedules a SearchViewShowTask for the search view after a 100 millisecond delay.
 * It does so only if the view's onTransact flag is set.
 */
package o;

import com.google.android.material.search.SearchView;

public final class SearchViewShowRunnable implements Runnable {
    private SearchView searchView;

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        boolean isShowing = searchView.onTransact;
        // If the flag is cleared, nothing is scheduled.
        if (!isShowing) {
            return;
        }

        searchView.onConnected.postDelayed(new SearchViewShowTask(searchView), 100);
    }

    public SearchViewShowRunnable(SearchView searchView) {
        this.searchView = searchView;
    }
}
