package app;

/**
 * Told by ToggleRunnable to switch on or off.
 */
public interface ToggleTarget {
    void onToggle(boolean on);
}
