/*
 * Callback interface with a single no-argument method for implementers to react on.
 */
package o;

public interface OverscrollCallback {
    void onOverscroll();
}
