/*
 * Declares one method that supplies a name as a String.
 */
package o;

public interface NameProvider {

    String provideName();
}
