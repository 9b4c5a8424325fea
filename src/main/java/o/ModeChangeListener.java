/*
 * Generic interface with a type parameter but no declared methods.
 */
package o;

public interface ModeChangeListener<S> {
}
