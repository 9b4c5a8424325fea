/*
 * Contract for validating two strings together into one ZonePolicyResult.
 */
package o;

public interface TwoArgValidator {
    ZonePolicyResult validate(String str, String str2);
}
