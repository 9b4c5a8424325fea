package o;

/**
 * Validator fixed to String so callers need no type parameter.
 */
public interface StringValidator extends Validator<String> {
}
