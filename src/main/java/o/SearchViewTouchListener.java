/*
 * Touch listener for a SearchView. When the view's soft input mode is 48, it posts a
 * ClearFocusRunnable to the edit text; it never consumes the touch.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    private SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SearchView searchView = this.searchView;
        // 48 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        if (searchView.softInputMode == 48) {
            // Posting queues the runnable on the edit text's message queue, so it runs after this
            // touch has been dispatched.
            searchView.editText.post(new ClearFocusRunnable(searchView));
            return false;
        }
        // Returning false in both branches leaves the touch to the view's normal handling.
        return false;
    }
}
