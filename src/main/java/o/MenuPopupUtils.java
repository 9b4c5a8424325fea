/*
 * Subclass of MenuPopupSupport whose private constructor stops outside code creating instances.
 */
package o;

public final class MenuPopupUtils extends MenuPopupSupport {

    private MenuPopupUtils() {
    }


}
