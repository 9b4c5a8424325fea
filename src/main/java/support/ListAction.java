/*
 * Names the two operations, adding or removing, applied to a list.
 */
package support;

public enum ListAction {
    Add,
    Remove
}
