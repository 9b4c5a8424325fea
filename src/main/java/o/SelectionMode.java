/*
 * Three-way choice of whether all, none or some items are selected.
 */
package o;

public enum SelectionMode {
    All,
    Nothing,
    Some,
}
