/*
 * Generic single-input contract returning a ZonePolicyResult, extended by the typed validator
 * interfaces.
 */
package o;

public interface Validator<T> {
    ZonePolicyResult validate(T t);
}
