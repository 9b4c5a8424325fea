/*
 * Declares an empty interface that has no methods.
 */
package o;

public interface VectorConverter {
}
