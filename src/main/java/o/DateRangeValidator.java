/*
 * Contract for checking a string value against a DateRange, returning a ZonePolicyResult.
 */
package o;

public interface DateRangeValidator {
    ZonePolicyResult validateRange(String str, DateRange dateRange);
}
