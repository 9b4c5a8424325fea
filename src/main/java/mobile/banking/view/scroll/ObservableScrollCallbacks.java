package mobile.banking.view.scroll;

import common.ScrollState;

/**
 * For its callers (ObservableListView, which reports to it; DepositInvoiceListActivity2
 * and DepositInvoiceListActivityGen2, which implement it): told of a list's scroll position and of the start
 * and end of a touch gesture; the screens implement the scroll position and, where they need it, the rest.
 */
public interface ObservableScrollCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    default void onDownMotionEvent() {
    }

    default void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }
}
