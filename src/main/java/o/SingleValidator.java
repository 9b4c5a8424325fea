/*
 * Contract for validating one string into a ZonePolicyResult, separate from Validator.
 */
package o;

public interface SingleValidator {
    ZonePolicyResult validate(String str);
}
