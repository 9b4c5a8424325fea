/*
 * Interface that extends Validator fixed to String and adds no members.
 */
package o;

public interface InternalState extends Validator<String> {
}
