package support;

/**
 * Validates values of type T; MenuValidator extends it without adding members.
 */
public interface Validator<T> {
}
