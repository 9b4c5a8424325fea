/*
 * Contract for validating three strings together into one ZonePolicyResult.
 */
package o;

public interface ThreeArgValidator {
    ZonePolicyResult validate(String str, String str2, String str3);
}
