/*
 * Specializes the generic Validator contract for date-string input.
 */
package o;

public interface DateValidator extends Validator<String> {
}
