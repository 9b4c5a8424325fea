/*
 * Click handler that empties the search view's onConnected text field and, when the view's
 * onTransact flag is set, posts a SearchViewRunnable to that field after 100 ms.
 */
package o;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    private com.google.android.material.search.SearchView searchView;

    public ClearTextClickListener(com.google.android.material.search.SearchView searchView) {
        this.searchView=searchView;
    }

    @Override
    public final void onClick(View v) {
        searchView.onConnected.setText("");
        if (searchView.onTransact) {
            searchView.onConnected.postDelayed(new SearchViewRunnable(searchView),100);
        }
    }
}
