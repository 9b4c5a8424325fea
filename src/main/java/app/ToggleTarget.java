package app;

/**
 * Told by ToggleRunnable to switch on or off (written from its one caller).
 */
public interface ToggleTarget {
    void onToggle(boolean on);
}
