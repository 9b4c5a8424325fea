/*
 * Concrete SubMenuBase with a no-argument constructor and no behavior of its own.
 */
package o;

public final class ShortcutsVisibleInner extends SubMenuBase {
    public ShortcutsVisibleInner() {
        super();
    }
}
