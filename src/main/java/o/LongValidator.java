/*
 * Specializes the generic Validator contract for boxed Long input values.
 */
package o;

public interface LongValidator extends Validator<Long> {
}
