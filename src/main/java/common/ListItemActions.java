package common;

import android.view.View;

/**
 * For its callers (common.BindingViewHolder and the view holders that extend
 * it): what a list row reports to the screen that holds the list.
 */
public final class ListItemActions {
    private ListItemActions() {
    }

    /** Told that the row at the given adapter position was clicked. */
    public interface Listener {
        void onItemClick(View view, int position);
    }
}
