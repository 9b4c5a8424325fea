/*
 * Specializes the generic Validator contract for String input; DateValidatorImpl implements it.
 */
package o;

public interface StringValidator extends Validator<String> {
}
