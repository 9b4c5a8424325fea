/*
 * Declares a final class that has no members beyond its default constructor.
 */
package o;

public final class VelocityCoefficient {
}
