/*
 * Adds no members to SingleChoiceBase, only another type name for it.
 */
package o;

public interface CancelListener extends SingleChoiceBase {
}
