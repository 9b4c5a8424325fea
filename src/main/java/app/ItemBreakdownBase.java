package app;

/**
 * The base that app.ItemBreakdown extends.
 */
public interface ItemBreakdownBase {
}
