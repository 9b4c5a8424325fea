package support;

/**
 * Validates values of type T; MenuValidator extends it without adding members.
 */
public interface Validator<T> {

    /** Whether value is of the kind given (the deposit transfer confirmation picks its request so). */
    static boolean matches(Object value, Object kind) {
        return value != null && value.equals(kind);
    }
}
