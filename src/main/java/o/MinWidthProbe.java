/*
 * Final class with no declared fields, methods or constructors.
 */
package o;

public final class MinWidthProbe {
}
