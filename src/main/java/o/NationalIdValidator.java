/*
 * Specializes the generic Validator contract for String input as a separate injectable type.
 */
package o;

public interface NationalIdValidator extends Validator<String> {
}
