/*
 * Adds no members; it inherits all of add's behavior unchanged.
 */
package o;

public class OneDReaderBase extends add {
}
