package app;

/**
 * The base that app.ItemBreakdown extends (written from its one caller).
 */
public interface ItemBreakdownBase {
}
