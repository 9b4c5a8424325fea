/*
 * Single-method supplier of a string, usable as a lambda target.
 */
package o;

public interface StringSupplier {
    String get();
}
