/*
 * Adds a two-string check to a Validator whose single input is Object.
 */
package o;

public interface PairValidator extends Validator<Object> {
    ZonePolicyResult validatePair(String str, String str2);
}
