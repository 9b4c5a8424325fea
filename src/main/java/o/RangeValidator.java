/*
 * Adds two paired string-range checks to a Validator that takes Object.
 */
package o;

public interface RangeValidator extends Validator<Object> {
    ZonePolicyResult validateBounds(String str, String str2);

    ZonePolicyResult validateRange(String str, String str2);
}
