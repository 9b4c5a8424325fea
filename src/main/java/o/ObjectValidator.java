/*
 * Raw-typed Validator variant, so validate accepts any Object without a type argument.
 */
package o;

public interface ObjectValidator extends Validator {
}
