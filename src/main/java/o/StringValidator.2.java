package o;

/**
 * Validator specialised to String; declares nothing of its own.
 */
public interface StringValidator extends Validator<String> {
}
