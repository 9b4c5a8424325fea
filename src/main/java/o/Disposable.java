/*
 * Declares a single dispose method that implementations use to release what they hold.
 */
package o;

public interface Disposable {

    void dispose();
}
