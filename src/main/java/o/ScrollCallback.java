/*
 * Listener for scroll values, direction changes, three-value scroll updates and scroll end.
 */
package o;

public interface ScrollCallback {
    void onScrollChanged(int value, boolean firstFlag, boolean secondFlag);

    void onScrollChanged(ScrollDirection scrollDirection);

    void onScroll(long j, long j2, long j3);

    void onScrollEnd();
}
