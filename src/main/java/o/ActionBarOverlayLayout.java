/*
 * Concrete subclass of setTitleOptional that adds only a public no-argument constructor.
 */
package o;

class ActionBarOverlayLayout extends setTitleOptional {
    public ActionBarOverlayLayout() {
    }
}
