/*
 * Single-method contract for objects that can be told to refresh.
 */
package o;

public interface Refreshable {

    void refresh();
}
