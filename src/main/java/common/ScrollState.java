package common;

/**
 * For its caller (mobile.banking.view.scroll.ObservableListView): the direction of
 * the last scroll gesture of a list, reported when the finger is lifted.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
