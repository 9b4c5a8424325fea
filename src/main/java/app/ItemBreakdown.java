/*
 * Interface that adds no members to ItemBreakdownBase.
 */
package app;

public interface ItemBreakdown extends ItemBreakdownBase {
}
