/*
 * Single-method interface whose read call yields an untyped Object.
 */
package o;

public interface ObjectReader {
    Object read();
}
