/*
 * The scroll states passed to ScrollCallback: stopped, up and down.
 */
package o;

public enum ScrollDirection {
    STOP,
    UP,
    DOWN
}
