/*
 * Supplies three float values through separate accessors.
 */
package o;

public interface FloatTriple {
    float first();

    float second();

    float third();
}
