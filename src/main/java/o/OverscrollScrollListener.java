/*
 * Callback that receives one long value for each scroll.
 */
package o;

public interface OverscrollScrollListener {
    void onScroll(long j);
}
